/*
 * Finds the unlock image from a root view and sends its clicks to the activity's onClick through a
 * debouncing listener; unbind clears both the field and the listener.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AuthDoorLockControllerActivity_ViewBinding implements Unbinder {
  private AuthDoorLockControllerActivity target;

  private View viewUnlock;

  @UiThread
  public AuthDoorLockControllerActivity_ViewBinding(AuthDoorLockControllerActivity target) {
    // With no root view given, the activity window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthDoorLockControllerActivity_ViewBinding(final AuthDoorLockControllerActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener, and the View is kept so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btn_unlock' and method 'onClick'");
    target.btn_unlock = Utils.castView(view, R.id.btn_unlock, "field 'btn_unlock'", ImageView.class);
    viewUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthDoorLockControllerActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_unlock = null;

    viewUnlock.setOnClickListener(null);
    viewUnlock = null;
  }
}
