/*
 * Inflates the fragment_tt_door_lock_create_custom_password layout and keeps typed references to
 * its root LinearLayout and 13 views under it, three of them HGRoundRectBgTextView buttons. Either
 * inflate overload flows into bind, which looks up each id in a fixed order and builds the binding
 * through the constructor only when all 13 are found. The fields are final and set once, so a
 * binding keeps pointing at the views of the one layout instance it was built from.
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

import org.hg.library.view.HGRoundRectBgTextView;

public final class FragmentTtDoorLockCreateCustomPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnCopy;

  @NonNull
  public final HGRoundRectBgTextView btnCreatePwd;

  @NonNull
  public final HGRoundRectBgTextView btnForwardPassword;

  /**
   * The combined container and the two single time containers are looked up as three separate ids,
   * so the layout must define all three for bind to succeed.
   */
  @NonNull
  public final LinearLayout containerEffectiveAndFailureTime;

  @NonNull
  public final LinearLayout containerEffectiveTime;

  @NonNull
  public final LinearLayout containerFailureTime;

  /**
   * FragmentTtDoorLockSendPasswordBinding binds the same container_pwd id as a ShadowLayout; each
   * bind casts to its own layout's type, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayout containerPwd;

  @NonNull
  public final EditText etPwdName;

  @NonNull
  public final ImageView ivPermanent;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvFailureTime;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSendPasscodeTips;

  /**
   * Stores the 13 views as given without lookup; bind calls it with arguments in the same order as
   * its lookups, so reordering parameters means reordering that call too.
   */
  public FragmentTtDoorLockCreateCustomPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnCopy, @NonNull HGRoundRectBgTextView btnCreatePwd,
      @NonNull HGRoundRectBgTextView btnForwardPassword,
      @NonNull LinearLayout containerEffectiveAndFailureTime,
      @NonNull LinearLayout containerEffectiveTime, @NonNull LinearLayout containerFailureTime,
      @NonNull LinearLayout containerPwd, @NonNull EditText etPwdName,
      @NonNull ImageView ivPermanent, @NonNull TextView tvEffectiveTime,
      @NonNull TextView tvFailureTime, @NonNull TextView tvPwd,
      @NonNull TextView tvSendPasscodeTips) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCreatePwd = btnCreatePwd;
    this.btnForwardPassword = btnForwardPassword;
    this.containerEffectiveAndFailureTime = containerEffectiveAndFailureTime;
    this.containerEffectiveTime = containerEffectiveTime;
    this.containerFailureTime = containerFailureTime;
    this.containerPwd = containerPwd;
    this.etPwdName = etPwdName;
    this.ivPermanent = ivPermanent;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvFailureTime = tvFailureTime;
    this.tvPwd = tvPwd;
    this.tvSendPasscodeTips = tvSendPasscodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtDoorLockCreateCustomPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtDoorLockCreateCustomPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here because attachToRoot is false, which keeps the
    // returned view the layout root that bind expects; attaching is done below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tt_door_lock_create_custom_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtDoorLockCreateCustomPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If btn_copy, btn_create_pwd and btn_forward_password are found but
    // container_effective_and_failure_time is not, id is left at that container's id, the
    // exception names it, and the later lookups never run.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches only below rootView; if rootView is not a ViewGroup every
      // lookup returns null and btn_copy is the id reported. If an id occurs more than once, the
      // match in the earliest child subtree is taken.
      HGRoundRectBgTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_create_pwd;
      HGRoundRectBgTextView btnCreatePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePwd == null) {
        break missingId;
      }

      id = R.id.btn_forward_password;
      HGRoundRectBgTextView btnForwardPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardPassword == null) {
        break missingId;
      }

      id = R.id.container_effective_and_failure_time;
      LinearLayout containerEffectiveAndFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (containerEffectiveAndFailureTime == null) {
        break missingId;
      }

      id = R.id.container_effective_time;
      LinearLayout containerEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (containerEffectiveTime == null) {
        break missingId;
      }

      id = R.id.container_failure_time;
      LinearLayout containerFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFailureTime == null) {
        break missingId;
      }

      id = R.id.container_pwd;
      LinearLayout containerPwd = ViewBindings.findChildViewById(rootView, id);
      if (containerPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_name;
      EditText etPwdName = ViewBindings.findChildViewById(rootView, id);
      if (etPwdName == null) {
        break missingId;
      }

      id = R.id.iv_permanent;
      ImageView ivPermanent = ViewBindings.findChildViewById(rootView, id);
      if (ivPermanent == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_failure_time;
      TextView tvFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureTime == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_send_passcode_tips;
      TextView tvSendPasscodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPasscodeTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentTtDoorLockCreateCustomPasswordBinding((LinearLayout) rootView, btnCopy,
          btnCreatePwd, btnForwardPassword, containerEffectiveAndFailureTime,
          containerEffectiveTime, containerFailureTime, containerPwd, etPwdName, ivPermanent,
          tvEffectiveTime, tvFailureTime, tvPwd, tvSendPasscodeTips);
    }
    // The message carries the resource name of id, not its number, so it names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
