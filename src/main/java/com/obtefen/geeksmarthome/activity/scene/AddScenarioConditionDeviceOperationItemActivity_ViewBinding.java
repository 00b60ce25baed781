/*
 * ButterKnife view binding for the activity: it looks up the required RecyclerView in the window's
 * decor view and assigns it to recycler_view, and unbind clears it again.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddScenarioConditionDeviceOperationItemActivity_ViewBinding implements Unbinder {
  public AddScenarioConditionDeviceOperationItemActivity target;

  @UiThread
  public AddScenarioConditionDeviceOperationItemActivity_ViewBinding(
      AddScenarioConditionDeviceOperationItemActivity target) {
    // Uses the decor view as the root so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScenarioConditionDeviceOperationItemActivity_ViewBinding(
      AddScenarioConditionDeviceOperationItemActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScenarioConditionDeviceOperationItemActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
