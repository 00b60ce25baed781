/*
 * Sets the device screen's recycler_view and empty_data_view fields from the given root view, or
 * from the window's decor view when only the activity is given. recycler_view is checked to be a
 * RecyclerView, while empty_data_view is taken as a plain View. unbind clears both fields and the
 * target, and throws IllegalStateException if it is called again.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioTaskDeviceActivity_ViewBinding implements Unbinder {

    public AddScenarioTaskDeviceActivity target;

    @UiThread
    public AddScenarioTaskDeviceActivity_ViewBinding(AddScenarioTaskDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScenarioTaskDeviceActivity_ViewBinding(AddScenarioTaskDeviceActivity target, View source) {
        this.target = target;
        target.recycler_view = Utils.findRequiredViewAsType(source,R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.empty_data_view = Utils.findRequiredView(source,R.id.empty_data_view, "field 'empty_data_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AddScenarioTaskDeviceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler_view = null;
        target.empty_data_view = null;
    }
}
