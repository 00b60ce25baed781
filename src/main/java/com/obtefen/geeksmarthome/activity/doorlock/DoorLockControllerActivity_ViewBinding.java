/*
 * Binds DoorLockControllerActivity's views with ButterKnife: it looks up the unlock button and
 * recycler view, throwing if either is missing, and routes unlock clicks through a debouncing
 * listener to target.onClick. unbind reverses this once, clearing both fields and the button
 * listener so the view tree no longer holds the activity.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockControllerActivity_ViewBinding implements Unbinder {
  public DoorLockControllerActivity target;

  public View unlockView;

  @UiThread
  public DoorLockControllerActivity_ViewBinding(DoorLockControllerActivity target) {
    // Binds against the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockControllerActivity_ViewBinding(final DoorLockControllerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btn_unlock' and method 'onClick'");
    target.btn_unlock = Utils.castView(view, R.id.btn_unlock, "field 'btn_unlock'", ImageView.class);
    unlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockControllerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_unlock = null;
    target.recycler_view = null;

    unlockView.setOnClickListener(null);
    unlockView = null;
  }
}
