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

    /** Add device, the Wi-Fi plug, the Wi-Fi name and this password, then the plug's hint screen's Next. */
    private void pairAWifiPlug(String password) throws Exception {
        app.click("Add device");
        app.shows("Wi-Fi plug");
        app.click("Wi-Fi plug");
        app.type("et_wifi_ssid", "HomeNet");
        app.type("et_wifi_password", password);
        app.click("btn_next");
        assertTrue(app.current() instanceof AddTuyaDeviceByWiFiActivity);
        app.click("btn_next");
    }

    @Test
    public void theWifiPlugInPairingModeJoinsTheHomeUnderItsModelName() throws Exception {
        pairAWifiPlug("wifi-secret");
        app.waitUntil(() -> app.current() instanceof PanelActivity);
        assertEquals("Add device success", app.toast());
        app.shows("Wi-Fi plug", "More");
        app.click("Home");
        app.shows("Wi-Fi plug", "Kettle plug", "Desk lamp");
        DeviceBean added = MainProcessApp.tuyaDeviceList.get(0);
        assertEquals("Wi-Fi plug", added.getName());
        assertEquals("Wi-Fi plug", CloudState.getDevice(added.getDevId()).getName());
    }

    @Test
    public void aWrongWifiPasswordFailsWhenThePairingTimesOut() throws Exception {
        pairAWifiPlug("wrong-secret");
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        app.shows("Connect failed", "100s");
        assertEquals("Add device failed:timeout(1006)", app.toast());
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity3);
    }
}
