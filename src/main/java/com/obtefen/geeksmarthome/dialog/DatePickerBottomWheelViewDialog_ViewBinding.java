/*
 * Connects a DatePickerBottomWheelViewDialog to its layout. The constructor looks up the four
 * wheels and two titles in the given source view, assigns them to the dialog's fields, and routes
 * both the cancel and the confirm button to the dialog's onClick through debouncing click
 * listeners. unbind reverses this by clearing the fields and detaching the button listeners, and
 * it may run only once.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class DatePickerBottomWheelViewDialog_ViewBinding implements Unbinder {
  private DatePickerBottomWheelViewDialog target;

  /**
   * The button views are kept only so that unbind can remove their click listeners.
   */
  private View btnCancelView;

  private View btnConfirmView;

  @UiThread
  public DatePickerBottomWheelViewDialog_ViewBinding(DatePickerBottomWheelViewDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or has a different
    // view type, instead of leaving a null field.
    target.wheel_view_year = Utils.findRequiredViewAsType(source, R.id.wheel_view_year, "field 'wheel_view_year'", WheelView.class);
    target.wheel_view_month = Utils.findRequiredViewAsType(source, R.id.wheel_view_month, "field 'wheel_view_month'", WheelView.class);
    target.wheel_view_day = Utils.findRequiredViewAsType(source, R.id.wheel_view_day, "field 'wheel_view_day'", WheelView.class);
    target.tv_day_title = Utils.findRequiredView(source, R.id.tv_day_title, "field 'tv_day_title'");
    target.tv_hour_title = Utils.findRequiredViewAsType(source, R.id.tv_hour_title, "field 'tv_hour_title'", TextView.class);
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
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
    DatePickerBottomWheelViewDialog target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_view_year = null;
    target.wheel_view_month = null;
    target.wheel_view_day = null;
    target.tv_day_title = null;
    target.tv_hour_title = null;
    target.wheel_view_hour = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
