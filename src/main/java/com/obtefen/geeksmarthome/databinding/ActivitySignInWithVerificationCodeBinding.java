/*
 * Builds a typed holder for the activity_sign_in_with_verification_code layout: account and
 * password EditText fields, an agreement label, a radio ImageView, a send button with its own
 * text, and a sign-in button, all under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up seven children in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding never holds a null view.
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

public final class ActivitySignInWithVerificationCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top-level element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final ImageView radioImage;

  /**
   * The send control is a ShadowLayout, and the text shown on it is the separate sendText view,
   * looked up next.
   */
  @NonNull
  public final ShadowLayout sendBtn;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ShadowLayout signInBtn;

  /**
   * accountEditText and pwdEditText share a type, as do agreementText and sendText, and sendBtn
   * and signInBtn. A swapped argument compiles, so the call in bind must match this parameter
   * order.
   */
  public ActivitySignInWithVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditText, @NonNull TextView agreementText,
      @NonNull EditText pwdEditText, @NonNull ImageView radioImage,
      @NonNull ShadowLayout sendBtn, @NonNull TextView sendText, @NonNull ShadowLayout signInBtn) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.agreementText = agreementText;
    this.pwdEditText = pwdEditText;
    this.radioImage = radioImage;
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
  public static ActivitySignInWithVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInWithVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_with_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInWithVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search leaves the failing ID in id when the block breaks. For
    // example, if send_text is missing, account_edit_text through send_btn resolve, id becomes
    // R.id.send_text, the null result breaks out and sign_in_btn is not searched.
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

      id = R.id.send_btn;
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

      return new ActivitySignInWithVerificationCodeBinding((LinearLayout) rootView,
          accountEditText, agreementText, pwdEditText, radioImage, sendBtn, sendText, signInBtn);
    }
    // Only a break reaches this point; getResourceName turns the numeric ID into readable text for
    // the message and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
