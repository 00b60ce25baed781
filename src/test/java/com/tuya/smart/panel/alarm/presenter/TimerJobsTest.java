/*
 * Opens AlarmActivity for the kettle plug, with Ann signed in by the rule, by running the bridge
 * action goToAlarmListActivity from the plug's panel. The params give one data point, "1" named
 * Switch, whose range maps true and false to On and Off. Setup adds a 07:30 timer set to On and
 * waits for the list to show it as "07:30 0000000". Tests then read plug-1's timers in CloudState
 * while the row's switch is toggled, the timer deleted, or the timer removed from the cloud first.
 */
package com.tuya.smart.panel.alarm.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.panel.alarm.activity.AlarmActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device's timers (AlarmPresenter), opened by the web panel's bridge through the "alarm" route. */
@RunWith(RobolectricTestRunner.class)
public class TimerJobsTest {

    private final AppRunner app = new AppRunner();
    @Rule
    public final ExternalResource annSignedIn = Seed.signedIn(app);

    @Before
    public void openTheKettlesTimers() throws Exception {
        app.click("Kettle plug");
        app.type("Bridge action", "goToAlarmListActivity");
        app.type("Bridge params", "[{\"dpId\":\"1\",\"dpName\":\"Switch\",\"rangeKeys\":[\"true\",\"false\"],"
                + "\"rangeValues\":[\"On\",\"Off\"]}]");
        app.click("Run action");
        assertTrue(app.current() instanceof AlarmActivity);
        app.click("Add timer");
        app.type("Time", "07:30");
        app.click("On");
        app.click("Save");
        app.waitUntil(() -> app.current() instanceof AlarmActivity);
        app.shows("07:30 0000000");
    }

    private AlarmTimerBean stored() {
        // The test's only timer: the first one CloudState holds for plug-1.
        return CloudState.timers("plug-1", "").get(0);
    }

    @Test
    public void aTimerIsAddedSwitchedOffAndDeleted() throws Exception {
        // Choosing On stores data point "1" as true, and a new timer starts with status 1.
        assertEquals("{\"1\":true}", stored().getValue());
        assertEquals(1, stored().getStatus());
        // Tapping the row toggles it; the wait lasts until the cloud status becomes 0, then the
        // switch must show off.
        app.click("07:30 0000000");
        app.waitUntil(() -> stored().getStatus() == 0);
        assertFalse(((Switch) app.view("07:30 0000000")).isChecked());
        // A long click asks for confirmation, and OK deletes the timer from the cloud and the
        // list.
        app.longClick("07:30 0000000");
        app.click("OK");
        app.waitUntil(() -> CloudState.timers("plug-1", "").isEmpty());
        assertFalse(app.visibleTexts().contains("07:30 0000000"));
    }

    @Test
    public void aTimerGoneFromTheCloudKeepsItsSwitch() throws Exception {
        // The timer is removed from the cloud while the list still shows it, so the tap fails with
        // a toast and the switch stays on.
        CloudState.removeTimer("plug-1", "", stored().getTimerId());
        app.click("07:30 0000000");
        assertEquals("No such timer", app.toast());
        assertTrue(((Switch) app.view("07:30 0000000")).isChecked());
    }
}
