/*
 * Wires TTDoorLockAutolockPeriodActivity to its layout. It fills the tv_autolock_period field,
 * routes clicks on the container_autolock_period row to the activity's onClick, and undoes both in
 * unbind.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class TTDoorLockAutolockPeriodActivity_ViewBinding implements Unbinder {
    private TTDoorLockAutolockPeriodActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View containerView;

    @UiThread
    public TTDoorLockAutolockPeriodActivity_ViewBinding(TTDoorLockAutolockPeriodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TTDoorLockAutolockPeriodActivity_ViewBinding(TTDoorLockAutolockPeriodActivity target, View source) {
        this.target = target;

        target.tv_autolock_period = Utils.findRequiredViewAsType(source, R.id.tv_autolock_period, "field 'tv_autolock_period'", TextView.class);
        containerView = Utils.findRequiredView(source, R.id.container_autolock_period, "method 'onClick'");
        // The debouncing listener drops clicks that follow one another too closely, so one tap
        // opens the picker once.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TTDoorLockAutolockPeriodActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_autolock_period = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }
}
