/*
 * Holds typed references to the root and three child views of the
 * activity_tt_door_lock_change_password layout: an HGRoundRectBgTextView, an EditText and an
 * ImageView. The inflate methods build the tree and delegate to bind, which resolves each child by
 * ID and either returns a fully populated instance or throws naming the absent ID.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityTtDoorLockChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnConfirm;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final ImageView ivShowPassword;

  public ActivityTtDoorLockChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnConfirm, @NonNull EditText etPasswordNew,
      @NonNull ImageView ivShowPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPasswordNew = etPasswordNew;
    this.ivShowPassword = ivShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tt_door_lock_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The result type is inferred from the variable, so a view found under this ID but of
      // another class fails here with ClassCastException rather than yielding null.
      HGRoundRectBgTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new ActivityTtDoorLockChangePasswordBinding((LinearLayout) rootView, btnConfirm,
          etPasswordNew, ivShowPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
