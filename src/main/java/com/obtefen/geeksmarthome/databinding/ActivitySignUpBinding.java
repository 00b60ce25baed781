/*
 * Builds a typed holder for the activity_sign_up layout: account, code, order, password and
 * confirm-password EditText fields, an agreement label, a radio ImageView, a send button with its
 * text, and a sign-in ShadowLayout, all under a LinearLayout root. Both inflate overloads pass the
 * inflated root to bind. bind resolves the ten children in declaration order, stops at the first
 * missing one and throws with its resource name. Otherwise it builds the binding in a single
 * constructor call.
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so binding a view whose top-level element is another type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final TextView agreementText;

  /**
   * codeEditText, orderEditText, pwdConfirmEditText and pwdEditText are all plain EditText,
   * distinguished only by their IDs and positions.
   */
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText orderEditText;

  @NonNull
  public final EditText pwdConfirmEditText;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final ShadowLayout sendBtn;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ShadowLayout signInBtn;

  /**
   * Four EditText parameters run back to back after agreementText, and two ShadowLayout and two
   * TextView parameters recur later. Swapping any same-typed pair compiles silently, so the
   * argument list in bind must follow this exact order.
   */
  public ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditText, @NonNull TextView agreementText,
      @NonNull EditText codeEditText, @NonNull EditText orderEditText,
      @NonNull EditText pwdConfirmEditText, @NonNull EditText pwdEditText,
      @NonNull ImageView radioImage, @NonNull ShadowLayout sendBtn, @NonNull TextView sendText,
      @NonNull ShadowLayout signInBtn) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.agreementText = agreementText;
    this.codeEditText = codeEditText;
    this.orderEditText = orderEditText;
    this.pwdConfirmEditText = pwdConfirmEditText;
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
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; when attachToParent is true, addView attaches the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns its ID to id before searching, so a break leaves id at the first view
    // that returned null. For example, with pwd_confirm_edit_text missing, account_edit_text,
    // agreement_text, code_edit_text and order_edit_text resolve, id becomes
    // R.id.pwd_confirm_edit_text, the null result breaks out, and the last five lookups are
    // skipped.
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

      id = R.id.code_edit_text;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.order_edit_text;
      EditText orderEditText = ViewBindings.findChildViewById(rootView, id);
      if (orderEditText == null) {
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

      // Reached only when all ten lookups returned non-null views, which is what makes each
      // field's @NonNull annotation hold.
      return new ActivitySignUpBinding((LinearLayout) rootView, accountEditText, agreementText,
          codeEditText, orderEditText, pwdConfirmEditText, pwdEditText, radioImage, sendBtn,
          sendText, signInBtn);
    }
    // Only a break gets here; the failing ID's resource name, in package:type/entry form, becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
