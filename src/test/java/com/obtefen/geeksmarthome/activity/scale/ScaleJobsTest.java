/*
 * Drives the app through adding the body scale and then using it from its uni-app page. The scan
 * reaches the scale that Seed.scales() places near the phone, with Bluetooth switched on. Adding
 * it makes the backend keep it and opens the uni-app host on the scale page. The page's native
 * module is called by clicking its method names. Each call's JSON answer is read back from the
 * visible texts "method: {...}" through answer(). Every test starts from a fresh signed-in
 * backend, and the backend is stopped after each test.
 */
package com.obtefen.geeksmarthome.activity.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.icomon.icdevicemanager.NearbyScales;
import io.dcloud.feature.sdk.UniMPHostActivity;

/**
 * The body scale: added from the catalogue (its guide, the scan, the backend), then used through the uni-app page's
 * native module, which the uni-app host's stand-in calls as the page would, against the seed's scale near the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleJobsTest {

    /**
     * The address of the scale placed near the phone. It appears in the scan's row label and,
     * URL-encoded, three times in the page path that addTheScale checks.
     */
    private static final String MAC = "C8:47:8C:10:20:30";

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInWithTheScaleNearby() throws Exception {
        // The Bluetooth adapter must report itself enabled, or the scan would not run.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // Puts the scale near the phone before the sign-in. withNoScaleNearbyTheScanFindsNone
        // undoes this with NearbyScales.reset().
        Seed.scales();
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Add device, Health, Body scale, the guide's Next: the scan screen. */
    private void scan() throws Exception {
        // The catalogue path ends with the guide's Next button, which opens the scan screen
        // checked below.
        for (String step : new String[]{"Add device", "Health", "Body scale", "btn_next"}) {
            app.click(step);
        }
        assertTrue(app.current() instanceof ScaleScanBleActivity);
    }

    /** The latest answer the page's module gave to this method, as JSON. */
    private JSONObject answer(String method) {
        // Keeps overwriting, so the last matching text wins. That is the most recent answer, since
        // the module adds a line per answer. It stays null when the method has not answered yet.
        JSONObject last = null;
        for (String text : app.visibleTexts()) {
            if (text.startsWith(method + ": ")) {
                // Skips the method name plus the two characters of ": ". For "addDevice: {...}"
                // the parse starts at index 11.
                last = JSON.parseObject(text.substring(method.length() + 2));
            }
        }
        return last;
    }

    /** Adds the scale from the catalogue; the backend keeps it and the scale page opens for it. */
    private void addTheScale() throws Exception {
        scan();
        app.click("Scale C1 (" + MAC + ")");
        // Adding goes through the backend before the host opens, so the test waits for the screen
        // to change instead of checking at once.
        app.waitUntil(() -> app.current() instanceof UniMPHostActivity);
        // In the query, each colon of the address becomes %3A and the space in "Body scale"
        // becomes '+'. 1001 is the id the backend gives the new scale.
        app.shows("pages/scaleHome/index?equipmentDid=" + MAC.replace(":", "%3A")
                + "&equipmentNote=Body+scale&clientEquipmentId=1001&equipmentAccount=" + MAC.replace(":", "%3A")
                + "&equipmentPassword=" + MAC.replace(":", "%3A"), MAC);
    }

    /** On the page: listen, then add the scale to the scale SDK, which connects it and hears its weights. */
    private void connect() throws Exception {
        // The listener is set first so that the connection and weight events raised by addDevice
        // reach it.
        app.click("setListener");
        app.click("addDevice");
        assertTrue(answer("addDevice").getBooleanValue("success"));
    }

    @Test
    public void aScaleNearbyIsAddedFromTheCatalogue() throws Exception {
        addTheScale();
        // Back from the page lands on the device list, which now has the new scale beside the
        // seed's two devices.
        app.current().onBackPressed();
        app.shows("Body scale", "Kettle plug", "Desk lamp");
    }

    @Test
    public void theWeightReadsInTheChosenUnit() throws Exception {
        addTheScale();
        app.current().onBackPressed();
        app.shows("Body scale");
        app.click("Body scale");
        assertTrue(app.current() instanceof UniMPHostActivity);
        connect();
        // The first weight the listener hears is 500 g.
        assertEquals(500, answer("setListener").getFloatValue("value_g"), 0.01);
        app.type("unitType", "3");
        app.click("setScaleUnit");
        assertTrue(answer("setScaleUnit").getBooleanValue("success"));
        app.click("getCurrentData");
        JSONObject data = answer("getCurrentData");
        assertTrue(data.getBooleanValue("isConnected"));
        assertEquals(3, data.getIntValue("unitType"));
        // Unit 3 gives ounces: 500 g / 28.35 g per oz is about 17.64 oz, within the 0.01
        // tolerance.
        assertEquals(17.64, data.getFloatValue("value_oz"), 0.01);
    }

    @Test
    public void theScaleIsTaredSetToPoundsAndRemoved() throws Exception {
        addTheScale();
        connect();
        app.click("deleteTareWeight");
        assertTrue(answer("deleteTareWeight").getBooleanValue("success"));
        // After taring, the listener's latest weight is 0 g.
        assertEquals(0, answer("setListener").getFloatValue("value_g"), 0.01);
        app.type("unitType", "2");
        app.click("setScaleUnit");
        // A unit change shows up in the next listener event as well as in setScaleUnit's own
        // answer.
        assertEquals(2, answer("setListener").getIntValue("unitType"));
        app.click("removeDevice");
        assertTrue(answer("removeDevice").getBooleanValue("success"));
        // Removing the device makes the listener's last event a connectState event with
        // isConnected false.
        assertEquals("connectState", answer("setListener").getString("type"));
        assertEquals(false, answer("setListener").getBooleanValue("isConnected"));
    }

    @Test
    public void withNoScaleNearbyTheScanFindsNone() throws Exception {
        // Clears the scale placed in @Before, so the scan has nothing to list.
        NearbyScales.reset();
        scan();
        assertEquals(0, ((ScaleScanBleActivity) app.current()).binding.rvDataList.getAdapter().getItemCount());
        app.click("btn_titlebar_left");
        // The title bar's back button returns to the add-device guide.
        assertTrue(app.current() instanceof ScaleAddDeviceTipActivity);
    }

    @Test
    public void aUnitTheScaleLacksIsRefused() throws Exception {
        addTheScale();
        connect();
        app.type("unitType", "5");
        app.click("setScaleUnit");
        assertEquals(false, answer("setScaleUnit").getBooleanValue("success"));
        app.click("getCurrentData");
        // The refused unit 5 leaves the scale on unitType 0.
        assertEquals(0, answer("getCurrentData").getIntValue("unitType"));
    }
}
