/*
 * Connects a ZigbeeGatewayChoiceDialog to its layout: the title, tip, list and confirm views go
 * into the dialog's fields. Clicks on confirm and on cancel go to the dialog's onClick.
 * ButterKnife.bind(this) in the dialog's onCreate creates this binding. unbind clears the fields
 * and removes both listeners.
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

public class ZigbeeGatewayChoiceDialog_ViewBinding implements Unbinder {
  public ZigbeeGatewayChoiceDialog target;

  public View confirmView;

  public View cancelView;

  @UiThread
  public ZigbeeGatewayChoiceDialog_ViewBinding(ZigbeeGatewayChoiceDialog target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZigbeeGatewayChoiceDialog_ViewBinding(final ZigbeeGatewayChoiceDialog target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cancel button has no field in the dialog; only its view is kept here, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZigbeeGatewayChoiceDialog target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tip = null;
    target.recycler_view = null;
    target.btn_confirm = null;

    // Removing the listeners drops the references that the views hold to the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
