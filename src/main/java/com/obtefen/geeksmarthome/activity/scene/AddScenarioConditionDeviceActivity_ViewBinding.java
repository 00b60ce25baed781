/*
 * Binds the recycler view and the empty view of AddScenarioConditionDeviceActivity into its
 * fields, and unbind clears them again.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioConditionDeviceActivity_ViewBinding implements Unbinder {
  public AddScenarioConditionDeviceActivity target;

  @UiThread public AddScenarioConditionDeviceActivity_ViewBinding(
      AddScenarioConditionDeviceActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread public AddScenarioConditionDeviceActivity_ViewBinding(
      AddScenarioConditionDeviceActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.recycler_view=Utils.findRequiredViewAsType(source,R.id.recycler_view,"field 'recycler_view'",RecyclerView.class);
    target.empty_data_view=Utils.findRequiredView(source,R.id.empty_data_view,"field 'empty_data_view'");
  }

  @CallSuper @Override public void unbind() {
    AddScenarioConditionDeviceActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycler_view=null;
    target.empty_data_view=null;
  }
}
