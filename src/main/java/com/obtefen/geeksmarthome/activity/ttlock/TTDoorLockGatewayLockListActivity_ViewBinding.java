/*
 * Connects the lock list activity's two @BindView fields to views in its layout and clears them
 * again in unbind.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class TTDoorLockGatewayLockListActivity_ViewBinding implements Unbinder {
    public TTDoorLockGatewayLockListActivity target;

    @UiThread
    public TTDoorLockGatewayLockListActivity_ViewBinding(TTDoorLockGatewayLockListActivity target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TTDoorLockGatewayLockListActivity_ViewBinding(TTDoorLockGatewayLockListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.container_of_progress_bar = Utils.findRequiredView(source, R.id.container_of_progress_bar, "field 'container_of_progress_bar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TTDoorLockGatewayLockListActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.container_of_progress_bar = null;
    }
}
