/*
 * Wraps a LinearLayout-rooted form with two EditTexts, et_wifi_ssid and et_wifi_password, plus the
 * btn_next, btn_switch_wifi and iv_show_password views. inflate produces the tree and bind finds
 * all five children in a fixed order, storing them as fields when every one exists. If any lookup
 * returns null, bind stops at that point and throws a NullPointerException naming that id, so
 * later children are not searched.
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

public final class ActivityAddTuyaWifiDeviceByQrCode1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  @NonNull
  public final ImageView switchWifiButton;

  @NonNull
  public final EditText wifiPasswordInput;

  @NonNull
  public final EditText wifiSsidInput;

  @NonNull
  public final ImageView showPasswordButton;

  /**
   * Only stores references to views that belong to root's tree; it checks nothing itself, so bind
   * is the path that guarantees the non-null fields.
   */
  public ActivityAddTuyaWifiDeviceByQrCode1Binding(@NonNull LinearLayout root,
      @NonNull HGRoundRectBgTextView nextButton, @NonNull ImageView switchWifiButton,
      @NonNull EditText wifiPasswordInput, @NonNull EditText wifiSsidInput,
      @NonNull ImageView showPasswordButton) {
    this.root = root;
    this.nextButton = nextButton;
    this.switchWifiButton = switchWifiButton;
    this.wifiPasswordInput = wifiPasswordInput;
    this.wifiSsidInput = wifiSsidInput;
    this.showPasswordButton = showPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below does, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_tuya_wifi_device_by_qr_code1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_next, btn_switch_wifi, et_wifi_password, et_wifi_ssid,
      // iv_show_password, and id is set before each one.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_switch_wifi;
      ImageView switchWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (switchWifiButton == null) {
        break missingId;
      }

      // The password field is looked up before the SSID field, so if both are absent the error
      // names et_wifi_password.
      id = R.id.et_wifi_password;
      EditText wifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_wifi_ssid;
      EditText wifiSsidInput = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidInput == null) {
        break missingId;
      }

      // Example: with the first four found and iv_show_password absent, the break leaves id at
      // R.id.iv_show_password and the exception text ends in :id/iv_show_password.
      id = R.id.iv_show_password;
      ImageView showPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityAddTuyaWifiDeviceByQrCode1Binding((LinearLayout) rootView, nextButton,
          switchWifiButton, wifiPasswordInput, wifiSsidInput, showPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
