/*
 * Connects SingleChoiceBottomWheelViewDialog to its inflated layout. The wheel is found by id and
 * type-checked as a WheelView, and both the cancel and confirm buttons are routed through
 * debouncing listeners to the dialog's onClick.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class SingleChoiceBottomWheelViewDialog_ViewBinding implements Unbinder {
  public SingleChoiceBottomWheelViewDialog target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public SingleChoiceBottomWheelViewDialog_ViewBinding(SingleChoiceBottomWheelViewDialog target,
      View source) {
    this.target = target;

    View view;
    target.wheel_view_year = Utils.findRequiredViewAsType(source, R.id.wheel_view_year, "field 'wheel_view_year'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // A quick second tap on the same button is dropped by the debouncing listener, so confirm does
    // not report the pick twice.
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
    SingleChoiceBottomWheelViewDialog target = this.target;
    // unbind runs only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_view_year = null;

    // Both listeners are cleared, so the buttons no longer reference the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
