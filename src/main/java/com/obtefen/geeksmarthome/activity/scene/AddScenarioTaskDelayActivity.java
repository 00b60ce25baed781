/*
 * Lets the user pick a scene delay of 0–59 minutes and 0–59 seconds on two wheels, for a new delay
 * task or for one passed in to edit. The updated task is returned together with the list index it
 * came from. init builds the wheel labels, reads the task and index from the intent, and puts each
 * wheel on the task's current values. The selection listeners only flag unsaved changes; the wheel
 * positions are read back only in onSaveChanges.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.hg.tuyalibrary.TuyaSceneTaskWrapper;

public class AddScenarioTaskDelayActivity extends BaseActivity {

    @BindView(R.id.wheel_view_minute)
    public WheelView<String> wheel_view_minute;
    @BindView(R.id.wheel_view_second)
    public WheelView<String> wheel_view_second;

    /**
     * Labels "00" to "59", so a wheel's position equals the number it shows; onSaveChanges relies
     * on this to use the position directly as minutes or seconds.
     */
    public List<String> minuteItems = new ArrayList<>();
    /**
     * Position the minute wheel starts on, read from the task; kept so the listener can tell a
     * real change from choosing the start value again.
     */
    public int minuteIndex;
    public List<String> secondItems = new ArrayList<>();
    public int secondIndex;
    public SceneTask task;

    public int itemIndex;//正在编辑的item index。

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_task_delay;
    }

    @Override
    public void init() {
        setTitle(R.string.action_delay);
        setTitleBarRightText(R.string.next);

        // Single digits get a leading zero so the labels line up: i = 5 gives "05", i = 12 gives
        // "12".
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteItems.add("0" + i);
                secondItems.add("0" + i);
            } else {
                minuteItems.add(String.valueOf(i));
                secondItems.add(String.valueOf(i));
            }
        }

        task = (SceneTask) getIntentSerializable("bean");
        // Falls back to -1 when no "index" extra was passed, as with the two-argument
        // startActivity.
        itemIndex = getIntentInt("index", -1);
        // With no task passed in, a new delay task is built from 1 and 0, and the two getters
        // below read its starting wheel positions back from it.
        if (task == null) {
            task = TuyaSceneTaskWrapper.createDelayTask(1, 0);
        }
        // These values are used directly as wheel positions, so they only select a label when they
        // lie in 0–59.
        minuteIndex = TuyaSceneTaskWrapper.getDelayMinutes(task);
        secondIndex = TuyaSceneTaskWrapper.getDelaySeconds(task);

        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_minute, minuteItems, minuteIndex, new WheelViewUtils.MyOnWheelItemSelectedListener() {
            @Override
            public void onItemChosen(int position, String value) {
                // The flag is only ever set here, never cleared, so moving a wheel away and back
                // still counts as a change.
                if (position != minuteIndex) {
                    hasUnsavedChanges = true;
                }
            }
        });
        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_second, secondItems, secondIndex, new WheelViewUtils.MyOnWheelItemSelectedListener() {
            @Override
            public void onItemChosen(int position, String value) {
                if (position != secondIndex) {
                    hasUnsavedChanges = true;
                }
            }
        });
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // Because both lists start at "00", position 7 is saved as 7 minutes or 7 seconds.
        int minute = wheel_view_minute.getCurrentPosition();
        int second = wheel_view_second.getCurrentPosition();
        TuyaSceneTaskWrapper.setDelayMinutes(task, minute);
        TuyaSceneTaskWrapper.setDelaySeconds(task, second);

        // The result uses the same "bean" and "index" keys as the incoming extras, so the caller
        // can pass it back into the editing overload.
        Intent data = new Intent();
        data.putExtra("bean", task);
        data.putExtra("index", itemIndex);
        setResult(RESULT_OK, data);
        finish();
    }

    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddScenarioTaskDelayActivity.class), requestCode);
    }

    /**
     * Edit mode: the wheels start on the given task's values, and the index is returned unchanged
     * with the result.
     */
    public static void startActivity(Activity activity, SceneTask bean, int index, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioTaskDelayActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

}
