/*
 * Connects the fingerprint detail screen's fields to views in its layout and sends clicks on three
 * views to the activity's onClick. The constructor finds each view by id under a root view and
 * casts it to the field type. Views that take clicks are also kept in private fields so unbind can
 * remove their listeners. unbind clears every bound field of the activity and every listener, and
 * may run only once.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class TTDoorLockFingerprintDetailActivity_ViewBinding implements Unbinder {
  private TTDoorLockFingerprintDetailActivity target;

  private View viewBtnDelete;

  private View viewContainerFingerExpireTime;

  private View viewContainerName;

  @UiThread
  public TTDoorLockFingerprintDetailActivity_ViewBinding(TTDoorLockFingerprintDetailActivity target
      ) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTDoorLockFingerprintDetailActivity_ViewBinding(
      final TTDoorLockFingerprintDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    target.tv_fingerprint_name = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_name, "field 'tv_fingerprint_name'", TextView.class);
    target.tv_finger_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_finger_expire_time, "field 'tv_finger_expire_time'", TextView.class);
    // The expiry row is both a bound field, whose visibility the activity changes, and a click
    // target; one lookup serves both.
    view = Utils.findRequiredView(source, R.id.container_finger_expire_time, "field 'container_finger_expire_time' and method 'onClick'");
    target.container_finger_expire_time = view;
    viewContainerFingerExpireTime = view;
    // Debounced listeners drop rapid repeat clicks before they reach onClick, in addition to the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_fingerprint_type = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_type, "field 'tv_fingerprint_type'", TextView.class);
    target.label_finger_expire_time = Utils.findRequiredViewAsType(source, R.id.label_finger_expire_time, "field 'label_finger_expire_time'", TextView.class);
    // The delete button and the name row have no field in the activity; their views are held here
    // only so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_name, "method 'onClick'");
    viewContainerName = view;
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
    TTDoorLockFingerprintDetailActivity target = this.target;
    // A second unbind throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_id = null;
    target.tv_fingerprint_name = null;
    target.tv_finger_expire_time = null;
    target.container_finger_expire_time = null;
    target.tv_fingerprint_type = null;
    target.label_finger_expire_time = null;

    // Listeners are removed so these views no longer call into the activity whose bindings were
    // cleared.
    viewContainerFingerExpireTime.setOnClickListener(null);
    viewContainerFingerExpireTime = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewContainerName.setOnClickListener(null);
    viewContainerName = null;
  }
}
