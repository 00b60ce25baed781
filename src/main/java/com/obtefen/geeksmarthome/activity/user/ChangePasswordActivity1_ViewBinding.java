/*
 * Wires the views of ChangePasswordActivity1 into its fields and routes clicks on the send button,
 * the username container and the next button to the activity's single onClick(View), which tells
 * them apart by view id. The constructor must run after the layout is set, because every lookup is
 * required and fails on a missing id. unbind() undoes the wiring and may run only once per
 * binding.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class ChangePasswordActivity1_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can null the activity's fields. unbind() sets it to null, which marks this
   * binding as spent.
   */
  public ChangePasswordActivity1 target;

  /**
   * Each click target is kept so unbind() can detach its listener.
   */
  public View viewBtnSend;

  public View viewContainerUsername;

  public View viewBtnNext;

  @UiThread
  public ChangePasswordActivity1_ViewBinding(ChangePasswordActivity1 target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity1_ViewBinding(final ChangePasswordActivity1 target, View source) {
    this.target = target;

    View view;
    target.label_phone_or_email = Utils.findRequiredViewAsType(source, R.id.label_phone_or_email, "field 'label_phone_or_email'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // The view is looked up once and serves both as the btn_send field and as a click target.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_username, "method 'onClick'");
    viewContainerUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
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
    ChangePasswordActivity1 target = this.target;
    // A second unbind() call ends here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_phone_or_email = null;
    target.tv_email = null;
    target.et_verification_code = null;
    target.btn_send = null;

    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewContainerUsername.setOnClickListener(null);
    viewContainerUsername = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
