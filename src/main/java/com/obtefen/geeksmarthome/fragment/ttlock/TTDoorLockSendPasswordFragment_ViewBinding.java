/*
 * Connects TTDoorLockSendPasswordFragment to its layout: the constructor looks up each view by id
 * in the source view, stores it in the fragment's public fields and, for the five clickable
 * controls, attaches a DebouncingOnClickListener that forwards to the fragment's onClick. unbind
 * undoes this by nulling the fragment fields and removing the listeners. The constructor has to
 * run before the fragment's initData, which reads these fields.
 */
package com.obtefen.geeksmarthome.fragment.ttlock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class TTDoorLockSendPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that were already released.
   */
  public TTDoorLockSendPasswordFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after nulling
   * those fields.
   */
  public View viewBtnGetPassword;

  public View viewBtnCopy;

  public View viewBtnForwardPassword;

  public View viewContainerEffectiveTime;

  public View viewContainerFailureTime;

  @UiThread
  public TTDoorLockSendPasswordFragment_ViewBinding(final TTDoorLockSendPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequiredView calls fail when an id is missing from the layout, so a layout lacking
    // any of these views cannot be bound.
    target.et_pwd_name = Utils.findRequiredViewAsType(source, R.id.et_pwd_name, "field 'et_pwd_name'", EditText.class);
    target.tv_send_passcode_tips = Utils.findRequiredViewAsType(source, R.id.tv_send_passcode_tips, "field 'tv_send_passcode_tips'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
    // The description string names both the field and the onClick method, since this view feeds
    // both.
    view = Utils.findRequiredView(source, R.id.btn_get_password, "field 'btn_get_password' and method 'onClick'");
    target.btn_get_password = view;
    viewBtnGetPassword = view;
    // All five listeners call the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onClick'");
    target.btn_copy = view;
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward_password, "field 'btn_forward_password' and method 'onClick'");
    target.btn_forward_password = view;
    viewBtnForwardPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // container_pwd is bound but gets no listener; the fragment only toggles its visibility.
    target.container_pwd = Utils.findRequiredView(source, R.id.container_pwd, "field 'container_pwd'");
    view = Utils.findRequiredView(source, R.id.container_effective_time, "field 'container_effective_time' and method 'onClick'");
    target.container_effective_time = view;
    viewContainerEffectiveTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_failure_time, "field 'container_failure_time' and method 'onClick'");
    target.container_failure_time = view;
    viewContainerFailureTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_failure_time = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tv_failure_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because target is already null.
    TTDoorLockSendPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.et_pwd_name = null;
    target.tv_send_passcode_tips = null;
    target.tv_pwd = null;
    target.btn_get_password = null;
    target.btn_copy = null;
    target.btn_forward_password = null;
    target.container_pwd = null;
    target.container_effective_time = null;
    target.tv_effective_time = null;
    target.container_failure_time = null;
    target.tv_failure_time = null;

    // Listeners are removed through the saved references, since the fragment fields were nulled
    // just above.
    viewBtnGetPassword.setOnClickListener(null);
    viewBtnGetPassword = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnForwardPassword.setOnClickListener(null);
    viewBtnForwardPassword = null;
    viewContainerEffectiveTime.setOnClickListener(null);
    viewContainerEffectiveTime = null;
    viewContainerFailureTime.setOnClickListener(null);
    viewContainerFailureTime = null;
  }
}
