/*
 * Holds final references to the widgets of the yzm_activity_net_config layout under a
 * ConstraintLayout root. These include two EditText inputs, a commit button, several images and
 * their container layouts. Both inflate overloads inflate that layout and delegate to bind, which
 * looks up each child by id and throws with the name of the first one it cannot find. Otherwise
 * bind builds the holder, whose getRoot returns the root it was given.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class YzmActivityNetConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Filled from R.id.et_password. The field only exposes the EditText; what it displays is decided
   * elsewhere.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed as RelativeLayout under R.id.title. In the scan screen's binding the same id name holds
   * an AppBar, so code that uses that id across screens cannot assume one view type.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument without checks; bind is the path that ensures none of them is null.
   */
  public YzmActivityNetConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etPassword, @NonNull EditText etSsid, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEyes, @NonNull LinearLayout ll0,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivEyes = ivEyes;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmActivityNetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmActivityNetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root
    // while returning the root itself. With attachToParent true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.yzm_activity_net_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmActivityNetConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break from this block skips the return and falls through to the throw. id then holds the
    // first lookup that came back null.
    missingId: {
      // Lookups run in field order, so if btn_commit and et_ssid are both absent, only btn_commit
      // is named in the exception.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      EditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ll_0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The generic lookup result is cast to RelativeLayout, so any other view type under this id
      // throws ClassCastException instead of being reported as missing.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView is cast here, so a root that is not
      // a ConstraintLayout fails at this point.
      return new YzmActivityNetConfigBinding((ConstraintLayout) rootView, btnCommit, etPassword,
          etSsid, ivBack, ivEmpty, ivEyes, ll0, ll1, title, tvTitle);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
