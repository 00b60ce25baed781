/*
 * Sets ScenarioView's five view fields by id, checking that each exists and has the expected type,
 * and sends clicks on the add button to ScenarioView.onClick through ButterKnife's debouncing
 * listener. The button is also kept in addScenarioButton so unbind can detach that listener after
 * clearing the fields. Like the snack bar binding, it can be unbound only once.
 */
package com.obtefen.geeksmarthome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class ScenarioView_ViewBinding implements Unbinder {
  public ScenarioView target;

  public View addScenarioButton;

  @UiThread
  public ScenarioView_ViewBinding(ScenarioView target) {
    this(target, target);
  }

  @UiThread
  public ScenarioView_ViewBinding(final ScenarioView target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.empty_data_view = Utils.findRequiredView(source, R.id.empty_data_view, "field 'empty_data_view'");
    target.iv_empty_image = Utils.findRequiredViewAsType(source, R.id.iv_empty_image, "field 'iv_empty_image'", ImageView.class);
    target.tv_empty_text = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tv_empty_text'", TextView.class);
    // One lookup serves both the field and the click handler; the message names both for the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_add_scenario, "field 'btn_add_scenario' and method 'onClick'");
    target.btn_add_scenario = Utils.castView(view, R.id.btn_add_scenario, "field 'btn_add_scenario'", TextView.class);
    addScenarioButton = view;
    // ButterKnife's debouncing listener filters repeated clicks here, ahead of the one-second
    // isFastClick check inside ScenarioView.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenarioView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.empty_data_view = null;
    target.iv_empty_image = null;
    target.tv_empty_text = null;
    target.btn_add_scenario = null;

    // The listener is removed through the saved view, since target.btn_add_scenario has just been
    // set to null.
    addScenarioButton.setOnClickListener(null);
    addScenarioButton = null;
  }
}
