/*
 * Binds the background list screen's RecyclerView into the activity field, and nulls that field on
 * unbind.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class ScenarioBackgroundListActivity_ViewBinding implements Unbinder {
  public ScenarioBackgroundListActivity target;

  @UiThread
  public ScenarioBackgroundListActivity_ViewBinding(ScenarioBackgroundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenarioBackgroundListActivity_ViewBinding(
      ScenarioBackgroundListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenarioBackgroundListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // A second unbind does not reach this line; it throws at the null check above.
    target.recycler_view = null;
  }
}
