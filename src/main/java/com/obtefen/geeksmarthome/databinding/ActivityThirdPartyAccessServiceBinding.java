/*
 * Maps the activity_third_party_access_service layout onto eight typed fields under a LinearLayout
 * root: a LinearLayout Alexa button, two HGRoundRectBgTextView copy buttons, and two LinearLayout
 * containers and two TextViews for the smart home account and password. Both inflate overloads
 * produce the view tree and finish in bind, and bind can also be used alone on an existing tree.
 * bind searches for the seven children one by one and constructs the binding only after every
 * search has found a view.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityThirdPartyAccessServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alexaButton;

  @NonNull
  public final HGRoundRectBgTextView copyAccountButton;

  @NonNull
  public final HGRoundRectBgTextView copyPasswordButton;

  @NonNull
  public final LinearLayout smartHomeAccountContainer;

  @NonNull
  public final LinearLayout smartHomePasswordContainer;

  @NonNull
  public final TextView smartHomeAccountText;

  @NonNull
  public final TextView smartHomePasswordText;

  /**
   * Takes the root plus seven children in the same order bind finds them; nothing here verifies
   * that they belong to one tree.
   */
  public ActivityThirdPartyAccessServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alexaButton, @NonNull HGRoundRectBgTextView copyAccountButton,
      @NonNull HGRoundRectBgTextView copyPasswordButton,
      @NonNull LinearLayout smartHomeAccountContainer,
      @NonNull LinearLayout smartHomePasswordContainer, @NonNull TextView smartHomeAccountText,
      @NonNull TextView smartHomePasswordText) {
    this.rootView = rootView;
    this.alexaButton = alexaButton;
    this.copyAccountButton = copyAccountButton;
    this.copyPasswordButton = copyPasswordButton;
    this.smartHomeAccountContainer = smartHomeAccountContainer;
    this.smartHomePasswordContainer = smartHomePasswordContainer;
    this.smartHomeAccountText = smartHomeAccountText;
    this.smartHomePasswordText = smartHomePasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyAccessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyAccessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the parent is used here only to
    // generate layout parameters for the root. Attaching happens in the next step, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_third_party_access_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyAccessServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break jumps out, id still names the view
    // that was not found. With seven lookups, a missing btn_copy_password is reported even if
    // later ids such as tv_smart_home_account are missing too.
    missingId: {
      id = R.id.btn_alexa;
      LinearLayout alexaButton = ViewBindings.findChildViewById(rootView, id);
      if (alexaButton == null) {
        break missingId;
      }

      id = R.id.btn_copy_account;
      HGRoundRectBgTextView copyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountButton == null) {
        break missingId;
      }

      id = R.id.btn_copy_password;
      HGRoundRectBgTextView copyPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPasswordButton == null) {
        break missingId;
      }

      id = R.id.container_of_smart_home_account;
      LinearLayout smartHomeAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeAccountContainer == null) {
        break missingId;
      }

      id = R.id.container_of_smart_home_password;
      LinearLayout smartHomePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartHomePasswordContainer == null) {
        break missingId;
      }

      id = R.id.tv_smart_home_account;
      TextView smartHomeAccountText = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeAccountText == null) {
        break missingId;
      }

      id = R.id.tv_smart_home_password;
      TextView smartHomePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (smartHomePasswordText == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityThirdPartyAccessServiceBinding((LinearLayout) rootView, alexaButton,
          copyAccountButton, copyPasswordButton, smartHomeAccountContainer,
          smartHomePasswordContainer, smartHomeAccountText, smartHomePasswordText);
    }
    // Reachable only through a break, since the labelled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
