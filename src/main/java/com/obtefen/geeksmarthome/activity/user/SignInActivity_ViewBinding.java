/*
 * Looks up the pager, the highlight view and both tab buttons in the activity's view tree and
 * stores them in the activity's fields. Clicks on the two buttons are routed to the activity's
 * onClick. The buttons are also held here so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity target;

  /**
   * These are the binding's own references to the buttons, needed because unbind clears the
   * activity's copies before removing the listeners.
   */
  public View signInButton;
  public View signUpButton;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity activity, View source) {
    this.target = activity;

    activity.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    activity.bg_sign_in = Utils.findRequiredView(source, R.id.bg_sign_in, "field 'bg_sign_in'");
    activity.btn_sign_in = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btn_sign_in' and method 'onClick'");
    signInButton = activity.btn_sign_in;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // forwarding to doClick, so a rapid double tap reaches onClick once.
    signInButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick(view);
      }
    });
    activity.btn_sign_up = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btn_sign_up' and method 'onClick'");
    signUpButton = activity.btn_sign_up;
    signUpButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.bg_sign_in = null;
    target.btn_sign_in = null;
    target.btn_sign_up = null;

    signInButton.setOnClickListener(null);
    signInButton = null;
    signUpButton.setOnClickListener(null);
    signUpButton = null;
  }
}
