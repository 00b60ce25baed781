/*
 * Binds the forget-password form: four EditTexts, two ShadowLayout containers and a TextView under
 * a LinearLayout root, exposed as final fields. The inflate overloads build
 * R.layout.activity_forget_password and pass the root to bind. bind resolves the seven children by
 * ID in a fixed order and builds the binding only when all are found, otherwise it throws naming
 * the first absent ID. The binding holds view references only; it reads no text and compares no
 * fields.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.lihang.ShadowLayout;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final EditText codeEditText;

  /**
   * pwdConfirmEditText and pwdEditText are independent EditTexts; any check that they match has to
   * be done by the code that uses this binding.
   */
  @NonNull
  public final EditText pwdConfirmEditText;

  @NonNull
  public final EditText pwdEditText;

  /**
   * sendBtn and sendText are looked up separately, so the ShadowLayout and the TextView are
   * distinct fields even if one sits inside the other in the layout.
   */
  @NonNull
  public final ShadowLayout sendBtn;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ShadowLayout signInBtn;

  /**
   * Stores references unchecked; bind is what guarantees none is null.
   */
  public ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditText, @NonNull EditText codeEditText,
      @NonNull EditText pwdConfirmEditText, @NonNull EditText pwdEditText,
      @NonNull ShadowLayout sendBtn, @NonNull TextView sendText, @NonNull ShadowLayout signInBtn) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.codeEditText = codeEditText;
    this.pwdConfirmEditText = pwdConfirmEditText;
    this.pwdEditText = pwdEditText;
    this.sendBtn = sendBtn;
    this.sendText = sendText;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; with attachToParent true a null parent makes addView
    // throw NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the three first EditTexts exist but pwd_edit_text does not, id is
      // R.id.pwd_edit_text at the break and send_btn, send_text and sign_in_btn are not looked up.
      id = R.id.account_edit_text;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.pwd_confirm_edit_text;
      EditText pwdConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmEditText == null) {
        break missingId;
      }

      id = R.id.pwd_edit_text;
      EditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.send_btn;
      // The generic lookup result is cast here, so a view with ID send_btn that is not a
      // ShadowLayout throws ClassCastException instead of yielding null.
      ShadowLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      ShadowLayout signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; casting the root is the last check.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, accountEditText,
          codeEditText, pwdConfirmEditText, pwdEditText, sendBtn, sendText, signInBtn);
    }
    // Names the failing ID and throws NullPointerException, so no partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
