/*
 * Drives the device-cloud device's settings screen through the app as a user would; each test
 * starts signed in on a freshly started backend and stops it afterwards. Tests open the settings
 * from the first Home tile, then rename, delete, reset, upgrade or drop a received share, and
 * check both the screens and the device records read directly through CloudState. The helpers fix
 * the order: open the settings first, act, then confirm and wait for MainActivity before checking
 * Home.
 */
package com.obtefen.geeksmarthome.activity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.tuya.smart.home.sdk.CloudState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * The device-cloud device's settings, opened from its tile's more button on the Home tab (the first tile is the Kettle
 * plug, in the stored order), against the device-cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {

    private BackendServer backend;
    /**
     * Not final: the received-share test replaces it with a new runner after changing CloudState,
     * so the app launches again and loads the shared device.
     */
    private AppRunner app = new AppRunner();

    @Before
    public void signInFromTheSeed() throws Exception {
        // Every test therefore begins signed in, without going through the sign-in screens itself.
        backend = Seed.startSignedIn(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the settings of the first tile's device. */
    private void openTheFirstTilesSettings() throws Exception {
        // The plug must be on screen before more_btn is clicked, since that click takes the first
        // tile's button.
        app.shows("Kettle plug");
        app.click("more_btn");
        assertTrue(app.current() instanceof IRRemoteControllerSettingsActivity);
    }

    /** Confirms the question the settings screen asks; the screen closes and Home shows the devices without the plug. */
    private void confirmAndSeeThePlugGone() throws Exception {
        // OK answers the confirmation that both Delete and Restore factory settings raise; the
        // wait allows for the settings screen closing later rather than at once.
        app.click("OK");
        app.waitUntil(() -> app.current() instanceof MainActivity);
        app.shows("Desk lamp");
        assertFalse(app.visibleTexts().contains("Kettle plug"));
        // A null device shows the removal reached the device cloud, not only the Home list.
        assertNull(CloudState.getDevice("plug-1"));
    }

    @Test
    public void renamingShowsTheNewNameInTheSettingsAndOnHome() throws Exception {
        openTheFirstTilesSettings();
        // Before the rename, the settings show the device id, its kind and its current name.
        app.shows("plug-1", "plug", "Kettle plug");
        app.click("Device name");
        // The rename dialog's field is found by its current text and replaced.
        app.type("Kettle plug", "Tea kettle");
        app.click("OK");
        app.shows("Tea kettle");
        assertEquals("Tea kettle", CloudState.getDevice("plug-1").getName());
        // Back from the settings must land on Home, which then has to show the new name.
        app.current().onBackPressed();
        app.waitUntil(() -> app.current() instanceof MainActivity);
        app.shows("Tea kettle", "Desk lamp");
    }

    @Test
    public void removingAnOwnDeviceTakesItOffHome() throws Exception {
        openTheFirstTilesSettings();
        app.click("Delete");
        confirmAndSeeThePlugGone();
    }

    @Test
    public void aFactoryResetRemovesTheDevice() throws Exception {
        openTheFirstTilesSettings();
        app.click("Restore factory settings");
        confirmAndSeeThePlugGone();
        // The reset reports success by toast; the device's removal is checked by the helper above.
        assertEquals("Restore factory success", app.toast());
    }

    @Test
    public void theOfferedFirmwareIsInstalledInStepsAfterWhichTheDeviceIsCurrent() throws Exception {
        openTheFirstTilesSettings();
        app.click("Check firmware upgrade");
        // One menu item is clicked three times to see the offer, the in-progress answer and the
        // up-to-date answer.
        app.shows("Current version 1.0.3. New version 1.1.0 is available. Upgrade now?");
        app.click("Upgrade");
        // Waiting lets the upgrade's steps run until the 50% toast appears; a check in that window
        // must answer "Firmware upgrading" instead of offering again.
        app.waitUntil(() -> "Upgrade progress 50%".equals(app.toast()));
        app.click("Check firmware upgrade");
        assertEquals("Firmware upgrading", app.toast());
        app.waitUntil(() -> "Upgrade success".equals(app.toast()));
        // Once the upgrade succeeds the cloud's verSw is 1.1.0, so the last check reports it as
        // the latest.
        assertEquals("1.1.0", CloudState.getDevice("plug-1").verSw);

        app.click("Check firmware upgrade");
        app.shows("Current version 1.1.0 is the latest version");
    }

    @Test
    public void removingAReceivedShareGivesItBackToItsOwner() throws Exception {
        // A second account with its own home and a heater is built and the heater shared with the
        // signed-in account, all before the app starts again.
        CloudState.addAccount("1", "bob@home.test", "bob-cloud-secret");
        long bobsHome = CloudState.addHome("bob@home.test", "Bob's home");
        CloudState.addDevice(bobsHome, -1, "heater-1", "Hall heater", Collections.singletonMap("1", false));
        CloudState.shareDevice("heater-1", "ann@home.test");
        // A new runner launches the app again so Home is built from the changed CloudState.
        app = new AppRunner();
        app.launch();
        app.shows("Hall heater");
        // a device the stored order does not name comes first
        app.click("more_btn");
        // The shared device's settings show its id but no "Device name" row, so a received share
        // cannot be renamed here.
        app.shows("heater-1");
        assertFalse(app.visibleTexts().contains("Device name"));
        // For a device the user does not own, "Delete sharing" takes the place of Delete.
        app.click("Delete sharing");
        app.click("OK");
        app.waitUntil(() -> app.current() instanceof MainActivity);
        app.shows("Kettle plug");
        assertFalse(app.visibleTexts().contains("Hall heater"));
        // The heater still exists under its name, so dropping a received share removes only this
        // account's access and leaves the owner's device.
        assertEquals("Hall heater", CloudState.getDevice("heater-1").getName());
    }
}
