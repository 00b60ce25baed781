/*
 * Binds ChangePasswordActivity2's new-password field and forwards clicks on the show-password
 * toggle and the confirm button to its onClick(View), which switches on the view id. unbind()
 * clears the field, detaches both listeners, and throws if run a second time.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class ChangePasswordActivity2_ViewBinding implements Unbinder {
  public ChangePasswordActivity2 target;

  public View viewShowPassword;

  public View viewBtnConfirm;

  @UiThread
  public ChangePasswordActivity2_ViewBinding(ChangePasswordActivity2 target) {
    // Searches the whole activity window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity2_ViewBinding(final ChangePasswordActivity2 target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id or the view is not an
    // EditText.
    target.et_password_new = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'et_password_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password, "method 'onClick'");
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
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
    ChangePasswordActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind() call hits the check above.
    this.target = null;

    target.et_password_new = null;

    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
