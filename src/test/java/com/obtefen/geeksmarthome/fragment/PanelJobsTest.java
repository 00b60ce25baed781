/*
 * Opens a cloud device's control panel from the Home grid after a signed-in start. It checks that
 * the panel's More, Share and Lock entries open the app's own settings, sharing and door-lock
 * binding screens. Before each entry is clicked, the screen opened before it is finished and the
 * test waits until the panel is current again, so the click lands on the panel.
 */
package com.obtefen.geeksmarthome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.doorlock.BindDoorLockActivity;
import com.obtefen.geeksmarthome.activity.ir.IRRemoteControllerSettingsActivity;
import com.obtefen.geeksmarthome.activity.ir.TuyaDeviceSharingActivity;
import com.tuya.smart.panelcaller.PanelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A cloud device's control panel (the vendor's panel container is a stand-in) reaches the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class PanelJobsTest {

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

    @Test
    public void thePanelsMenuOpensTheAppsSettingsAndSharingScreens() throws Exception {
        app.click("Kettle plug");
        app.click("More");
        assertTrue(app.current() instanceof IRRemoteControllerSettingsActivity);
        // The settings screen shows both the device's name and its id.
        app.shows("Kettle plug", "plug-1");
        app.current().finish();
        app.waitUntil(() -> app.current() instanceof PanelActivity);
        app.click("Share");
        assertTrue(app.current() instanceof TuyaDeviceSharingActivity);
        // The sharing screen receives the device id as the "did" extra.
        assertEquals("plug-1", app.current().getIntent().getStringExtra("did"));
        app.current().finish();
        app.waitUntil(() -> app.current() instanceof PanelActivity);
        app.click("Lock");
        // Lock leads to the door-lock binding screen.
        assertTrue(app.current() instanceof BindDoorLockActivity);
    }
}
