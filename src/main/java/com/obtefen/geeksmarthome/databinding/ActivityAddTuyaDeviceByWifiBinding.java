/*
 * Holds typed references to the root LinearLayout of R.layout.activity_add_tuya_device_by_wifi and
 * fifteen child views. These are seven images, two text views, an SSID EditText, a FrameLayout
 * switch button, a LinearLayout container, two HGRoundRectBgLinearLayout panels and an
 * HGRoundRectBgTextView next button. Either inflate overload builds the tree and calls bind. bind
 * looks up every child by id in field order and builds the binding only when all are found. A
 * missing view ends bind with a NullPointerException naming that view's resource, so an id removed
 * or renamed in the layout fails at bind time rather than later when a field is used.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgLinearLayout;
import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityAddTuyaDeviceByWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addWifiBefore;

  @NonNull
  public final HGRoundRectBgTextView btnNext;

  /**
   * Declared as FrameLayout. The view with id btn_switch_wifi in the layout must be that type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout btnSwitchWifi;

  @NonNull
  public final HGRoundRectBgLinearLayout em01Content;

  @NonNull
  public final ImageView em01Image1;

  @NonNull
  public final ImageView em01Image2;

  @NonNull
  public final ImageView em01Image3;

  @NonNull
  public final ImageView ivAddTuyaDeviceByWifi1;

  @NonNull
  public final ImageView ivWifiIndicator;

  @NonNull
  public final LinearLayout makeSureContainer;

  @NonNull
  public final ImageView makeSureImage;

  @NonNull
  public final EditText ssidText;

  @NonNull
  public final HGRoundRectBgLinearLayout tipContent;

  @NonNull
  public final TextView tvAddTuyaDeviceByWifi1;

  @NonNull
  public final TextView tvAddTuyaDeviceByWifi2;

  /**
   * Stores sixteen references in the same order as the fields. bind's call passes them in this
   * order, so reordering the parameters needs the same change there.
   */
  public ActivityAddTuyaDeviceByWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addWifiBefore, @NonNull HGRoundRectBgTextView btnNext,
      @NonNull FrameLayout btnSwitchWifi, @NonNull HGRoundRectBgLinearLayout em01Content,
      @NonNull ImageView em01Image1, @NonNull ImageView em01Image2, @NonNull ImageView em01Image3,
      @NonNull ImageView ivAddTuyaDeviceByWifi1, @NonNull ImageView ivWifiIndicator,
      @NonNull LinearLayout makeSureContainer, @NonNull ImageView makeSureImage,
      @NonNull EditText ssidText, @NonNull HGRoundRectBgLinearLayout tipContent,
      @NonNull TextView tvAddTuyaDeviceByWifi1, @NonNull TextView tvAddTuyaDeviceByWifi2) {
    this.rootView = rootView;
    this.addWifiBefore = addWifiBefore;
    this.btnNext = btnNext;
    this.btnSwitchWifi = btnSwitchWifi;
    this.em01Content = em01Content;
    this.em01Image1 = em01Image1;
    this.em01Image2 = em01Image2;
    this.em01Image3 = em01Image3;
    this.ivAddTuyaDeviceByWifi1 = ivAddTuyaDeviceByWifi1;
    this.ivWifiIndicator = ivWifiIndicator;
    this.makeSureContainer = makeSureContainer;
    this.makeSureImage = makeSureImage;
    this.ssidText = ssidText;
    this.tipContent = tipContent;
    this.tvAddTuyaDeviceByWifi1 = tvAddTuyaDeviceByWifi1;
    this.tvAddTuyaDeviceByWifi2 = tvAddTuyaDeviceByWifi2;
  }

  /**
   * Returns the root LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTuyaDeviceByWifiBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order, each setting id first. The first null breaks out of
    // the block, so only that view is reported even when later ones are missing too. Example: a
    // layout lacking both em_01_image2 and ssid_text fails on em_01_image2.
    missingId: {
      id = R.id.add_wifi_before;
      ImageView addWifiBefore = ViewBindings.findChildViewById(rootView, id);
      if (addWifiBefore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_switch_wifi;
      FrameLayout btnSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchWifi == null) {
        break missingId;
      }

      id = R.id.em_01_content;
      HGRoundRectBgLinearLayout em01Content = ViewBindings.findChildViewById(rootView, id);
      if (em01Content == null) {
        break missingId;
      }

      id = R.id.em_01_image1;
      ImageView em01Image1 = ViewBindings.findChildViewById(rootView, id);
      if (em01Image1 == null) {
        break missingId;
      }

      id = R.id.em_01_image2;
      ImageView em01Image2 = ViewBindings.findChildViewById(rootView, id);
      if (em01Image2 == null) {
        break missingId;
      }

      id = R.id.em_01_image3;
      ImageView em01Image3 = ViewBindings.findChildViewById(rootView, id);
      if (em01Image3 == null) {
        break missingId;
      }

      id = R.id.iv_add_tuya_device_by_wifi_1;
      ImageView ivAddTuyaDeviceByWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTuyaDeviceByWifi1 == null) {
        break missingId;
      }

      id = R.id.iv_wifi_indicator;
      ImageView ivWifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIndicator == null) {
        break missingId;
      }

      id = R.id.make_sure_container;
      LinearLayout makeSureContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeSureContainer == null) {
        break missingId;
      }

      id = R.id.make_sure_image;
      ImageView makeSureImage = ViewBindings.findChildViewById(rootView, id);
      if (makeSureImage == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      EditText ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.tip_content;
      HGRoundRectBgLinearLayout tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tv_add_tuya_device_by_wifi_1;
      TextView tvAddTuyaDeviceByWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTuyaDeviceByWifi1 == null) {
        break missingId;
      }

      id = R.id.tv_add_tuya_device_by_wifi_2;
      TextView tvAddTuyaDeviceByWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTuyaDeviceByWifi2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAddTuyaDeviceByWifiBinding((LinearLayout) rootView, addWifiBefore, btnNext,
          btnSwitchWifi, em01Content, em01Image1, em01Image2, em01Image3, ivAddTuyaDeviceByWifi1,
          ivWifiIndicator, makeSureContainer, makeSureImage, ssidText, tipContent,
          tvAddTuyaDeviceByWifi1, tvAddTuyaDeviceByWifi2);
    }
    // id holds the lookup that broke out of the block. Its resource name is built into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAddTuyaDeviceByWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout params
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaDeviceByWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_tuya_device_by_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
