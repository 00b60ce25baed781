/*
 * Edits a daily-time schedule condition: two wheels choose hour and minute, and a repeat row opens
 * AddScenarioConditionScheduleRepeatListActivity to pick weekdays. init builds the wheel labels,
 * then takes the condition from the "bean" extra or creates one at the current time, and
 * preselects its time. Returning from the repeat list stores the new loop string on condition and
 * refreshes its label. Saving through the right title button rebuilds the condition from the loops
 * and wheel positions and returns it with the unchanged index.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.hg.library.base.HGBaseActivity;
import org.hg.tuyalibrary.TuyaSceneConditionWrapper;

public class AddScenarioConditionScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_repeat_text)
    public TextView tv_repeat_text;

    @BindView(R.id.wheel_view_hour)
    public WheelView<String> wheel_view_hour;

    @BindView(R.id.wheel_view_minute)
    public WheelView<String> wheel_view_minute;
    /**
     * index is echoed back with the result and is -1 when the screen is opened through the
     * two-argument startActivity. hour and minute hold the time the wheels start at.
     */
    public int index, hour, minute;
    public SceneCondition condition;
    /**
     * Wheel labels: 24 hour entries and 60 minute entries, each padded to two digits.
     */
    public List<String> hours = new ArrayList<String>();
    public List<String> minutes = new ArrayList<String>();


    /**
     * Opens the editor for a new condition, with no bean and index -1.
     */
    public static void startActivity(Activity activity, int requestCode) {
        startActivity(activity, null, -1, requestCode);
    }

    public static void startActivity(Activity activity, SceneCondition condition, int index, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionScheduleActivity.class);
        intent.putExtra("bean", condition);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void refreshRepeatText() {
        tv_repeat_text.setText(TuyaUtils.describeConditionRepeatForScene(condition));
    }

    @Override
    public void init() {
        setTitle(R.string.condition_schedule);
        setTitleBarRightText(R.string.next);
        Calendar calendar;
        // One pass fills both lists. Values 0-9 go to both lists as "00" to "09", values 10-23 go
        // to both, and values 24-59 go to minutes only. A label's position therefore equals its
        // numeric value, e.g. position 7 holds "07".
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                hours.add("0" + i);
                minutes.add("0" + i);
            } else {
                if (i < 24) {
                    hours.add(String.valueOf(i));
                }
                minutes.add(String.valueOf(i));
            }
        }

        index = getIntentInt("index", -1);
        condition = (SceneCondition) getIntentSerializable("bean");
        if (condition == null) {
            calendar = Calendar.getInstance();
            // A fresh condition is seeded with the loop string "0000000", the value the repeat
            // list treats as no weekday selected, at the current hour and minute.
            condition = TuyaSceneConditionWrapper.createScheduleCondition("0000000", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }

        // The time is read back from the condition whether it came from the intent or was just
        // created, so the wheels start at the stored time.
        calendar = TuyaSceneConditionWrapper.getTimerCalendar(condition);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_hour, hours, hour, new WheelViewUtils.MyOnWheelItemSelectedListener() {
            @Override
            public void onItemChosen(int position, String value) {
                // Compares with the starting hour, not the previous pick, so once the wheel leaves
                // it the flag stays set even if the user scrolls back.
                if (position != hour) {
                    hasUnsavedChanges = true;
                }
            }
        });

        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_minute, minutes, minute, new WheelViewUtils.MyOnWheelItemSelectedListener() {
            @Override
            public void onItemChosen(int position, String value) {
                if (position != minute) {
                    hasUnsavedChanges = true;
                }
            }
        });

        refreshRepeatText();
    }

    /**
     * Only a result carrying a non-empty loop string changes the condition; cancels and empty
     * extras leave it as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        String loops = HGBaseActivity.getStringExtra(data, "bean", null);
        if (TextUtils.isEmpty(loops)) {
            return;
        }
        TuyaSceneConditionWrapper.setLoops(condition, loops);
        hasUnsavedChanges = true;
        refreshRepeatText();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_condition_schedule;
    }

    @OnClick({R.id.btn_repeat})
    public void onClick(View view) {
        if (isFastClick()) return;
        int id = view.getId();
        if (id == R.id.btn_repeat) {
            // Passes the current loops and true, allowing the state with no weekday selected.
            AddScenarioConditionScheduleRepeatListActivity.startActivity(self, TuyaSceneConditionWrapper.getLoops(condition), true, 26);
        }
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // Wheel positions are used directly as hour and minute, which works because position
        // equals value, e.g. positions 8 and 30 give 08:30 with the current loops.
        condition = TuyaSceneConditionWrapper.createScheduleCondition(TuyaSceneConditionWrapper.getLoops(condition), wheel_view_hour.getCurrentPosition(), wheel_view_minute.getCurrentPosition());
        Intent intent = new Intent();
        intent.putExtra("bean", condition);
        intent.putExtra("index", index);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
