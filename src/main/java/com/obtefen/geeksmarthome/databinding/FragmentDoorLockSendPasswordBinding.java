/*
 * Binds the door-lock send-password fragment layout to sixteen typed final fields under a
 * LinearLayout root. Both inflate overloads load the layout and pass the root to bind, which finds
 * every child by id in a fixed order. Only when all of them are found does bind pass them to the
 * constructor. If any one is absent, bind throws a NullPointerException that names that view, so
 * no instance is built with a gap.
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

import com.dd.ShadowLayout;
import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

import org.hg.library.view.HGRoundRectBgLinearLayout;
import org.hg.library.view.HGRoundRectBgTextView;

public final class FragmentDoorLockSendPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, and the value getRoot returns. bind casts the view it is given to
   * LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnCopy;

  @NonNull
  public final HGRoundRectBgTextView btnForwardPassword;

  @NonNull
  public final HGRoundRectBgTextView btnGetPassword;

  @NonNull
  public final HGRoundRectBgLinearLayout btnIsAuthorized;

  @NonNull
  public final HGRoundRectBgLinearLayout btnIsRemoted;

  @NonNull
  public final LinearLayout containerOfIsAuthorized;

  @NonNull
  public final LinearLayout containerOfIsRemoted;

  @NonNull
  public final ShadowLayout containerOfRemotedAuthorized;

  @NonNull
  public final ShadowLayout containerOfTimePicker;

  @NonNull
  public final LinearLayout containerPwd;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivIsAuthorized;

  @NonNull
  public final ImageView ivIsRemoted;

  @NonNull
  public final TextView tvPwd;

  /**
   * Both wheel fields are required views like the others. A layout without either id fails in bind
   * rather than leaving the field null.
   */
  @NonNull
  public final WheelView wheelViewTime;

  @NonNull
  public final WheelView wheelViewUnite;

  /**
   * Copies the given views into the fields as they are. Nothing here checks for null; that rule is
   * kept by bind, which calls this constructor only after every lookup succeeds.
   */
  public FragmentDoorLockSendPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnCopy,
      @NonNull HGRoundRectBgTextView btnForwardPassword,
      @NonNull HGRoundRectBgTextView btnGetPassword,
      @NonNull HGRoundRectBgLinearLayout btnIsAuthorized,
      @NonNull HGRoundRectBgLinearLayout btnIsRemoted,
      @NonNull LinearLayout containerOfIsAuthorized, @NonNull LinearLayout containerOfIsRemoted,
      @NonNull ShadowLayout containerOfRemotedAuthorized,
      @NonNull ShadowLayout containerOfTimePicker, @NonNull LinearLayout containerPwd,
      @NonNull EditText etRemark, @NonNull ImageView ivIsAuthorized,
      @NonNull ImageView ivIsRemoted, @NonNull TextView tvPwd, @NonNull WheelView wheelViewTime,
      @NonNull WheelView wheelViewUnite) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnForwardPassword = btnForwardPassword;
    this.btnGetPassword = btnGetPassword;
    this.btnIsAuthorized = btnIsAuthorized;
    this.btnIsRemoted = btnIsRemoted;
    this.containerOfIsAuthorized = containerOfIsAuthorized;
    this.containerOfIsRemoted = containerOfIsRemoted;
    this.containerOfRemotedAuthorized = containerOfRemotedAuthorized;
    this.containerOfTimePicker = containerOfTimePicker;
    this.containerPwd = containerPwd;
    this.etRemark = etRemark;
    this.ivIsAuthorized = ivIsAuthorized;
    this.ivIsRemoted = ivIsRemoted;
    this.tvPwd = tvPwd;
    this.wheelViewTime = wheelViewTime;
    this.wheelViewUnite = wheelViewUnite;
  }

  /**
   * Returns the stored root typed as LinearLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach. The returned root has no parent and no
   * layout params taken from one.
   */
  @NonNull
  public static FragmentDoorLockSendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorLockSendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, while passing false for attach, still lets parent supply the
    // root's layout params. The actual attach is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_door_lock_send_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Looks up the sixteen children in alphabetical order of the field names, from btn_copy to
   * wheel_view_unite. The first missing one decides the error. Example: if only tv_pwd is absent,
   * the first thirteen lookups succeed and id is left at R.id.tv_pwd.
   */
  @NonNull
  public static FragmentDoorLockSendPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // The generic lookup takes its type from this local, so a view with that id but a different
      // class throws ClassCastException here, not later.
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

      id = R.id.btn_is_authorized;
      HGRoundRectBgLinearLayout btnIsAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnIsAuthorized == null) {
        break missingId;
      }

      id = R.id.btn_is_remoted;
      HGRoundRectBgLinearLayout btnIsRemoted = ViewBindings.findChildViewById(rootView, id);
      if (btnIsRemoted == null) {
        break missingId;
      }

      id = R.id.container_of_is_authorized;
      LinearLayout containerOfIsAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (containerOfIsAuthorized == null) {
        break missingId;
      }

      id = R.id.container_of_is_remoted;
      LinearLayout containerOfIsRemoted = ViewBindings.findChildViewById(rootView, id);
      if (containerOfIsRemoted == null) {
        break missingId;
      }

      id = R.id.container_of_remoted_authorized;
      ShadowLayout containerOfRemotedAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (containerOfRemotedAuthorized == null) {
        break missingId;
      }

      id = R.id.container_of_time_picker;
      ShadowLayout containerOfTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (containerOfTimePicker == null) {
        break missingId;
      }

      id = R.id.container_pwd;
      LinearLayout containerPwd = ViewBindings.findChildViewById(rootView, id);
      if (containerPwd == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_is_authorized;
      ImageView ivIsAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAuthorized == null) {
        break missingId;
      }

      id = R.id.iv_is_remoted;
      ImageView ivIsRemoted = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRemoted == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.wheel_view_time;
      WheelView wheelViewTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTime == null) {
        break missingId;
      }

      id = R.id.wheel_view_unite;
      WheelView wheelViewUnite = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewUnite == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new FragmentDoorLockSendPasswordBinding((LinearLayout) rootView, btnCopy,
          btnForwardPassword, btnGetPassword, btnIsAuthorized, btnIsRemoted, containerOfIsAuthorized,
          containerOfIsRemoted, containerOfRemotedAuthorized, containerOfTimePicker, containerPwd,
          etRemark, ivIsAuthorized, ivIsRemoted, tvPwd, wheelViewTime, wheelViewUnite);
    }
    // id still holds the child whose lookup returned null. getResourceName converts it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
