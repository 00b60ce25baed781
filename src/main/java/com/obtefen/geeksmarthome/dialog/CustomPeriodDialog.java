/*
 * A popup window where the user picks a start and an end time of day on four wheels: hour and
 * minute for each. Every wheel shares one selection listener that rebuilds the shown times and the
 * same-day or next-day label. The confirm button only dismisses. onDismiss reads the wheels again
 * and reports both times as "HH:mm" strings to the listener, whenever onDismiss runs.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.base.BasePopupWindow;
import org.hg.library.utils.DateTimeUtils;

public class CustomPeriodDialog extends BasePopupWindow {

    @BindView(R.id.tv_same_day)
    public TextView tv_same_day;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.wheel_view_start_time_hour)
    public WheelView<String> wheel_view_start_time_hour;
    @BindView(R.id.wheel_view_start_time_minute)
    public WheelView<String> wheel_view_start_time_minute;
    @BindView(R.id.wheel_view_end_time_hour)
    public WheelView<String> wheel_view_end_time_hour;
    @BindView(R.id.wheel_view_end_time_minute)
    public WheelView<String> wheel_view_end_time_minute;

    /**
     * Filled once in the constructor; the hour wheels share one list and the minute wheels share
     * the other.
     */
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();

    public OnConfirmListener confirmListener;

    /**
     * The four int arguments are the starting wheel positions, and position equals the hour or
     * minute value. The wheel fields are used right after super, so they must already be bound by
     * the time super returns.
     */
    public CustomPeriodDialog(Activity context, int starHour, int startMinute, int endHour, int endMinute, OnConfirmListener listener) {
        super(context, R.layout.popup_window_custom_period);

        this.confirmListener = listener;

        // One loop builds both lists: labels for 0 to 23 go into hours, and labels for 0 to 59 go
        // into minutes.
        for (int i = 0; i < 60; i++) {
            String str = DateTimeUtils.padTwoDigits(i);
            if (i < 24) {
                hours.add(str);
            }
            minutes.add(str);
        }

        // Every wheel calls back here on a selection. The position and item are ignored, because
        // refreshTime reads all four wheels itself.
        WheelView.OnWheelItemSelectedListener<String> wheelItemSelectedListener = new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String item) {
                refreshTime();
            }
        };

        WheelViewUtils.setupWheelView(wheel_view_start_time_hour, hours, starHour, 3, wheelItemSelectedListener);
        WheelViewUtils.setupWheelView(wheel_view_start_time_minute, minutes, startMinute, 3, wheelItemSelectedListener);
        WheelViewUtils.setupWheelView(wheel_view_end_time_hour, hours, endHour, 3, wheelItemSelectedListener);
        WheelViewUtils.setupWheelView(wheel_view_end_time_minute, minutes, endMinute, 3, wheelItemSelectedListener);

        // Sets the labels for the starting positions without waiting for a selection event.
        refreshTime();
    }

    /**
     * Times are built from wheel positions, not item labels; this works because each list holds
     * its values in order, starting at 0.
     */
    public final void refreshTime() {
        String startTime = DateTimeUtils.padTwoDigits(wheel_view_start_time_hour.getCurrentPosition()) + ":"
                + DateTimeUtils.padTwoDigits(wheel_view_start_time_minute.getCurrentPosition());
        String endTime = DateTimeUtils.padTwoDigits(wheel_view_end_time_hour.getCurrentPosition()) + ":"
                + DateTimeUtils.padTwoDigits(wheel_view_end_time_minute.getCurrentPosition());

        // The string compare matches time order only because both strings have the same "HH:mm"
        // width. For example, "22:30" against "06:00" compares greater, so the period is marked
        // next day. Equal times count as same day.
        tv_same_day.setText((startTime.compareTo(endTime) <= 0) ? R.string.period_same_day : R.string.period_next_day);
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
    }

    /**
     * Confirm only closes the popup; the report to the listener comes from onDismiss.
     */
    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
        }
    }

    /**
     * super.onDismiss runs first, then the times are read fresh from the wheels, using the same
     * position formatting as refreshTime.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (confirmListener != null) {
            String startTime = DateTimeUtils.padTwoDigits(wheel_view_start_time_hour.getCurrentPosition()) + ":"
                    + DateTimeUtils.padTwoDigits(wheel_view_start_time_minute.getCurrentPosition());
            String endTime = DateTimeUtils.padTwoDigits(wheel_view_end_time_hour.getCurrentPosition()) + ":"
                    + DateTimeUtils.padTwoDigits(wheel_view_end_time_minute.getCurrentPosition());
            // Times are passed as "HH:mm" strings; no next-day flag is included, so the caller
            // must compare them to learn that.
            confirmListener.onConfirm(startTime, endTime);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String startTime, String endTime);
    }
}
