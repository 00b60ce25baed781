/*
 * Drives the add-device catalogue through AppRunner against a BackendServer signed in from the
 * seed. Each test opens the catalogue from the main screen, picks a type tab and a model, and
 * checks the screen the model opens or the toast it shows. The catalogue's cached lists in Storage
 * are emptied before sign-in, so every test reads types and models from the backend. The opens
 * helper returns to the catalogue after each model, so one test can walk many flows.
 */
package com.obtefen.geeksmarthome.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothManager;

import com.obdevel.storage.Storage;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.acpanel.AddACPanelActivity1;
import com.obtefen.geeksmarthome.activity.doorlock.AddDoorLockActivity1;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity1;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmScanBleActivity;
import com.obtefen.geeksmarthome.activity.scale.ScaleAddDeviceTipActivity;
import com.obtefen.geeksmarthome.activity.ttlock.AddTTDoorLockGatewayActivity1;
import com.obtefen.geeksmarthome.activity.ttlock.TTLockActiveGuideActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtain2Activity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtainActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByBLEActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByWiredActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaSwitchActivity;
import com.obtefen.geeksmarthome.dialog.ZigbeeGatewayChoiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import backend.BackendServer;

/** Adding a device: the catalogue's types and models from the backend, a model's pairing screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        // the catalogue keeps the lists it fetched; forget them so they come from the backend
        Storage.INSTANCE.put("deviceTypeList_0", "");
        // Clears the cached model lists for type numbers 0 through 6, seven keys in all, to empty
        // strings.
        for (int typeNo = 0; typeNo <= 6; typeNo++) {
            Storage.INSTANCE.put("typeDeviceList_" + typeNo, "");
        }
        // Starts the backend and signs in through the app, so the tests click on from the main
        // screen.
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theAddTileListsTypesAndModelsAndAModelOpensItsPairingScreen() throws Exception {
        app.click("Add device");
        assertTrue(app.current() instanceof DeviceCategoryActivity);
        // On opening, the type tabs and the first tab's models, such as Wi-Fi plug, ZigBee gateway
        // and Bluetooth lock, are on screen together.
        app.shows("Hot products", "Plugs and switches", "Gateways", "Door locks", "Health",
                "Wi-Fi plug", "ZigBee gateway", "Bluetooth lock");
        app.click("Plugs and switches");
        app.shows("Wi-Fi plug", "Wall switch");
        app.click("Wi-Fi plug");
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity2);
        // The pairing screen gets the model's number as the "model" int extra. Here it is 601 for
        // the Wi-Fi plug, and a missing extra would read as the default 0.
        assertEquals(601, app.current().getIntent().getIntExtra("model", 0));
    }

    @Test
    public void turningThePhoneKeepsEachTabsModels() throws Exception {
        app.click("Add device");
        app.click("Plugs and switches");
        app.shows("Wall switch");
        // Recreating the activity, as a rotation does, must keep the models each tab already
        // loaded, so the tab still lists both models afterwards.
        app.recreate();
        app.click("Plugs and switches");
        app.shows("Wi-Fi plug", "Wall switch");
    }

    @Test
    public void eachKindOfModelOpensTheFirstScreenOfItsFlow() throws Exception {
        // Bluetooth models open their flow only with the adapter on. The unknown-model test leaves
        // it off to get the toast instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter())
                .setEnabled(true);
        app.click("Add device");
        opens("Plugs and switches", "Wall switch", AddTuyaSwitchActivity.class);
        opens("Gateways", "ZigBee gateway", AddTuyaDeviceByWiredActivity.class);
        opens("Gateways", "Lock gateway", AddTTDoorLockGatewayActivity1.class);
        opens("Curtains", "Curtain motor", AddTuyaCurtainActivity.class);
        opens("Curtains", "Curtain track", AddTuyaCurtain2Activity.class);
        opens("Remotes", "IR remote", AddIRRemoteControllerActivity1.class);
        opens("Remotes", "AC panel", AddACPanelActivity1.class);
        opens("Door locks", "Bluetooth lock", AddTuyaDeviceByBLEActivity.class);
        opens("Door locks", "Keypad lock", TTLockActiveGuideActivity.class);
        opens("Door locks", "Fingerprint lock", AddDoorLockActivity1.class);
        opens("Health", "Smart mattress", YzmScanBleActivity.class);
        opens("Health", "Body scale", ScaleAddDeviceTipActivity.class);

        // a ZigBee sub-device first asks for its gateway
        app.click("Gateways");
        app.shows("ZigBee switch");
        app.click("ZigBee switch");
        // The ZigBee switch keeps the catalogue on top and shows a gateway choice dialog instead
        // of starting a screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZigbeeGatewayChoiceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownModelOrBluetoothOffOpensNothing() throws Exception {
        app.click("Add device");
        app.click("Health");
        app.shows("Sleep tracker", "Smart mattress");
        app.click("Sleep tracker");
        // A model with no flow only shows a toast.
        assertEquals("Under development", app.toast());
        app.click("Smart mattress");
        // Bluetooth is off in this test, so the mattress, which opens a screen in the test above,
        // only asks for Bluetooth, and the catalogue stays on top.
        assertEquals("Turn on Bluetooth first", app.toast());
        assertTrue(app.current() instanceof DeviceCategoryActivity);
    }

    @Test
    public void aPairingScreensSuccessClosesTheCatalogue() throws Exception {
        app.click("Add device");
        app.shows("Wi-Fi plug");
        app.click("Wi-Fi plug");
        Activity pairing = app.current();
        // Finishing the pairing screen with RESULT_OK makes the catalogue finish too, which leaves
        // the main screen on top.
        pairing.setResult(Activity.RESULT_OK);
        pairing.finish();
        app.waitUntil(() -> app.current() instanceof MainActivity);
    }

    /** Picks the type's tab and the model, checks the screen it opens and goes back to the catalogue. */
    private void opens(String type, String model, Class<? extends Activity> screen) throws Exception {
        app.click(type);
        app.shows(model);
        app.click(model);
        // The model name is the assertion's message, so a failure names the model whose screen was
        // wrong.
        assertEquals(model, screen, app.current().getClass());
        app.current().finish();
        // Waiting until the catalogue is current again makes the next opens call start from it.
        app.waitUntil(() -> app.current() instanceof DeviceCategoryActivity);
    }
}
