/*
 * Builds a typed holder for the activity_set_password layout: a confirm button (field btnConfim)
 * and three EditText fields under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up btn_confim, et_confirm_password, et_order_number and et_password in that order. It
 * builds the binding only when all four are found, so a caller can use every field without null
 * checks.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnConfim;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final EditText etPassword;

  /**
   * Three consecutive parameters are EditText, so a call that swaps etConfirmPassword,
   * etOrderNumber or etPassword still compiles; callers must keep this order.
   */
  public ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnConfim, @NonNull EditText etConfirmPassword,
      @NonNull EditText etOrderNumber, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnConfim = btnConfim;
    this.etConfirmPassword = etConfirmPassword;
    this.etOrderNumber = etOrderNumber;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same attached result, but it
    // calls parent.addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it holds the ID that returned
    // null; the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_confim;
      HGRoundRectBgTextView btnConfim = ViewBindings.findChildViewById(rootView, id);
      if (btnConfim == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnConfim,
          etConfirmPassword, etOrderNumber, etPassword);
    }
    // Only reached by break; the exception message carries the resource name of the first ID not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
