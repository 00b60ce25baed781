/*
 * Sets the function list screen's recycler_view field to the view found by id in the given root
 * view, or in the window's decor view, and checks that it is a RecyclerView. unbind clears that
 * field and the target. Because the target is nulled first, a second unbind fails with
 * IllegalStateException.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioTaskDeviceOperationListActivity_ViewBinding implements Unbinder {

    public AddScenarioTaskDeviceOperationListActivity target;

    @UiThread
    public AddScenarioTaskDeviceOperationListActivity_ViewBinding(AddScenarioTaskDeviceOperationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioTaskDeviceOperationListActivity_ViewBinding(AddScenarioTaskDeviceOperationListActivity target, View source) {
        this.target = target;
        target.recycler_view = Utils.findRequiredViewAsType(source,R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddScenarioTaskDeviceOperationListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler_view = null;
    }
}
