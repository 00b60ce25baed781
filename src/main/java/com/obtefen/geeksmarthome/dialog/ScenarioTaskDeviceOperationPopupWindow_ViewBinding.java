/*
 * Connects ScenarioTaskDeviceOperationPopupWindow to its inflated layout. The constructor looks up
 * the title and list views by id, assigns them to the window's fields and routes both buttons to
 * the window's onClick. unbind undoes this once.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class ScenarioTaskDeviceOperationPopupWindow_ViewBinding implements Unbinder {
  public ScenarioTaskDeviceOperationPopupWindow target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public ScenarioTaskDeviceOperationPopupWindow_ViewBinding(
      ScenarioTaskDeviceOperationPopupWindow target, View source) {
    this.target = target;

    View view;
    // If an id is missing from source, the required lookups throw an exception naming the field or
    // method instead of leaving the field null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives in quick succession,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenarioTaskDeviceOperationPopupWindow target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recycler_view = null;

    // Removing the listeners drops the buttons' references to the window.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
