/*
 * Looks up the recycler view and the tip view under a source view and assigns them to the matching
 * fields of a BindDoorLockActivity. The one-argument constructor searches the window's decor view.
 * Lookups fail at bind time when an id is missing. unbind clears the fields again.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public final class BindDoorLockActivity_ViewBinding implements Unbinder {
    private BindDoorLockActivity target;

    @UiThread
    public BindDoorLockActivity_ViewBinding(BindDoorLockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindDoorLockActivity_ViewBinding(BindDoorLockActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tip = Utils.findRequiredView(source, R.id.tip, "field 'tip'");
    }

    @Override
    public void unbind() {
        BindDoorLockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw instead of silently
        // clearing again.
        this.target = null;

        target.recyclerView = null;
        target.tip = null;
    }
}
