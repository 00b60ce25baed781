/*
 * Finds the form views of AddTTDoorLockFingerprintActivity by id, stores them in its fields, and
 * routes clicks on the expiry text, the permanent checkbox and the Next button into its single
 * onClick, which tells them apart by view id. Views that get a listener are also kept here, so
 * unbind can remove the listener as well as null the activity's fields.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTTDoorLockFingerprintActivity_ViewBinding implements Unbinder {
  public AddTTDoorLockFingerprintActivity target;

  public View expireTimeView;
  public View permanentView;
  public View nextButton;

  @UiThread
  public AddTTDoorLockFingerprintActivity_ViewBinding(AddTTDoorLockFingerprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTTDoorLockFingerprintActivity_ViewBinding(final AddTTDoorLockFingerprintActivity target, View source) {
    this.target = target;

    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    View view;
    // tv_finger_expire_time is both a field and a click source, so it is found untyped first and
    // then cast; the description names both uses for the error thrown if the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.tv_finger_expire_time, "field 'tv_finger_expire_time' and method 'onClick'");
    target.tv_finger_expire_time = Utils.castView(view, R.id.tv_finger_expire_time, "field 'tv_finger_expire_time'", TextView.class);
    expireTimeView = view;
    // ButterKnife's DebouncingOnClickListener passes accepted clicks to doClick; the activity then
    // applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_fingerprint_name = Utils.findRequiredViewAsType(source, R.id.et_fingerprint_name, "field 'et_fingerprint_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_permanent, "field 'iv_permanent' and method 'onClick'");
    target.iv_permanent = Utils.castView(view, R.id.iv_permanent, "field 'iv_permanent'", ImageView.class);
    permanentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.container_finger_expire_time = Utils.findRequiredView(source, R.id.container_finger_expire_time, "field 'container_finger_expire_time'");
    // btn_next is bound only for its click, so no activity field is set and nextButton is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButton = view;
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
    AddTTDoorLockFingerprintActivity target = this.target;
    // Calling unbind twice throws instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_id = null;
    target.tv_finger_expire_time = null;
    target.et_fingerprint_name = null;
    target.iv_permanent = null;
    target.container_finger_expire_time = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer reference the activity.
    expireTimeView.setOnClickListener(null);
    expireTimeView = null;
    permanentView.setOnClickListener(null);
    permanentView = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
