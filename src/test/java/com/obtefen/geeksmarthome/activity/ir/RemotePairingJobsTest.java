package com.obtefen.geeksmarthome.activity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.acpanel.AddACPanelActivity1;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtainActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByWiFiActivity;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaWiFiDeviceByQRCodeActivity2;
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaWiFiDeviceByQRCodeActivity3;
import com.obtefen.geeksmarthome.activity.tuya.WifiPairingJobsTest;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.home.sdk.CloudState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;

/**
 * Pairing an IR remote, a curtain motor, an AC panel (Wi-Fi EZ) and a video doorbell (by the QR code the phone shows
 * its camera) from the Home tab's Add device tile, each against the seed's device of that product in pairing mode.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePairingJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    /** Signs in with only the seed's device of this product in pairing mode, then opens the type's model in Add device. */
    private void addDevice(String productId, String type, String model) throws Exception {
        MainProcessApp.tuyaDeviceList.clear();
        Seed.pairingOnly = productId;
        backend = Seed.startSignedIn(app);
        app.click("Add device");
        app.click(type);
        app.shows(model);
        app.click(model);
    }

    @After
    public void stopBackend() {
        Seed.pairingOnly = null;
        backend.stop();
    }

    /** Types the Wi-Fi name and password into AddIRRemoteControllerActivity2 and goes on. */
    private void wifi(String ssid, String password) throws Exception {
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity2);
        app.type("et_wifi_ssid", ssid);
        app.type("et_wifi_password", password);
        app.click("btn_next");
    }

    /** The new device's panel after the success toast, then Home with the device first under the app's name for it. */
    private void joinedAs(String name, String productId) throws Exception {
        assertEquals(productId, WifiPairingJobsTest.joinsTheHomeAs(app, name).getProductId());
    }

    @Test
    public void theIrRemoteJoinsThroughItsHelpScreen() throws Exception {
        addDevice("irblaster0000201", "Remotes", "IR remote");
        assertTrue(app.current() instanceof AddIRRemoteControllerActivity1);
        app.click("btn_help");
        assertTrue(app.current() instanceof AddIRRemoteControllerHelpActivity);
        app.click("btn_next");
        wifi("HomeNet", "wifi-secret");
        joinedAs("Universal infrared remote controller", "irblaster0000201");
    }

    /** The type's model opens this intro screen, whose Next leads to the Wi-Fi form; the device joins as name. */
    private void pairThroughTheIntro(String productId, String type, String model, Class<?> intro, String name) throws Exception {
        addDevice(productId, type, model);
        assertTrue(intro.isInstance(app.current()));
        app.click("btn_next");
        wifi("HomeNet", "wifi-secret");
        joinedAs(name, productId);
    }

    @Test
    public void theCurtainMotorJoinsAsACurtain() throws Exception {
        pairThroughTheIntro("c4hBLohzUgxULw5a", "Curtains", "Curtain motor", AddTuyaCurtainActivity.class, "Curtain");
    }

    @Test
    public void theAcPanelJoinsAsAnAcPanel() throws Exception {
        pairThroughTheIntro("acpanel000000301", "Remotes", "AC panel", AddACPanelActivity1.class, "AC panel");
    }

    /** The doorbell's model, the network typed, its hint screen's Next, then the QR code shown to its camera. */
    private void showTheDoorbellAQrCodeOf(String ssid, String password) throws Exception {
        addDevice("v8wnrz3tejzat5hc", "Door locks", "Video doorbell");
        wifi(ssid, password);
        assertTrue(app.current() instanceof AddTuyaDeviceByWiFiActivity);
        app.click("btn_next");
        assertTrue(app.current() instanceof AddTuyaWiFiDeviceByQRCodeActivity2);
        JsonObject qr = JsonParser.parseString(qrCode()).getAsJsonObject();
        assertEquals(ssid, qr.get("s").getAsString());
        assertEquals(password, qr.get("p").getAsString());
        assertTrue(qr.get("t").getAsString().startsWith("token"));
        app.click("btn_next");
    }

    /** What the doorbell's camera reads from the QR code on the phone's screen. */
    private String qrCode() throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.view("iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void theVideoDoorbellReadsTheQrCodeAndJoins() throws Exception {
        showTheDoorbellAQrCodeOf("HomeNet", "wifi-secret");
        joinedAs("Wi-Fi doorbell", "v8wnrz3tejzat5hc");
    }

    @Test
    public void backWhileTheJoinedDoorbellIsNamedLeavesItInTheHomeUnderItsName() throws Exception {
        addDevice("v8wnrz3tejzat5hc", "Door locks", "Video doorbell");
        wifi("HomeNet", "wifi-secret");
        app.click("btn_next");
        assertTrue(app.current() instanceof AddTuyaWiFiDeviceByQRCodeActivity2);
        // the QR code screen's Next, then Back as soon as the doorbell has joined, before the app has named it
        app.view("btn_next").performClick();
        ActivityController<AddTuyaWiFiDeviceByQRCodeActivity3> pairing = Robolectric.buildActivity(
                AddTuyaWiFiDeviceByQRCodeActivity3.class, shadowOf(app.current()).getNextStartedActivity())
                .create().start().resume();
        while (pairing.get().deviceBean == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        pairing.get().onBackPressed();
        pairing.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wi-Fi doorbell", CloudState.getDevice(pairing.get().deviceBean.getDevId()).getName());
    }

    @Test
    public void aDoorbellShownAnotherNetworkFailsWhenThePairingTimesOut() throws Exception {
        showTheDoorbellAQrCodeOf("GuestNet", "wifi-secret");
        assertTrue(app.current() instanceof AddTuyaWiFiDeviceByQRCodeActivity3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        app.shows("Connect failed", "100s");
        assertEquals("Add device failed:timeout(1006)", app.toast());
    }
}
