/*
 * Lets the user pick a time of day on an hour wheel and a minute wheel, then returns the values as
 * "hour" and "minute" extras with RESULT_OK. The title depends on the static startMode that
 * startActivity sets before launch. Each wheel position equals its numeric value because both
 * lists are built in order from 00. Moving a wheel away from its starting position sets
 * hasUnsavedChanges, and the right title button saves through onSaveChanges.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TTDoorLockAddDaytimeActivity extends BaseActivity {
    @BindView(R.id.wheel_view_hour)
    public WheelView<String> wheel_view_hour;
    @BindView(R.id.wheel_view_minute)
    public WheelView<String> wheel_view_minute;
    public List<String> hourItems = new ArrayList<>();
    public List<String> minuteItems = new ArrayList<>();
    public int initialHour;
    public int initialMinute;

    //true:开始时间; false:结束时间
    public static boolean startMode;

    public static void startActivity(Activity self, boolean start, int hour, int minute, int requestCode) {
        Intent intent = new Intent(self, TTDoorLockAddDaytimeActivity.class);
        startMode = start;
        intent.putExtra("hour", hour);
        intent.putExtra("minute", minute);
        self.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_daytime;
    }

    @Override
    public void init() {
        if (startMode) {
            setTitle(R.string.door_lock_passage_mode_day_start);
        } else {
            setTitle(R.string.door_lock_passage_mode_day_end);
        }
        setTitleBarRightText(R.string.next);

        // One loop fills both lists, hours with 00 to 23 and minutes with 00 to 59; values under
        // 10 get a leading zero, e.g. 7 becomes "07", so index i always holds value i.
        for (int time = 0; time < 60; ++time) {
            if (time < 10) {
                hourItems.add("0" + time);
                minuteItems.add("0" + time);
            } else {
                if (time < 24) {
                    hourItems.add(String.valueOf(time));
                }
                minuteItems.add(String.valueOf(time));
            }
        }

        // The start values are used directly as wheel positions, e.g. hour 9 selects index 9,
        // "09"; a missing extra means 0.
        initialHour = getIntentInt("hour", 0);
        initialMinute = getIntentInt("minute", 0);
        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_hour, hourItems, initialHour, new WheelViewUtils.MyOnWheelItemSelectedListener() {
            @Override
            public void onItemChosen(int position, String item) {
                // The flag is set only when the chosen position differs from the start; moving
                // back to the start does not clear it.
                if (position != initialHour) {
                    hasUnsavedChanges = true;
                }
            }
        });
        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_minute, minuteItems,initialMinute, new WheelViewUtils.MyOnWheelItemSelectedListener() {
            @Override
            public void onItemChosen(int position, String item) {
                if (position != initialMinute) {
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
        // Positions are returned as the hour and minute themselves, which holds because index i
        // holds value i.
        int hour = wheel_view_hour.getCurrentPosition();
        int minute = wheel_view_minute.getCurrentPosition();
        Intent data = new Intent();
        data.putExtra("hour", hour);
        data.putExtra("minute", minute);
        setResult(RESULT_OK, data);
        finish();
    }
}
