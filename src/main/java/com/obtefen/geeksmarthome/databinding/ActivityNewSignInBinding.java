/*
 * Binds the sign-in layout's eight views: two EditTexts, three TextViews, an HGRoundRectBgTextView
 * and two nested area-code LinearLayouts. Whichever inflate overload is used, bind runs afterwards
 * and looks up every child once. It returns a binding only when all eight exist, and otherwise
 * throws a NullPointerException with the missing ID's resource name. The constructor stores its
 * arguments without checking them.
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

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityNewSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  /**
   * btnSignIn is an HGRoundRectBgTextView while the other btn_ fields are plain TextViews. If that
   * view's class changes in the layout, this field's type must change too, or the lookup's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final HGRoundRectBgTextView btnSignIn;

  @NonNull
  public final TextView btnSignInWithVerificationCode;

  /**
   * The outer and inner area-code containers are looked up separately and both are required;
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout containerOfContainerPhoneAreaCode;

  @NonNull
  public final LinearLayout containerPhoneAreaCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneOrEmail;

  @NonNull
  public final TextView tvPhoneArea;

  public ActivityNewSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull HGRoundRectBgTextView btnSignIn,
      @NonNull TextView btnSignInWithVerificationCode,
      @NonNull LinearLayout containerOfContainerPhoneAreaCode,
      @NonNull LinearLayout containerPhoneAreaCode, @NonNull EditText etPassword,
      @NonNull EditText etPhoneOrEmail, @NonNull TextView tvPhoneArea) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnSignIn = btnSignIn;
    this.btnSignInWithVerificationCode = btnSignInWithVerificationCode;
    this.containerOfContainerPhoneAreaCode = containerOfContainerPhoneAreaCode;
    this.containerPhoneAreaCode = containerPhoneAreaCode;
    this.etPassword = etPassword;
    this.etPhoneOrEmail = etPhoneOrEmail;
    this.tvPhoneArea = tvPhoneArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so the root itself
    // is returned; with attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_new_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // IDs are checked in alphabetical order. btn_sign_in comes before
    // btn_sign_in_with_verification_code, and container_of_container_phone_area_code before
    // container_phone_area_code. The first absent ID in this order is the one reported.
    missingId: {
      id = R.id.btn_forget_password;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      HGRoundRectBgTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_with_verification_code;
      TextView btnSignInWithVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInWithVerificationCode == null) {
        break missingId;
      }

      id = R.id.container_of_container_phone_area_code;
      LinearLayout containerOfContainerPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (containerOfContainerPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.container_phone_area_code;
      LinearLayout containerPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_or_email;
      EditText etPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOrEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_area;
      TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      // Execution reaches here only when all eight views were found; the cast assumes the layout
      // root is a LinearLayout.
      return new ActivityNewSignInBinding((LinearLayout) rootView, btnForgetPassword, btnSignIn,
          btnSignInWithVerificationCode, containerOfContainerPhoneAreaCode,
          containerPhoneAreaCode, etPassword, etPhoneOrEmail, tvPhoneArea);
    }
    // The message uses the full package:id/name resource name of the ID held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
