/*
 * Connects NewSignInActivity's four view fields to the layout. It sends clicks on the area-code
 * row, the sign-in button, the verification-code sign-in button and the forgot-password button to
 * the activity's onClick(View), which dispatches on view id. Each click target is also kept here
 * so unbind() can remove its listener. unbind() may run once, and a second call throws.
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

public class NewSignInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value means the bindings are gone.
   */
  public NewSignInActivity target;

  public View viewContainerPhoneAreaCode;

  public View viewBtnSignIn;

  public View viewBtnSignInWithVerificationCode;

  public View viewBtnForgetPassword;

  @UiThread
  public NewSignInActivity_ViewBinding(NewSignInActivity target) {
    // Delegates with the window's decor view, so every id is searched in the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSignInActivity_ViewBinding(final NewSignInActivity target, View source) {
    this.target = target;

    View view;
    // Looked up without a type cast, because the field is declared as a plain View.
    target.container_of_container_phone_area_code = Utils.findRequiredView(source, R.id.container_of_container_phone_area_code, "field 'container_of_container_phone_area_code'");
    target.tv_phone_area = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tv_phone_area'", TextView.class);
    target.et_phone_or_email = Utils.findRequiredViewAsType(source, R.id.et_phone_or_email, "field 'et_phone_or_email'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // Only the inner area-code row takes clicks. Its outer container is bound as a field so init()
    // can hide the whole block.
    view = Utils.findRequiredView(source, R.id.container_phone_area_code, "method 'onClick'");
    viewContainerPhoneAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onClick'");
    viewBtnSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in_with_verification_code, "method 'onClick'");
    viewBtnSignInWithVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onClick'");
    viewBtnForgetPassword = view;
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
    NewSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.container_of_container_phone_area_code = null;
    target.tv_phone_area = null;
    target.et_phone_or_email = null;
    target.et_password = null;

    // Listeners are removed before the references are nulled, because each anonymous listener
    // keeps the activity reachable from the view.
    viewContainerPhoneAreaCode.setOnClickListener(null);
    viewContainerPhoneAreaCode = null;
    viewBtnSignIn.setOnClickListener(null);
    viewBtnSignIn = null;
    viewBtnSignInWithVerificationCode.setOnClickListener(null);
    viewBtnSignInWithVerificationCode = null;
    viewBtnForgetPassword.setOnClickListener(null);
    viewBtnForgetPassword = null;
  }
}
