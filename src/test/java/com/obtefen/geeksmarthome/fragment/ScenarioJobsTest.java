/*
 * Checks the Scenario tab: listing scenes and automations, the empty views, running a scene after
 * confirming, refusing to run a scene whose devices are offline, and switching an automation in
 * the cloud. The backend starts once for the whole class and is shared by all tests. The cloud is
 * reseeded without cached scenes before each test, so scene and device changes do not carry from
 * one test to the next. Whether a scene ran is read from the cloud's device state.
 */
package com.obtefen.geeksmarthome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.dialog.LaunchScenarioDialog;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The Scenario tab's jobs, from the app's start after signing in as the seed's Ann. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioJobsTest {

    /**
     * Static because the class-level hooks that start and stop it are static.
     */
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
        Seed.cloudWithoutCachedScenes();
    }

    /** Signs in as Ann and opens the Scenario tab by its button. */
    private void openScenarioTab() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Scenario");
    }

    /** The resource the automation's switch shows. */
    private int switchImage() {
        // The switch's state is compared by the resource id its drawable was created from, which
        // the Robolectric shadow records.
        return shadowOf(((ImageView) app.view("iv_enabled")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTabListsTheHomesScenesAndAutomations() throws Exception {
        openScenarioTab();
        assertTrue(app.visibleTexts().contains("Lights off"));
        app.click("Automation");
        assertTrue(app.visibleTexts().contains("Kettle with the lamp"));
        assertEquals(R.mipmap.ic_check_box_home_checked, switchImage());
        assertFalse(app.visibleTexts().contains("No automation"));
    }

    @Test
    public void aHomeWithoutScenesShowsTheEmptyViews() throws Exception {
        // After the reset there is only the cloud account and an empty home, with no scenes,
        // automations or devices.
        CloudState.reset();
        CloudState.addAccount("1", "ann@home.test", "ann-cloud-secret");
        CloudState.addHome("ann@home.test", "Ann's home");
        openScenarioTab();
        assertTrue(app.visibleTexts().contains("No data"));
        assertTrue(app.visibleTexts().contains("No automation"));
        assertTrue(app.visibleTexts().contains("Add automation scenario"));
    }

    @Test
    public void tappingASceneAndConfirmingRunsIt() throws Exception {
        openScenarioTab();
        app.click("Lights off");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LaunchScenarioDialog);
        // The lamp's data point "1" is still true while the dialog is open, so tapping the scene
        // alone runs nothing.
        assertEquals(true, CloudState.getDevice("lamp-1").dps.get("1"));
        app.click("Confirm");
        assertEquals("Execute success", app.toast());
        // Confirming ran the scene, which set the lamp's "1" to false.
        assertEquals(false, CloudState.getDevice("lamp-1").dps.get("1"));
    }

    @Test
    public void aSceneWhoseDevicesAreAllOfflineDoesNotRun() throws Exception {
        // With the scene's only device offline, the tap is refused before any dialog opens.
        CloudState.setOnline("lamp-1", false);
        openScenarioTab();
        app.click("Lights off");
        assertEquals("All devices are offline", app.toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof LaunchScenarioDialog);
        // The lamp keeps its state, so the scene did not run.
        assertEquals(true, CloudState.getDevice("lamp-1").dps.get("1"));
    }

    @Test
    public void theSwitchDisablesAndEnablesAnAutomationInTheCloud() throws Exception {
        openScenarioTab();
        app.click("Automation");
        app.click("iv_enabled");
        // The unchecked image appears after the click, before the relaunch.
        assertEquals(R.mipmap.ic_check_box_home_unchecked, switchImage());

        // opened again, the app shows what the cloud stored
        MainProcessApp.tuyaAutomationList.clear();
        app.launch();
        app.click("Scenario");
        app.click("Automation");
        assertEquals(R.mipmap.ic_check_box_home_unchecked, switchImage());
        app.click("iv_enabled");
        assertEquals(R.mipmap.ic_check_box_home_checked, switchImage());
    }

    @Test
    public void aSwitchTheCloudRefusesTurnsBack() throws Exception {
        openScenarioTab();
        app.click("Automation");
        // deleted in the cloud meanwhile (from another phone)
        TuyaHomeSdk.newSceneInstance(MainProcessApp.tuyaAutomationList.get(0).getId()).deleteScene(
                new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
        app.click("iv_enabled");
        // The cloud's error text appears as the toast, and the switch goes back to checked.
        assertEquals("no such scene", app.toast());
        assertEquals(R.mipmap.ic_check_box_home_checked, switchImage());
    }
}
