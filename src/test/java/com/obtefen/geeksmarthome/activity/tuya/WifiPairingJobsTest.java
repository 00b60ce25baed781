package com.obtefen.geeksmarthome.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.panelcaller.PanelActivity;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** Pairing a Wi-Fi device from the Home tab's Add device tile, against the device-cloud stand-in's device in pairing mode. */
@RunWith(RobolectricTestRunner.class)
public class WifiPairingJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Add device, the type's tab and the model, the Wi-Fi name and this password, then the model's hint screen's Next. */
    static void pairOverWifi(AppRunner app, String type, String model, String password) throws Exception {
        app.click("Add device");
        app.click(type);
        app.shows(model);
        app.click(model);
        app.type("et_wifi_ssid", "HomeNet");
        app.type("et_wifi_password", password);
        app.click("btn_next");
        assertTrue(app.current() instanceof AddTuyaDeviceByWiFiActivity);
        app.click("btn_next");
    }

    /** Waits for the new device's panel, then goes Home, where it shows first under this name; returns it. */
    public static DeviceBean joinsTheHomeAs(AppRunner app, String name) throws Exception {
        app.waitUntil(() -> app.current() instanceof PanelActivity);
        assertEquals("Add device success", app.toast());
        app.click("Home");
        app.shows(name, "Kettle plug", "Desk lamp");
        DeviceBean added = MainProcessApp.tuyaDeviceList.get(0);
        assertEquals(name, added.getName());
        assertEquals(name, CloudState.getDevice(added.getDevId()).getName());
        return added;
    }

    /** The pairing screen fails with this toast once the app's 100 s have run out, and stays. */
    static void failsWhenThePairingTimesOut(AppRunner app, String toast) throws Exception {
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        app.shows("Connect failed", "100s");
        assertEquals(toast, app.toast());
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity3);
    }

    @Test
    public void theWifiPlugInPairingModeJoinsTheHomeUnderItsModelName() throws Exception {
        pairOverWifi(app, "Hot products", "Wi-Fi plug", "wifi-secret");
        joinsTheHomeAs(app, "Wi-Fi plug");
    }

    @Test
    public void aWrongWifiPasswordFailsWhenThePairingTimesOut() throws Exception {
        pairOverWifi(app, "Hot products", "Wi-Fi plug", "wrong-secret");
        failsWhenThePairingTimesOut(app, "Add device failed:timeout(1006)");
    }
}
