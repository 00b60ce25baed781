/*
 * Holds the views of the activity_add_ir_remote_controller_2 layout under a LinearLayout root.
 * These are a next button, a Wi-Fi switch image, EditTexts for the SSID and password, and a
 * show-password image. bind resolves them in field order and either builds the binding or throws
 * with the first missing ID. inflate creates the tree, optionally attaches it to a parent and
 * delegates to bind. The binding stores view references only; it does not read or keep the text
 * typed into either EditText.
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

public final class ActivityAddIrRemoteController2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnNext;

  @NonNull
  public final ImageView btnSwitchWifi;

  /**
   * Typed as a plain EditText, so any input type or masking comes from the layout, not from this
   * class.
   */
  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final EditText etWifiSsid;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * Parameter order matches bind's lookup order. The two EditText parameters, etWifiPassword then
   * etWifiSsid, share a type, so swapping them at a call site would still compile.
   */
  public ActivityAddIrRemoteController2Binding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnNext, @NonNull ImageView btnSwitchWifi,
      @NonNull EditText etWifiPassword, @NonNull EditText etWifiSsid,
      @NonNull ImageView ivShowPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSwitchWifi = btnSwitchWifi;
    this.etWifiPassword = etWifiPassword;
    this.etWifiSsid = etWifiSsid;
    this.ivShowPassword = ivShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIrRemoteController2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIrRemoteController2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_ir_remote_controller_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIrRemoteController2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_switch_wifi;
      ImageView btnSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchWifi == null) {
        break missingId;
      }

      id = R.id.et_wifi_password;
      EditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      // The password field is resolved before the SSID field, so when both are missing the
      // exception names et_wifi_password.
      id = R.id.et_wifi_ssid;
      EditText etWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSsid == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      return new ActivityAddIrRemoteController2Binding((LinearLayout) rootView, btnNext,
          btnSwitchWifi, etWifiPassword, etWifiSsid, ivShowPassword);
    }
    // The resource name gives the full package:type/entry form of the failing ID, taken from
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
