/*
 * Binds the task-scenario screen. container_of_item is stored on the activity and also gets a
 * debounced click listener that calls onClick; the two text views are stored as plain fields.
 * unbind clears the fields and the listener, and throws if it is called twice.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class EditScenarioTaskScenarioActivity_ViewBinding implements Unbinder {
  public EditScenarioTaskScenarioActivity target;

  public View viewContainerOfItem;

  @UiThread
  public EditScenarioTaskScenarioActivity_ViewBinding(
      EditScenarioTaskScenarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditScenarioTaskScenarioActivity_ViewBinding(
      final EditScenarioTaskScenarioActivity target, View source) {
    this.target = target;

    View view;
    // One view serves as both a bound field and a click target, so it is assigned to the activity
    // and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.container_of_item, "field 'container_of_item' and method 'onClick'");
    target.container_of_item = view;
    viewContainerOfItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_enable_or_disable = Utils.findRequiredViewAsType(source, R.id.tv_enable_or_disable, "field 'tv_enable_or_disable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditScenarioTaskScenarioActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container_of_item = null;
    target.tv_name = null;
    target.tv_enable_or_disable = null;

    // Removing the listener drops the captured activity reference held by the view.
    viewContainerOfItem.setOnClickListener(null);
    viewContainerOfItem = null;
  }
}
