/*
 * Binds the message settings layout: three LinearLayout rows and three ImageViews whose IDs share
 * the device-notifications, family-invitation and shared-devices stems. Either inflate overload
 * hands the inflated view to bind, which resolves all six children before constructing the
 * binding. A single missing child stops bind with a NullPointerException that names its resource
 * ID. getRoot returns the LinearLayout root for the caller to install.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityMessageSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeviceNotifications;

  @NonNull
  public final LinearLayout btnFamilyInvitation;

  @NonNull
  public final LinearLayout btnSharedDevices;

  /**
   * The iv_ fields are resolved independently of the btn_ rows, each searched from the root, so
   * bind does not check whether an image sits inside its row.
   */
  @NonNull
  public final ImageView ivDeviceNotifications;

  @NonNull
  public final ImageView ivFamilyInvitation;

  @NonNull
  public final ImageView ivSharedDevices;

  public ActivityMessageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeviceNotifications, @NonNull LinearLayout btnFamilyInvitation,
      @NonNull LinearLayout btnSharedDevices, @NonNull ImageView ivDeviceNotifications,
      @NonNull ImageView ivFamilyInvitation, @NonNull ImageView ivSharedDevices) {
    this.rootView = rootView;
    this.btnDeviceNotifications = btnDeviceNotifications;
    this.btnFamilyInvitation = btnFamilyInvitation;
    this.btnSharedDevices = btnSharedDevices;
    this.ivDeviceNotifications = ivDeviceNotifications;
    this.ivFamilyInvitation = ivFamilyInvitation;
    this.ivSharedDevices = ivSharedDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and returns the root
    // itself; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The search follows ID names alphabetically, all btn_ IDs before any iv_ ID. For example,
    // with btn_shared_devices and iv_family_invitation both absent, the message names
    // btn_shared_devices.
    missingId: {
      id = R.id.btn_device_notifications;
      LinearLayout btnDeviceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceNotifications == null) {
        break missingId;
      }

      id = R.id.btn_family_invitation;
      LinearLayout btnFamilyInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyInvitation == null) {
        break missingId;
      }

      id = R.id.btn_shared_devices;
      LinearLayout btnSharedDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnSharedDevices == null) {
        break missingId;
      }

      id = R.id.iv_device_notifications;
      ImageView ivDeviceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNotifications == null) {
        break missingId;
      }

      id = R.id.iv_family_invitation;
      ImageView ivFamilyInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyInvitation == null) {
        break missingId;
      }

      id = R.id.iv_shared_devices;
      ImageView ivSharedDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedDevices == null) {
        break missingId;
      }

      // Execution reaches here only after all six lookups succeed; the cast requires a
      // LinearLayout root.
      return new ActivityMessageSettingsBinding((LinearLayout) rootView, btnDeviceNotifications,
          btnFamilyInvitation, btnSharedDevices, ivDeviceNotifications, ivFamilyInvitation,
          ivSharedDevices);
    }
    // The name comes from the root's Resources, so the text shows the full package:id/name form of
    // the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
