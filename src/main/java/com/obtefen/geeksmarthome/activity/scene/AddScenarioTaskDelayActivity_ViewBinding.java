/*
 * Sets the delay screen's two wheel fields to the views with ids wheel_view_minute and
 * wheel_view_second, found in the given root view or, with the one-argument constructor, in the
 * activity window's decor view. unbind nulls both fields and the stored target. A second unbind
 * call throws IllegalStateException because target is already null.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class AddScenarioTaskDelayActivity_ViewBinding implements Unbinder {

    public AddScenarioTaskDelayActivity target;

    @UiThread
    public AddScenarioTaskDelayActivity_ViewBinding(AddScenarioTaskDelayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioTaskDelayActivity_ViewBinding(AddScenarioTaskDelayActivity target, View source) {
        this.target = target;
        target.wheel_view_minute = Utils.findRequiredViewAsType(source,R.id.wheel_view_minute, "field 'wheel_view_minute'", WheelView.class);
        target.wheel_view_second = Utils.findRequiredViewAsType(source,R.id.wheel_view_second, "field 'wheel_view_second'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddScenarioTaskDelayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wheel_view_minute = null;
        target.wheel_view_second = null;
    }
}
