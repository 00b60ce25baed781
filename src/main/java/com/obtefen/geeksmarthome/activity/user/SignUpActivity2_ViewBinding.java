/*
 * Binds the three text fields of the set-password layout to the activity and sends clicks on the
 * confirm button to its onClick. unbind nulls the fields, detaches the listener and can run only
 * once.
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

public class SignUpActivity2_ViewBinding implements Unbinder {
  public SignUpActivity2 target;

  /**
   * The confirm button has no field in the activity, so this binding holds the only reference and
   * uses it in unbind to remove the listener.
   */
  public View confirmButton;

  @UiThread
  public SignUpActivity2_ViewBinding(SignUpActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity2_ViewBinding(final SignUpActivity2 activity, View source) {
    this.target = activity;

    activity.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    activity.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    activity.et_order_number = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'et_order_number'", EditText.class);
    // findRequiredView throws when the id is missing, and the description names the bound method
    // so the failure message points at onClick.
    confirmButton = Utils.findRequiredView(source, R.id.btn_confim, "method 'onClick'");
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.et_confirm_password = null;
    target.et_order_number = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
