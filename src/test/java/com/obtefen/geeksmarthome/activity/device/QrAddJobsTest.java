package com.obtefen.geeksmarthome.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.hg.zxingqrcodescanner.ZXingQRCodeReaderActivity;

import backend.BackendServer;

/** Adding a device by scanning a QR code (the camera sees the text of the "qr" property), from the app's start: the
 *  codes it can't use (a shared camera's code is scanned in DeviceSharingJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class QrAddJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        System.clearProperty("qr");
        backend = Seed.startSignedIn(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.click("add_btn");
        assertTrue(app.current() instanceof ChooseDeviceTypeActivity);
    }

    @After
    public void stopBackend() {
        System.clearProperty("qr");
        backend.stop();
    }

    @Test
    public void anUnknownDeviceIdOrTextOnlyTellsSo() throws Exception {
        scan("did=VIEW-0404");
        assertEquals("No record of this device", app.toast());
        scan("hello");
        assertEquals("hello", app.toast());
        scan("YLJT_JSON:{dataType:1,p1:\"41\",p2:\"wrong-key\"}");
        assertEquals("This QR code shares no device", app.toast());
        assertTrue(app.current() instanceof ChooseDeviceTypeActivity);
    }

    /** Points the camera at the text and opens the scanner from the title bar (a second later: no double tap); waits
     *  for the app's answer, a toast. */
    private void scan(String text) throws Exception {
        System.setProperty("qr", text);
        Thread.sleep(1000);
        org.robolectric.shadows.ShadowToast.reset();
        app.click("btn_titlebar_right");
        app.waitUntil(() -> !(app.current() instanceof ZXingQRCodeReaderActivity) && app.toast() != null);
    }
}
