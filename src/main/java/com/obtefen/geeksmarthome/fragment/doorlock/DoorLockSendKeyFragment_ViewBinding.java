/*
 * Binds the door-lock key fragment's widgets from its root view and routes clicks on six views to
 * the fragment's onClick. The constructor looks up each required view and assigns it to the
 * fragment. It also keeps its own references to the clickable views, so unbind can detach their
 * listeners. unbind clears everything and may only be called once.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockSendKeyFragment_ViewBinding implements Unbinder {
  public DoorLockSendKeyFragment target;

  /**
   * Kept only so unbind can remove their listeners. The two time containers and the send button
   * are not fragment fields, so these references are the only ones held.
   */
  public View btnContactsClick;
  public View btnIsRemotedClick;
  public View btnIsAuthorizedClick;
  public View containerEffectiveTimeClick;
  public View containerFailureTimeClick;
  public View btnSendKeyClick;

  /**
   * Each lookup uses ButterKnife's required-view helpers; the description string names the field
   * or method that needs the view.
   */
  @UiThread
  public DoorLockSendKeyFragment_ViewBinding(final DoorLockSendKeyFragment target, View source) {
    this.target = target;

    View view;
    target.container_recipiant_history = Utils.findRequiredViewAsType(source, R.id.container_recipiant_history, "field 'container_recipiant_history'", ViewGroup.class);
    target.et_email_or_phone = Utils.findRequiredViewAsType(source, R.id.et_email_or_phone, "field 'et_email_or_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_contacts, "field 'btn_contacts' and method 'onClick'");
    target.btn_contacts = view;
    btnContactsClick = view;
    // DebouncingOnClickListener drops taps that come right after another tap, which adds to the
    // fragment's own isRapidClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    target.tv_failure_time = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tv_failure_time'", TextView.class);
    target.et_recipient_name = Utils.findRequiredViewAsType(source, R.id.et_recipient_name, "field 'et_recipient_name'", EditText.class);
    target.container_of_effective_time = Utils.findRequiredView(source, R.id.container_of_effective_time, "field 'container_of_effective_time'");
    target.container_of_remoted_authorized = Utils.findRequiredView(source, R.id.container_of_remoted_authorized, "field 'container_of_remoted_authorized'");
    view = Utils.findRequiredView(source, R.id.btn_is_remoted, "field 'btn_is_remoted' and method 'onClick'");
    target.btn_is_remoted = view;
    btnIsRemotedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_is_remoted = Utils.findRequiredViewAsType(source, R.id.iv_is_remoted, "field 'iv_is_remoted'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_is_authorized, "field 'btn_is_authorized' and method 'onClick'");
    target.btn_is_authorized = view;
    btnIsAuthorizedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_is_authorized = Utils.findRequiredViewAsType(source, R.id.iv_is_authorized, "field 'iv_is_authorized'", ImageView.class);
    // These views are only wired for clicks; no fragment field refers to them.
    view = Utils.findRequiredView(source, R.id.container_effective_time, "method 'onClick'");
    containerEffectiveTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_failure_time, "method 'onClick'");
    containerFailureTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_key, "method 'onClick'");
    btnSendKeyClick = view;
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
    DoorLockSendKeyFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields removes its references to the destroyed view hierarchy;
    // after this, updateHistoryList's rootView check should keep it from using these nulled
    // fields.
    target.container_recipiant_history = null;
    target.et_email_or_phone = null;
    target.btn_contacts = null;
    target.tv_effective_time = null;
    target.tv_failure_time = null;
    target.et_recipient_name = null;
    target.container_of_effective_time = null;
    target.container_of_remoted_authorized = null;
    target.btn_is_remoted = null;
    target.iv_is_remoted = null;
    target.btn_is_authorized = null;
    target.iv_is_authorized = null;

    // Listeners are detached so the views no longer refer back to the fragment through the click
    // callbacks.
    btnContactsClick.setOnClickListener(null);
    btnContactsClick = null;
    btnIsRemotedClick.setOnClickListener(null);
    btnIsRemotedClick = null;
    btnIsAuthorizedClick.setOnClickListener(null);
    btnIsAuthorizedClick = null;
    containerEffectiveTimeClick.setOnClickListener(null);
    containerEffectiveTimeClick = null;
    containerFailureTimeClick.setOnClickListener(null);
    containerFailureTimeClick = null;
    btnSendKeyClick.setOnClickListener(null);
    btnSendKeyClick = null;
  }
}
