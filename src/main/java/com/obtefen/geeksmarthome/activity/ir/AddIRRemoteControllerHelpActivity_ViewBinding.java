/*
 * Wires the help screen's Next button to its onClick through a debouncing listener. It keeps the
 * button view so unbind can detach the listener. findRequiredView fails when btn_next is not in
 * the searched view, and the one-argument constructor searches the whole window. unbind may run
 * only once, since a second call throws IllegalStateException.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddIRRemoteControllerHelpActivity_ViewBinding implements Unbinder {
  public AddIRRemoteControllerHelpActivity target;

  public View btnNextView;

  @UiThread
  public AddIRRemoteControllerHelpActivity_ViewBinding(AddIRRemoteControllerHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIRRemoteControllerHelpActivity_ViewBinding(final AddIRRemoteControllerHelpActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    // DebouncingOnClickListener ignores taps that follow in quick succession, so a double tap
    // opens the next screen once.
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
    AddIRRemoteControllerHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
