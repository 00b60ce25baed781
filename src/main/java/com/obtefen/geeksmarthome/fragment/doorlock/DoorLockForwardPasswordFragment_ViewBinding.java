/*
 * Binds DoorLockForwardPasswordFragment's four view fields from the inflated layout and routes
 * clicks on tv_zone and btn_send to its onClick. It does this through debouncing listeners, which
 * ignore repeat clicks that arrive in quick succession. References to the two clickable views are
 * kept so unbind can detach their listeners. unbind also nulls the fragment's fields and may be
 * called only once.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockForwardPasswordFragment_ViewBinding implements Unbinder {
  public DoorLockForwardPasswordFragment target;

  public View  tvZoneView;

  public View sendView;

  @UiThread
  public DoorLockForwardPasswordFragment_ViewBinding(final DoorLockForwardPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.container_phone = Utils.findRequiredView(source, R.id.container_phone, "field 'container_phone'");
    // tv_zone is both a field and a click source, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_zone, "field 'tv_zone' and method 'onClick'");
    target.tv_zone = Utils.castView(view, R.id.tv_zone, "field 'tv_zone'", TextView.class);
    tvZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // btn_send has no field in the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    sendView = view;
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
    DoorLockForwardPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_phone = null;
    target.tv_zone = null;
    target.et_phone = null;
    target.et_email = null;

    // Removing the listeners stops clicks on a view that is still alive from reaching the fragment
    // after unbinding.
    tvZoneView.setOnClickListener(null);
    tvZoneView = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
