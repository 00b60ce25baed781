/*
 * Builds a typed holder for the activity_sign_in_or_sign_up layout: account and password EditText
 * fields, an agreement label, code-login and forgot-password TextViews, a radio ImageView and two
 * ShadowLayout buttons under a LinearLayout root. Both inflate overloads hand the inflated root to
 * bind. bind looks up the eight children in a fixed order and constructs the binding only when all
 * are found, so every field of a returned binding is non-null.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.lihang.ShadowLayout;

public final class ActivitySignInOrSignUpBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be one or binding
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView codeLoginBtn;

  @NonNull
  public final TextView forgetPwdBtn;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final ShadowLayout registerBtn;

  @NonNull
  public final ShadowLayout signInBtn;

  /**
   * Several parameters share a type: two EditText, three TextView and two ShadowLayout. A call
   * that swaps any pair still compiles, so the argument order in bind has to follow this parameter
   * order.
   */
  public ActivitySignInOrSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditText, @NonNull TextView agreementText,
      @NonNull TextView codeLoginBtn, @NonNull TextView forgetPwdBtn,
      @NonNull EditText pwdEditText, @NonNull ImageView radioImage,
      @NonNull ShadowLayout registerBtn, @NonNull ShadowLayout signInBtn) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.agreementText = agreementText;
    this.codeLoginBtn = codeLoginBtn;
    this.forgetPwdBtn = forgetPwdBtn;
    this.pwdEditText = pwdEditText;
    this.radioImage = radioImage;
    this.registerBtn = registerBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInOrSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInOrSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, addView below does the attaching,
    // and it fails if parent is null.
    View root = inflater.inflate(R.layout.activity_sign_in_or_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInOrSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id at the failing view. For
    // example, if radio_image is absent, the five earlier lookups succeed, id becomes
    // R.id.radio_image, the search returns null and the block exits; register_btn and sign_in_btn
    // are never searched.
    missingId: {
      id = R.id.account_edit_text;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.code_login_btn;
      TextView codeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginBtn == null) {
        break missingId;
      }

      id = R.id.forget_pwd_btn;
      TextView forgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.pwd_edit_text;
      EditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.radio_image;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.register_btn;
      ShadowLayout registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      ShadowLayout signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      return new ActivitySignInOrSignUpBinding((LinearLayout) rootView, accountEditText,
          agreementText, codeLoginBtn, forgetPwdBtn, pwdEditText, radioImage, registerBtn,
          signInBtn);
    }
    // Reached only via break; the exception message carries the failing ID's resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
