/*
 * Binds the fragment_me layout: a LinearLayout root with eight LinearLayout fields named as
 * buttons, a network image view and two text views. inflate parses the layout and hands the root
 * to bind. bind resolves eleven ids in a fixed order and passes the results, with the root cast to
 * LinearLayout, to the constructor. A missing id stops the lookups and produces a
 * NullPointerException naming it, so a returned binding never carries a null field.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.TextViewWithoutFontPadding;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not as a Button class; any click handling is attached by whoever
   * holds the binding.
   */
  @NonNull
  public final LinearLayout btnAboutUs;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnHelpCenter;

  @NonNull
  public final LinearLayout btnMediaCenter;

  @NonNull
  public final LinearLayout btnShoppingCenter;

  @NonNull
  public final LinearLayout btnSystemSettings;

  @NonNull
  public final LinearLayout btnThirdPartyAccessServices;

  /**
   * Bound from the id iv_user_icon; its type comes from org.hg.library.view, so its loading
   * behaviour is defined there, not here.
   */
  @NonNull
  public final HGNetworkImageView userIcon;

  /**
   * Bound from tv_nickname; together with userId (from tv_user_id) it is a
   * TextViewWithoutFontPadding, not a plain TextView.
   */
  @NonNull
  public final TextViewWithoutFontPadding nickname;

  @NonNull
  public final TextViewWithoutFontPadding userId;

  /**
   * Arguments are stored without checks, in the same order as bind passes them; reordering these
   * parameters needs the matching change in the call inside bind.
   */
  public FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAboutUs,
      @NonNull LinearLayout btnContactUs, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnHelpCenter, @NonNull LinearLayout btnMediaCenter,
      @NonNull LinearLayout btnShoppingCenter, @NonNull LinearLayout btnSystemSettings,
      @NonNull LinearLayout btnThirdPartyAccessServices, @NonNull HGNetworkImageView userIcon,
      @NonNull TextViewWithoutFontPadding nickname, @NonNull TextViewWithoutFontPadding userId) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnContactUs = btnContactUs;
    this.btnFeedback = btnFeedback;
    this.btnHelpCenter = btnHelpCenter;
    this.btnMediaCenter = btnMediaCenter;
    this.btnShoppingCenter = btnShoppingCenter;
    this.btnSystemSettings = btnSystemSettings;
    this.btnThirdPartyAccessServices = btnThirdPartyAccessServices;
    this.userIcon = userIcon;
    this.nickname = nickname;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can report which of the eleven lookups failed.
    int id;
    missingId: {
      id = R.id.btn_about_us;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_help_center;
      LinearLayout btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btn_media_center;
      LinearLayout btnMediaCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaCenter == null) {
        break missingId;
      }

      id = R.id.btn_shopping_center;
      LinearLayout btnShoppingCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCenter == null) {
        break missingId;
      }

      id = R.id.btn_system_settings;
      LinearLayout btnSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemSettings == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if btn_third_party_access_services and iv_user_icon
      // are both absent, the error names btn_third_party_access_services.
      id = R.id.btn_third_party_access_services;
      LinearLayout btnThirdPartyAccessServices = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdPartyAccessServices == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      HGNetworkImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextViewWithoutFontPadding nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextViewWithoutFontPadding userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout, or a ClassCastException is
      // thrown after all eleven lookups have succeeded.
      return new FragmentMeBinding((LinearLayout) rootView, btnAboutUs, btnContactUs, btnFeedback,
          btnHelpCenter, btnMediaCenter, btnShoppingCenter, btnSystemSettings,
          btnThirdPartyAccessServices, userIcon, nickname, userId);
    }
    // Example: if tv_user_id is the only missing view, every earlier lookup passes, id holds
    // R.id.tv_user_id, and the message ends with id/tv_user_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
