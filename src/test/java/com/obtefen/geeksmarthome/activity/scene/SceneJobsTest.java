/*
 * Signs in as the seed's Ann and opens the Scenario tab before each test. The tests then make,
 * delete and sort manual scenes. Results are read from MainProcessApp's static scene cache and
 * from the cloud's device state. One backend is shared by the class, and the cloud is reseeded
 * without cached scenes for every test. The editor's one-second click guard is cleared by zeroing
 * lastClickTime instead of waiting.
 */
package com.obtefen.geeksmarthome.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendServer;

/** Making, deleting and sorting scenes from the Scenario tab, after signing in as the seed's Ann. */
@RunWith(RobolectricTestRunner.class)
public class SceneJobsTest {

    private static BackendServer backend;
    private final AppRunner app = new AppRunner();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Seed.backend(BackendServer.SEED);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void seedTheCloudAndForgetTheLastTest() throws Exception {
        // Each test starts signed in, on the Scenario tab, with the seed's two scenes.
        Seed.cloudWithoutCachedScenes();
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Scenario");
    }

    /** From the tab's add button: a new scene's editor. */
    private void addScene() throws Exception {
        app.click("btn_add");
        assertTrue(app.current() instanceof AddScenarioActivity);
    }

    /** Clicks as after a pause: the editor drops a click that comes within a second (of the wall clock) of its last. */
    private void clickAfterAPause(String label) throws Exception {
        ((BaseActivity) app.current()).lastClickTime = 0;
        app.click(label);
    }

    @Test
    public void aManualSceneWithDeviceActionsADelayAndACoverRunsOnTheDevices() throws Exception {
        addScene();
        app.click("btn_select_background");
        app.click("iv_image");
        // The cover was picked just before, so without the pause this click would be dropped.
        clickAfterAPause("btn_add_action");
        app.click("Control device");
        app.click("Desk lamp");
        app.shows("dp1", "Colour", "Brightness");
        app.click("dp1");
        app.click("false");
        app.click("btn_confirm");
        app.click("Colour");
        app.shows("white", "warm", "night");
        app.click("warm");
        app.click("btn_confirm");
        app.click("Brightness");
        // the lowest value stays the lowest
        app.click("btn_minus");
        app.shows("10%");
        app.click("btn_plus");
        app.click("btn_plus");
        app.shows("30%");
        app.click("btn_confirm");
        app.click("Next");
        clickAfterAPause("btn_add_action_small");
        app.click("Delay");
        app.click("Next");
        clickAfterAPause("btn_add_action_small");
        app.click("Enable or disable automation");
        app.click("Kettle with the lamp");
        app.click("Disable");
        app.click("Next");
        app.click("Save");
        app.type("Enter a scenario name", "Evening");
        app.click("OK");
        assertEquals("Save success", app.toast());

        // The new scene is the last one in the cached list.
        SceneBean saved = MainProcessApp.tuyaSceneList.get(MainProcessApp.tuyaSceneList.size() - 1);
        assertTrue(saved.getBackground().endsWith("/cover/dawn.png"));
        // Three actions: one device control carrying all three lamp settings, the delay, and the
        // automation disable.
        assertEquals(3, saved.getActions().size());
        app.click("Evening");
        app.click("Confirm");
        assertEquals("Execute success", app.toast());
        // Running the scene set the lamp's dps 1, 2 and 3 to the values picked for dp1, Colour and
        // Brightness.
        Map<String, Object> dps = CloudState.getDevice("lamp-1").getDps();
        assertEquals(false, dps.get("1"));
        assertEquals("warm", dps.get("2"));
        assertEquals(30, dps.get("3"));
    }

    @Test
    public void aSceneIsDeletedOnlyWhenConfirmed() throws Exception {
        app.click("btn_sort_manager");
        app.click("btn_delete");
        app.click("Cancel");
        // Cancel leaves both seeded scenes in place.
        assertEquals(2, MainProcessApp.tuyaSceneList.size());
        app.click("btn_delete");
        app.click("OK");
        assertEquals("Delete success", app.toast());
        assertEquals(1, MainProcessApp.tuyaSceneList.size());
        app.click("btn_titlebar_left");
        // The scene deleted is Lights off, and Lamp on stays listed.
        assertFalse(app.visibleTexts().contains("Lights off"));
        assertTrue(app.visibleTexts().contains("Lamp on"));
    }

    @Test
    public void scenesAreSortedInTheCloud() throws Exception {
        app.click("btn_sort_manager");
        app.drag("Lamp on", "Lights off");
        app.click("Save");
        // Saving the order goes to the cloud first, so the test waits for the cache to put Lamp on
        // first.
        app.waitUntil(() -> "Lamp on".equals(MainProcessApp.tuyaSceneList.get(0).getName()));
        assertEquals("Lights off", MainProcessApp.tuyaSceneList.get(1).getName());
    }

    @Test
    public void aSceneWithoutActionsIsNotSaved() throws Exception {
        addScene();
        app.click("Save");
        app.type("Enter a scenario name", "Nothing");
        app.click("OK");
        // With no action the name dialog's OK is refused, and the editor stays open.
        assertEquals("Please add an action", app.toast());
        assertTrue(app.current() instanceof AddScenarioActivity);
    }
}
