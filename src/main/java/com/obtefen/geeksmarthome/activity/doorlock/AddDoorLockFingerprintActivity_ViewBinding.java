/*
 * Looks up the fingerprint screen's three views from a root view and sends clicks on the
 * expiry-date text and the Next button to the activity's onClick through debouncing listeners.
 * unbind reverses every step, and it may run only once.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddDoorLockFingerprintActivity_ViewBinding implements Unbinder {
  private AddDoorLockFingerprintActivity target;

  private View viewFingerExpireTime;

  private View viewNext;

  @UiThread
  public AddDoorLockFingerprintActivity_ViewBinding(AddDoorLockFingerprintActivity target) {
    // With no root view given, the activity window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDoorLockFingerprintActivity_ViewBinding(final AddDoorLockFingerprintActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    // The expiry text is both a field and a click target, so it is found once as a View, cast for
    // the field, and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_finger_expire_time, "field 'tv_finger_expire_time' and method 'onClick'");
    target.tv_finger_expire_time = Utils.castView(view, R.id.tv_finger_expire_time, "field 'tv_finger_expire_time'", TextView.class);
    viewFingerExpireTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_fingerprint_name = Utils.findRequiredViewAsType(source, R.id.et_fingerprint_name, "field 'et_fingerprint_name'", EditText.class);
    // The Next button receives only a listener and no field, so just the View is kept.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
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
    AddDoorLockFingerprintActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_id = null;
    target.tv_finger_expire_time = null;
    target.et_fingerprint_name = null;

    // Removing the listeners stops the views from keeping references to the activity after unbind.
    viewFingerExpireTime.setOnClickListener(null);
    viewFingerExpireTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
