/*
 * Binds a LaunchScenarioDialog's name label and recycler view from a view, and forwards confirm
 * clicks to the dialog's onClick through a debouncing listener; only the confirm button is bound.
 * unbind nulls the fields, detaches the listener and throws if it has already been called.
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

public class LaunchScenarioDialog_ViewBinding implements Unbinder {
  private LaunchScenarioDialog target;

  private View btnConfirmView;

  @UiThread
  public LaunchScenarioDialog_ViewBinding(LaunchScenarioDialog target) {
    // The decor view is the search root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchScenarioDialog_ViewBinding(LaunchScenarioDialog target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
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
    LaunchScenarioDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of dereferencing the nulled
    // button view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.recycler_view = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
