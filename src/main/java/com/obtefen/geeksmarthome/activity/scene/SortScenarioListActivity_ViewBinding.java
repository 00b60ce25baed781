/*
 * Binds the recycler view, the empty-data view and the no-scenario text of
 * SortScenarioListActivity's layout into its fields by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * root passed in.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class SortScenarioListActivity_ViewBinding implements Unbinder {
  public SortScenarioListActivity target;

  @UiThread
  public SortScenarioListActivity_ViewBinding(SortScenarioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortScenarioListActivity_ViewBinding(SortScenarioListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or, for the typed lookups, if the view
    // has another class; the quoted text names the field in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.empty_data_view = Utils.findRequiredView(source, R.id.empty_data_view, "field 'empty_data_view'");
    target.tv_no_scenario = Utils.findRequiredViewAsType(source, R.id.tv_no_scenario, "field 'tv_no_scenario'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortScenarioListActivity target = this.target;
    // A second unbind fails loudly instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.empty_data_view = null;
    target.tv_no_scenario = null;
  }
}
