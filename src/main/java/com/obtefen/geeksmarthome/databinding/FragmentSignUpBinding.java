/*
 * Inflates the fragment_sign_up layout and keeps typed references to its root LinearLayout and
 * eight views found under it, so callers use final fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which looks up each id and passes all eight results to the
 * constructor in one call. bind can also be used alone on a view already inflated from this
 * layout. A binding is either complete or never created, because the first missing id ends bind
 * with an exception.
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
import com.obtefen.geeksmarthome.view.MySnackBar;

import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.library.view.NoEmojiEditText;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnObtainVerificationCode;

  @NonNull
  public final NoEmojiEditText etConfirmPassword;

  @NonNull
  public final NoEmojiEditText etEmail;

  @NonNull
  public final NoEmojiEditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAgreementChecked;

  /**
   * Filled from the id my_snack_bar, so unlike the other fields its name does not track its id;
   * renaming that id means changing the lookup in bind as well.
   */
  @NonNull
  public final MySnackBar mSnackBar;

  @NonNull
  public final TextView tvAgree;

  /**
   * Assigns each argument to its field with no lookup or check; bind is the path that takes all
   * eight views from one inflated layout.
   */
  public FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnObtainVerificationCode,
      @NonNull NoEmojiEditText etConfirmPassword, @NonNull NoEmojiEditText etEmail,
      @NonNull NoEmojiEditText etPassword, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivAgreementChecked, @NonNull MySnackBar mSnackBar,
      @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.btnObtainVerificationCode = btnObtainVerificationCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.ivAgreementChecked = ivAgreementChecked;
    this.mSnackBar = mSnackBar;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build the root's layout
    // params for parent yet return the layout root itself, which bind needs; attaching is then
    // done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view: if
    // btn_obtain_verification_code and et_confirm_password are found but et_email is not, the
    // message names et_email, and when several are missing only the first in this alphabetical id
    // order is reported.
    missingId: {
      id = R.id.btn_obtain_verification_code;
      HGRoundRectBgTextView btnObtainVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnObtainVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      NoEmojiEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      NoEmojiEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      NoEmojiEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_agreement_checked;
      ImageView ivAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementChecked == null) {
        break missingId;
      }

      id = R.id.my_snack_bar;
      MySnackBar mSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (mSnackBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentSignUpBinding((LinearLayout) rootView, btnObtainVerificationCode,
          etConfirmPassword, etEmail, etPassword, etVerificationCode, ivAgreementChecked, mSnackBar,
          tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
