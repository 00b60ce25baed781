/*
 * Binds DoorLockFingerprintDetailActivity's three text views and its delete button with
 * ButterKnife, throwing if any is missing from the layout, and forwards delete clicks through a
 * debouncing listener to target.onClick. The button is kept only in deleteView, not on the
 * activity, so unbind can remove its listener. unbind clears the three fields and that listener,
 * works once and throws if called again.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockFingerprintDetailActivity_ViewBinding implements Unbinder {
  public DoorLockFingerprintDetailActivity target;

  public View deleteView;

  @UiThread
  public DoorLockFingerprintDetailActivity_ViewBinding(DoorLockFingerprintDetailActivity target) {
    // Binds against the window decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockFingerprintDetailActivity_ViewBinding(
      final DoorLockFingerprintDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    target.tv_fingerprint_name = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_name, "field 'tv_fingerprint_name'", TextView.class);
    target.tv_finger_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_finger_expire_time, "field 'tv_finger_expire_time'", TextView.class);
    // The description names only the method, since no activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteView = view;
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
    DoorLockFingerprintDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_id = null;
    target.tv_fingerprint_name = null;
    target.tv_finger_expire_time = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
