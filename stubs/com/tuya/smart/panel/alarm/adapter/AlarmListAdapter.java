// Stand-in for the device-cloud vendor's timer module (not served): a timer's row (time, repeat days, switch).
package com.tuya.smart.panel.alarm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

public class AlarmListAdapter {
    public interface OnModifyTimerListener {
        /** mode: 1 switches the timer on, 0 off. */
        void modifyTimer(AlarmTimerBean timerBean, int mode);

        void onAlarmLongClick(AlarmTimerBean alarmTimerBean);
    }

    private final OnModifyTimerListener listener;

    public AlarmListAdapter(OnModifyTimerListener listener) {
        this.listener = listener;
    }

    /** The row: a switch labelled with the time and repeat days; long press asks to delete. */
    public View row(Context context, AlarmTimerBean timer) {
        LinearLayout row = new LinearLayout(context);
        Switch toggle = new Switch(context);
        toggle.setText(timer.getTime() + " " + timer.getLoops());
        toggle.setChecked(timer.getStatus() == 1);
        toggle.setOnClickListener(v -> listener.modifyTimer(timer, toggle.isChecked() ? 1 : 0));
        toggle.setOnLongClickListener(v -> {
            listener.onAlarmLongClick(timer);
            return true;
        });
        row.addView(toggle);
        row.setTag(timer.getTimerId());
        return row;
    }
}
