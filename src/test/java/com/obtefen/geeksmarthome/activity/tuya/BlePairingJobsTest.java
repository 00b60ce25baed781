/*
 * Robolectric tests that drive the app's Add device flow for a Bluetooth lock picked from a scan
 * list and for a multi-mode gateway paired over Wi-Fi, against a backend that Seed starts already
 * signed in. The gateway steps, the joined-home checks and the timeout check come from
 * WifiPairingJobsTest's static helpers, so those screens behave the same here. Each test starts
 * with the Bluetooth adapter on and MainProcessApp.tuyaDeviceList empty. Waits on app timers are
 * driven by advancing the main looper with idleFor, not by real time.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.os.Looper;
import android.widget.TextView;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.device.DeviceCategoryActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/** Pairing a BLE lock from a scan list and a BLE + Wi-Fi gateway, against the device-cloud stand-in's devices in pairing mode. */
@RunWith(RobolectricTestRunner.class)
public class BlePairingJobsTest {

    /**
     * Created fresh for each test in signInFromTheSeed and stopped in stopBackend.
     */
    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        // Set before sign-in so every test starts with the adapter on, whatever an earlier test
        // left.
        bluetoothOn(true);
        // The list is static, so it can still hold devices from an earlier test. joinsTheHomeAs
        // reads index 0 as the new device.
        MainProcessApp.tuyaDeviceList.clear();
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void bluetoothOn(boolean on) {
        // Changes the enabled flag on the shadow of the adapter that the application's
        // BluetoothManager returns.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter())
                .setEnabled(on);
    }

    /** Add device, the Door locks tab's Bluetooth lock: its hint screen. */
    private void openTheBluetoothLock() throws Exception {
        app.click("Add device");
        app.click("Door locks");
        app.shows("Bluetooth lock");
        app.click("Bluetooth lock");
        assertTrue(app.current() instanceof AddTuyaDeviceByBLEActivity);
    }

    @Test
    public void theLockPickedFromTheScanListJoinsTheHomeUnderItsProductName() throws Exception {
        openTheBluetoothLock();
        // Next on the hint screen starts the scan. Both devices in pairing mode appear in the
        // list.
        app.click("btn_next");
        assertTrue(app.current() instanceof AddTuyaDeviceByBLEActivity2);
        app.shows("Mesh gateway", "Smart lock");
        app.click("Smart lock");
        DeviceBean added = WifiPairingJobsTest.joinsTheHomeAs(app, "Smart lock");
        // Checked beyond the name, to tie the added device to the lock's product.
        assertEquals("bl24lock", added.getProductId());
    }

    @Test
    public void theGatewayScannedOverBleJoinsOverWifiUnderItsModelName() throws Exception {
        WifiPairingJobsTest.pairOverWifi(app, "Gateways", "Multi-mode gateway", "wifi-secret");
        WifiPairingJobsTest.joinsTheHomeAs(app, "Multi-mode gateway");
    }

    @Test
    public void theGatewayWithAWrongWifiPasswordFailsWhenThePairingTimesOut() throws Exception {
        WifiPairingJobsTest.pairOverWifi(app, "Gateways", "Multi-mode gateway", "wrong-secret");
        // The toast format differs from the Wi-Fi plug's timeout ("timeout(1006)"), so the exact
        // text is passed in.
        WifiPairingJobsTest.failsWhenThePairingTimesOut(app, "Add device failed:1006(1006)timeout");
    }

    @Test
    public void theGatewayScanThatFindsNoDeviceFailsAfterAMinute() throws Exception {
        // the lock and the gateway join first: no device nearby is left in pairing mode
        openTheBluetoothLock();
        app.click("btn_next");
        app.shows("Smart lock");
        app.click("Smart lock");
        WifiPairingJobsTest.joinsTheHomeAs(app, "Smart lock");
        WifiPairingJobsTest.pairOverWifi(app, "Gateways", "Multi-mode gateway", "wifi-secret");
        WifiPairingJobsTest.joinsTheHomeAs(app, "Multi-mode gateway");

        // A third pairing: the lock and the gateway have already joined, so the scan finds
        // nothing.
        WifiPairingJobsTest.pairOverWifi(app, "Gateways", "Multi-mode gateway", "wifi-secret");
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity3);
        // 60 s of looper time, which is this screen's limit when no device is found, against the
        // 100 s limit for a timed-out pairing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        app.shows("Connect failed");
        assertEquals("Add device failed", app.toast());
        // and the seconds stop
        TextView seconds = (TextView) app.view("tv_progress");
        // Sampled after the failure. Ten more seconds must leave the counter text unchanged.
        String shown = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown, seconds.getText().toString());
    }

    @Test
    public void bluetoothOffOrThePermissionRefusedKeepsTheHintScreen() throws Exception {
        openTheBluetoothLock();
        // Turned off only after the hint screen is open, so the check happens on Next.
        bluetoothOn(false);
        app.click("btn_next");
        assertEquals("Turn on Bluetooth first", app.toast());
        // back to the catalogue and the lock again (the hint screen drops a second tap within a second)
        app.current().finish();
        app.waitUntil(() -> app.current() instanceof DeviceCategoryActivity);
        app.click("Bluetooth lock");
        bluetoothOn(true);
        // Both permissions are denied, so Next asks for them instead of scanning.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN);
        app.click("btn_next");
        app.shows("Allow access to location and nearby devices to find devices?", "Yes", "No");
        // Refusing leaves the app on the hint screen and does not move on to the scan list.
        app.click("No");
        assertTrue(app.current() instanceof AddTuyaDeviceByBLEActivity);
    }
}
