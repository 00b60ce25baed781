/*
 * Binds CustomPeriodDialog's three text views and four wheels by id and routes confirm taps to its
 * onClick. unbind clears every field and removes the confirm listener, and it can run only once.
 * The root to search is always passed in, since there is no window-based constructor.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class CustomPeriodDialog_ViewBinding implements Unbinder {
    public CustomPeriodDialog target;

    /**
     * Held only so that unbind can detach the confirm listener.
     */
    public View confirmButtonView;

    @UiThread
    public CustomPeriodDialog_ViewBinding(final CustomPeriodDialog target, View source) {
        this.target = target;

        target.tv_same_day = Utils.findRequiredViewAsType(source, R.id.tv_same_day, "field 'tv_same_day'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        // The type check uses the raw WheelView class, so the String item type is not verified
        // when the field is assigned.
        target.wheel_view_start_time_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_start_time_hour, "field 'wheel_view_start_time_hour'", WheelView.class);
        target.wheel_view_start_time_minute = Utils.findRequiredViewAsType(source, R.id.wheel_view_start_time_minute, "field 'wheel_view_start_time_minute'", WheelView.class);
        target.wheel_view_end_time_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_end_time_hour, "field 'wheel_view_end_time_hour'", WheelView.class);
        target.wheel_view_end_time_minute = Utils.findRequiredViewAsType(source, R.id.wheel_view_end_time_minute, "field 'wheel_view_end_time_minute'", WheelView.class);
        View view;
        // The confirm button is wired for clicks only and is not stored on the dialog.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmButtonView = view;
        // Repeat clicks in quick succession are filtered out before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomPeriodDialog target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_same_day = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        // After this, refreshTime or onDismiss on the dialog would hit null wheel fields.
        target.wheel_view_start_time_hour = null;
        target.wheel_view_start_time_minute = null;
        target.wheel_view_end_time_hour = null;
        target.wheel_view_end_time_minute = null;

        // Removing the listener drops the captured reference to the dialog held by the button.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
