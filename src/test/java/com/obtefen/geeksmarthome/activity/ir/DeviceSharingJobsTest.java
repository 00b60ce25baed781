/*
 * Tests device sharing end to end: one account shares, then the test signs in as the other account
 * on the same runner and checks that account's Home. A device-cloud device is shared from its
 * tile's settings, sharing list and add form; a TS camera from its tile's add-user screen, either
 * by a typed email or by a QR code read back from the screen's bitmap with ZXing. The decoded text
 * reaches the other account's scan through the "qr" system property, set just before scanning.
 * Every test starts from Seed.freshStart and clears the static device list and that property,
 * since both outlive a single test.
 */
package com.obtefen.geeksmarthome.activity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.tscamera.AddTSCameraUserActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.home.sdk.CloudState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Sharing a device with another account: a device-cloud device from its settings (Ann's Kettle plug, the first tile),
 * and a TS camera from its settings (Bob's Porch camera) by email or by a QR code the other account scans.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSharingJobsTest {

    private BackendServer backend;
    /**
     * Final and reused for every sign-in within a test: signIn clears the stored login and signs
     * in again on this runner rather than launching a new one.
     */
    private final AppRunner app = new AppRunner();

    @Before
    public void startFromTheSeed() throws Exception {
        // tuyaDeviceList is a static list on the app class, so devices loaded by an earlier test
        // would otherwise remain in it.
        MainProcessApp.tuyaDeviceList.clear();
        // Cleared before and after each test so a QR text set by the scanning test never reaches
        // another test's scan.
        System.clearProperty("qr");
        backend = Seed.freshStart();
        AppRunner.grantLocation();
        // The camera permission is granted up front so screens that use the camera do not ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopBackend() {
        System.clearProperty("qr");
        backend.stop();
    }

    /** Signs in from the app's start as that account. */
    private void signIn(String email, String password) throws Exception {
        // Clearing the stored login sends the next start to sign-in, which lets one test switch
        // from one account to the other and back.
        Sp.setLoginUser(null);
        Seed.signIn(app, email, password);
    }

    /** Ann opens the Kettle plug's settings (its tile's more button) and its sharing list. */
    private void openTheKettlePlugsSharing() throws Exception {
        signIn("ann@home.test", "ann-secret");
        app.shows("Kettle plug");
        app.click("more_btn");
        assertTrue(app.current() instanceof IRRemoteControllerSettingsActivity);
        app.click("Share device");
        assertTrue(app.current() instanceof TuyaDeviceSharingActivity);
    }

    private void shareByEmail(String email) throws Exception {
        // The new address goes into the field found by its "Email" hint, and the title bar's right
        // button sends it.
        app.click("Add sharing");
        app.type("Email", email);
        app.click("btn_titlebar_right");
    }

    @Test
    public void aDeviceSharedByEmailShowsOnTheOtherAccountsHome() throws Exception {
        openTheKettlePlugsSharing();
        shareByEmail("bob@home.test");
        // On success the app stays on the sharing list, which now shows the other account as an
        // email account.
        assertEquals("Share device success", app.toast());
        assertTrue(app.current() instanceof TuyaDeviceSharingActivity);
        app.shows("bob@home.test", "Email account");
        // The other account's Home then holds the shared plug beside its own Porch camera.
        signIn("bob@home.test", "bob-secret");
        app.shows("Kettle plug", "Porch camera");
    }

    @Test
    public void removingAUserEndsTheShare() throws Exception {
        // The share is made directly in CloudState before signing in, so the sharing list already
        // holds that user when it opens.
        CloudState.shareDevice("plug-1", "bob@home.test");
        openTheKettlePlugsSharing();
        app.shows("bob@home.test");
        // btn_delete is the listed user's remove button, and OK confirms it.
        app.click("btn_delete");
        app.click("OK");
        assertEquals("Delete success", app.toast());
        assertFalse(app.visibleTexts().contains("bob@home.test"));
        signIn("bob@home.test", "bob-secret");
        app.shows("Porch camera");
        // The other account keeps its own camera but loses the plug.
        assertFalse(app.visibleTexts().contains("Kettle plug"));
    }

    @Test
    public void anUnknownEmailSharesNothing() throws Exception {
        openTheKettlePlugsSharing();
        shareByEmail("zoe@home.test");
        // An unknown email fails with this toast and leaves the add form open for another try.
        assertEquals("No account uses this email", app.toast());
        assertTrue(app.current() instanceof AddTuyaDeviceSharingActivity);
    }

    /** Bob opens his Porch camera's settings (its tile's more button): the add-user screen. */
    private void openThePorchCamerasUsers() throws Exception {
        signIn("bob@home.test", "bob-secret");
        app.shows("Porch camera");
        app.click("more_btn");
        // For a TS camera the tile's more button opens the add-user screen directly, not a
        // settings list.
        assertTrue(app.current() instanceof AddTSCameraUserActivity);
    }

    @Test
    public void aCameraSharedByEmailShowsOnTheOtherAccountsHome() throws Exception {
        openThePorchCamerasUsers();
        app.type("Email", "ann@home.test");
        app.click("Share");
        // Sharing by email closes the screen back to MainActivity before the success toast is
        // read.
        app.waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals("Share device success", app.toast());
        signIn("ann@home.test", "ann-secret");
        app.shows("Porch camera", "Kettle plug");
    }

    @Test
    public void aCamerasQrCodeScannedByTheOtherAccountSharesIt() throws Exception {
        openThePorchCamerasUsers();
        app.click("By QR code");
        ImageView code = (ImageView) app.view("iv_qr_code");
        // The code's image may not be set yet when the screen opens, so the test waits for a
        // drawable before reading it.
        app.waitUntil(() -> code.getDrawable() != null);
        String text = read(((BitmapDrawable) code.getDrawable()).getBitmap());
        // The exact text is asserted, so any change to its prefix, field names or values fails
        // here; the same string then feeds the other account's scan.
        assertEquals("YLJT_JSON:{\"dataType\":1,\"p1\":\"41\",\"p2\":\"porch-7f3a\"}", text);

        signIn("ann@home.test", "ann-secret");
        // add_btn opens adding, whose title bar right button starts the scan; the property is set
        // just before so the scan returns this text.
        app.click("add_btn");
        System.setProperty("qr", text);
        // Resetting the toasts keeps ones from the earlier steps from being read as the scan's
        // result.
        ShadowToast.reset();
        app.click("btn_titlebar_right");
        app.waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals("Add shared device success", app.toast());
        app.shows("Porch camera");
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, wraps them as
     * a luminance source, binarizes them with HybridBinarizer and lets QRCodeReader return the
     * text; decode throws when it finds no code, which fails the test.
     */
    private static String read(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
