/*
 * Signs in as the seed's Ann and builds and edits automations from the Scenario tab. Every result
 * is then checked against the scene list fetched from the cloud through the Tuya SDK. One backend
 * serves the whole class. The cloud, the signed-in user and the static scene caches are reset
 * before each test, so each test signs in again from scratch. Screens that drop a click coming
 * within a second of the last one are handled by a real one-second sleep in clickLater. The
 * repeat-days screen, which hands its result back on every change, is left through back().
 */
package com.obtefen.geeksmarthome.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Creating and editing an automation from the Scenario tab, after signing in as the seed's Ann. */
@RunWith(RobolectricTestRunner.class)
public class AutomationJobsTest {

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
        Seed.cloud();
        // Clears the user an earlier test signed in, so openAutomations always goes through the
        // sign-in.
        Sp.setLoginUser(null);
        // These scene lists are static on MainProcessApp. Clearing them keeps scenes cached by an
        // earlier test out of this one.
        MainProcessApp.tuyaSceneList.clear();
        MainProcessApp.tuyaAutomationList.clear();
        AppRunner.grantLocation();
    }

    /** Signs in as Ann and opens the Scenario tab's automations. */
    private void openAutomations() throws Exception {
        Seed.signIn(app, "ann@home.test", "ann-secret");
        app.click("Scenario");
        app.click("Automation");
    }

    /** The cloud's scene of that name (null when none). */
    private SceneBean cloudScene(String name) throws Exception {
        // One-element arrays hold the callback's results, because the anonymous class can only
        // capture effectively final locals. If two scenes share the name, the last one listed
        // wins.
        SceneBean[] found = new SceneBean[1];
        boolean[] answered = new boolean[1];
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(CloudState.firstHomeId(),
                new ITuyaResultCallback<List<SceneBean>>() {
                    @Override
                    public void onSuccess(List<SceneBean> scenes) {
                        for (SceneBean scene : scenes) {
                            if (name.equals(scene.getName())) {
                                found[0] = scene;
                            }
                        }
                        answered[0] = true;
                    }

                    @Override
                    public void onError(String code, String error) {
                        // Ends the test's wait with a failure instead of leaving it waiting for
                        // answered.
                        throw new AssertionError(error);
                    }
                });
        // getSceneList answers through its callback, so the method blocks here until onSuccess has
        // set the flag.
        app.waitUntil(() -> answered[0]);
        return found[0];
    }

    /** Clicks a second after the last click on the screen, as a user does (a screen drops a click sooner). */
    private void clickLater(String label) throws Exception {
        // Waits a real second on the wall clock, so the screen's one-second click guard lets the
        // click through.
        Thread.sleep(1000);
        app.click(label);
    }

    /** Leaves a screen that hands its result back on every change (the repeat days). */
    private void back() throws Exception {
        app.current().onBackPressed();
        // Only returns once the repeat-days screen has really closed, since the screen below must
        // be on top before the next click.
        app.waitUntil(() -> !(app.current() instanceof AddScenarioConditionScheduleRepeatListActivity));
    }

    @Test
    public void anAutomationWithADeviceAScheduleAPeriodAndADisableActionIsStoredInTheCloud() throws Exception {
        openAutomations();
        app.click("btn_add");
        // when the desk lamp is on
        app.click("btn_add_condition");
        app.click("Device");
        app.click("Desk lamp");
        // dp1 set to true is the condition's value, which the assertions later find at index 2 of
        // the first expression.
        app.click("dp1");
        app.click("true");
        // or at this time on Mondays and Wednesdays
        app.click("btn_add_condition_small");
        app.click("Schedule");
        app.click("btn_repeat");
        app.click("Mon");
        app.click("Wed");
        back();
        // Next here saves the schedule condition with the two days just picked.
        app.click("Next");
        // only from 00:00 to 23:59, not on Sundays
        app.click("btn_effective_period");
        app.click("btn_custom");
        app.click("btn_confirm");
        // btn_confirm was clicked just before, so this click waits a second to avoid being
        // dropped.
        clickLater("btn_repeat");
        app.click("Sun");
        back();
        app.click("Next");
        // switch the kettle automation off
        app.click("btn_add_action");
        app.click("Enable or disable automation");
        app.click("Kettle with the lamp");
        app.click("Disable");
        app.click("Next");
        app.click("Save");
        app.type("Enter an automation name", "Evening");
        app.click("OK");
        assertEquals("Save success", app.toast());
        app.shows("Evening");

        // From here on, the checks read the cloud's own copy of the scene, not the app's cache.
        SceneBean evening = cloudScene("Evening");
        assertTrue(evening.isEnabled());
        List<SceneCondition> conditions = evening.getConditions();
        assertEquals("lamp-1", conditions.get(0).getEntityId());
        // A device condition's expression is a list whose third element holds the value, here the
        // lamp's true.
        assertEquals(true, ((List<?>) conditions.get(0).getExpr().get(0)).get(2));
        // Loops have one digit per day with Sunday first: Monday and Wednesday give 0101000.
        assertEquals("0101000", ((Map<?, ?>) conditions.get(1).getExpr().get(0)).get("loops"));
        PreConditionExpr period = evening.getPreConditions().get(0).getExpr();
        // Every day but Sunday gives 0111111, and the custom period runs from 00:00 to 23:59.
        assertEquals("custom 00:00-23:59 0111111",
                period.getTimeInterval() + " " + period.getStart() + "-" + period.getEnd() + " " + period.getLoops());
        SceneTask action = evening.getActions().get(0);
        assertEquals("ruleDisable", action.getActionExecutor());
        // The disable action points at the other automation by its cloud id, looked up here by
        // name.
        assertEquals(cloudScene("Kettle with the lamp").getId(), action.getEntityId());
    }

    @Test
    public void editingAnAutomationsDeviceConditionChangesItInTheCloud() throws Exception {
        openAutomations();
        app.click("Kettle with the lamp");
        app.click("Edit");
        app.click("Desk lamp");
        app.click("false");
        app.click("Save");
        assertEquals("Save success", app.toast());
        SceneCondition condition = cloudScene("Kettle with the lamp").getConditions().get(0);
        // After the edit, the lamp condition's value at index 2 is false.
        assertEquals(false, ((List<?>) condition.getExpr().get(0)).get(2));
    }

    @Test
    public void aConditionOnADeviceRemovedMeanwhileOffersNothingToPick() throws Exception {
        openAutomations();
        // removed in the cloud meanwhile (from another phone)
        TuyaHomeSdk.newDeviceInstance("lamp-1").removeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        app.click("Kettle with the lamp");
        app.click("Edit");
        app.click("Desk lamp");
        // Picking the removed lamp gives this toast and leaves the item screen on top with nothing
        // listed.
        assertEquals("no such device", app.toast());
        assertTrue(app.current() instanceof AddScenarioConditionDeviceOperationItemActivity);
        assertTrue(app.visibleTexts().isEmpty());
    }
}
