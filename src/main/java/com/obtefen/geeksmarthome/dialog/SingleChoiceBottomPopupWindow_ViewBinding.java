/*
 * Connects SingleChoiceBottomPopupWindow to its inflated layout. The title container, title text,
 * list and cancel container are found by id and stored in the window's fields, and the cancel
 * button is routed to the window's onClick. unbind clears these once and throws if called again.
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

public class SingleChoiceBottomPopupWindow_ViewBinding implements Unbinder {
  public SingleChoiceBottomPopupWindow target;

  public View cancelView;

  @UiThread
  public SingleChoiceBottomPopupWindow_ViewBinding(SingleChoiceBottomPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // The two containers are stored as plain View with no type check, unlike the two typed lookups
    // that follow.
    target.container_of_title = Utils.findRequiredView(source, R.id.container_of_title, "field 'container_of_title'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.container_cancel = Utils.findRequiredView(source, R.id.container_cancel, "field 'container_cancel'");
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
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
    SingleChoiceBottomPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_of_title = null;
    target.tv_title = null;
    target.recycler_view = null;
    target.container_cancel = null;

    // Clearing the listener drops the button's reference to the window.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
