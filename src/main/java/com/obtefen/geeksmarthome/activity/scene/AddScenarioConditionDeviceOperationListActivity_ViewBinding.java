/*
 * Binds the RecyclerView of AddScenarioConditionDeviceOperationListActivity by id and clears it
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * Utils.findRequiredViewAsType throws if the id is absent or the view has another type.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioConditionDeviceOperationListActivity_ViewBinding implements Unbinder {
    public AddScenarioConditionDeviceOperationListActivity target;

    @UiThread
    public AddScenarioConditionDeviceOperationListActivity_ViewBinding(AddScenarioConditionDeviceOperationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioConditionDeviceOperationListActivity_ViewBinding(AddScenarioConditionDeviceOperationListActivity target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    /**
     * Can run once per binding: a second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddScenarioConditionDeviceOperationListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler_view = null;
    }
}
