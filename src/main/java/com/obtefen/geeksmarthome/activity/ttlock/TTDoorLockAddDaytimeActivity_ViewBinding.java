/*
 * Binds the hour and minute WheelView widgets of TTDoorLockAddDaytimeActivity by looking them up
 * in a view tree, and clears those fields again when unbind is called.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class TTDoorLockAddDaytimeActivity_ViewBinding implements Unbinder {
    private TTDoorLockAddDaytimeActivity target;

    @UiThread
    public TTDoorLockAddDaytimeActivity_ViewBinding(TTDoorLockAddDaytimeActivity target) {
        // Uses the activity's window decor view as the root, so both wheel ids must be present
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TTDoorLockAddDaytimeActivity_ViewBinding(TTDoorLockAddDaytimeActivity target, View source) {
        this.target = target;

        target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
        target.wheel_view_minute = Utils.findRequiredViewAsType(source, R.id.wheel_view_minute, "field 'wheel_view_minute'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TTDoorLockAddDaytimeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is set to null
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel_view_hour = null;
        target.wheel_view_minute = null;
    }
}
