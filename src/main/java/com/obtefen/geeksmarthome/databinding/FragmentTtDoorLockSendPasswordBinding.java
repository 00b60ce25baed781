/*
 * Inflates the fragment_tt_door_lock_send_password layout and keeps typed references to its root
 * LinearLayout and 12 views under it, two of which are com.dd ShadowLayout containers. Either
 * inflate overload ends in bind, which checks each id in alphabetical order and passes all 12
 * found views to the constructor. The first missing id stops bind with an exception, so no partly
 * filled binding exists.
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

import com.dd.ShadowLayout;
import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class FragmentTtDoorLockSendPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnCopy;

  @NonNull
  public final HGRoundRectBgTextView btnForwardPassword;

  @NonNull
  public final HGRoundRectBgTextView btnGetPassword;

  @NonNull
  public final LinearLayout containerEffectiveTime;

  @NonNull
  public final LinearLayout containerFailureTime;

  /**
   * container_pwd is a ShadowLayout in this layout, while the custom-password binding treats the
   * same id as a LinearLayout; each cast follows its own layout, so code written for one container
   * type does not carry over.
   */
  @NonNull
  public final ShadowLayout containerPwd;

  @NonNull
  public final EditText etPwdName;

  /**
   * Bound from shadow_layout_1; the trailing digit is kept, giving the field name shadowLayout1.
   */
  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvFailureTime;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSendPasscodeTips;

  /**
   * Positional: btnCopy, btnForwardPassword and btnGetPassword share a type, as do the four
   * TextViews at the end, so a swapped argument compiles and binds the wrong view.
   */
  public FragmentTtDoorLockSendPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnCopy, @NonNull HGRoundRectBgTextView btnForwardPassword,
      @NonNull HGRoundRectBgTextView btnGetPassword, @NonNull LinearLayout containerEffectiveTime,
      @NonNull LinearLayout containerFailureTime, @NonNull ShadowLayout containerPwd,
      @NonNull EditText etPwdName, @NonNull ShadowLayout shadowLayout1,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvFailureTime, @NonNull TextView tvPwd,
      @NonNull TextView tvSendPasscodeTips) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnForwardPassword = btnForwardPassword;
    this.btnGetPassword = btnGetPassword;
    this.containerEffectiveTime = containerEffectiveTime;
    this.containerFailureTime = containerFailureTime;
    this.containerPwd = containerPwd;
    this.etPwdName = etPwdName;
    this.shadowLayout1 = shadowLayout1;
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
  public static FragmentTtDoorLockSendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false to the overload below, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtDoorLockSendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout root, which bind needs; addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tt_door_lock_send_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtDoorLockSendPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With the three buttons, both time containers and container_pwd found but et_pwd_name
    // missing, id still holds R.id.et_pwd_name when the break jumps to the throw.
    missingId: {
      id = R.id.btn_copy;
      HGRoundRectBgTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_forward_password;
      HGRoundRectBgTextView btnForwardPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardPassword == null) {
        break missingId;
      }

      id = R.id.btn_get_password;
      HGRoundRectBgTextView btnGetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPassword == null) {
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
      // The lookup result is cast to ShadowLayout on assignment; a view of another type under this
      // id throws ClassCastException rather than leaving a null.
      ShadowLayout containerPwd = ViewBindings.findChildViewById(rootView, id);
      if (containerPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_name;
      EditText etPwdName = ViewBindings.findChildViewById(rootView, id);
      if (etPwdName == null) {
        break missingId;
      }

      id = R.id.shadow_layout_1;
      ShadowLayout shadowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout1 == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTtDoorLockSendPasswordBinding((LinearLayout) rootView, btnCopy,
          btnForwardPassword, btnGetPassword, containerEffectiveTime, containerFailureTime,
          containerPwd, etPwdName, shadowLayout1, tvEffectiveTime, tvFailureTime, tvPwd,
          tvSendPasscodeTips);
    }
    // The message is built from the resource name, so in the case above it ends with
    // id/et_pwd_name rather than the raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
