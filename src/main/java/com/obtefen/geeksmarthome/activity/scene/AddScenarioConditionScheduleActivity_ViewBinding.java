/*
 * Connects AddScenarioConditionScheduleActivity's repeat label, hour wheel and minute wheel to
 * their views by id, and routes clicks on R.id.btn_repeat to the activity's onClick. The
 * required-view lookups throw when a view is missing or, for the typed fields, has the wrong
 * class. The repeat button is kept in a field so unbind can remove its listener as well as clear
 * the three view fields.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class AddScenarioConditionScheduleActivity_ViewBinding implements Unbinder {
    public AddScenarioConditionScheduleActivity target;

    public View repeatButton;

    @UiThread
    public AddScenarioConditionScheduleActivity_ViewBinding(AddScenarioConditionScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioConditionScheduleActivity_ViewBinding(final AddScenarioConditionScheduleActivity target, View source) {
        this.target = target;

        target.tv_repeat_text = Utils.findRequiredViewAsType(source, R.id.tv_repeat_text, "field 'tv_repeat_text'", TextView.class);
        // Only the raw WheelView class is checked, so the element type of the WheelView<String>
        // fields is not verified here.
        target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
        target.wheel_view_minute = Utils.findRequiredViewAsType(source, R.id.wheel_view_minute, "field 'wheel_view_minute'", WheelView.class);
        View repeatButton = Utils.findRequiredView(source, R.id.btn_repeat, "method 'onClick'");
        this.repeatButton = repeatButton;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick, and the activity's
        // onClick adds its own isFastClick check.
        repeatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddScenarioConditionScheduleActivity target = this.target;
        // A second unbind throws here before anything is changed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_repeat_text = null;
        target.wheel_view_hour = null;
        target.wheel_view_minute = null;

        // Detaching the listener drops the button's reference to the anonymous handler that holds
        // the activity.
        repeatButton.setOnClickListener(null);
        repeatButton = null;
    }
}
