/*
 * Wraps the IR remote controller settings layout, binding twelve child views to final fields: text
 * labels, several LinearLayout rows and an HGRoundRectBgTextView delete button. Callers either
 * inflate through one of the two inflate methods or hand an existing view to bind. Every path ends
 * in bind, which resolves every child before constructing the instance, so a binding returned from
 * bind never has a null field. getRoot exposes the LinearLayout top-level view for the caller to
 * install.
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

public final class ActivityIrRemoteControllerSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bellName;

  @NonNull
  public final HGRoundRectBgTextView btnDelete;

  @NonNull
  public final LinearLayout containerCheckFirmwareUpgrade;

  @NonNull
  public final LinearLayout containerDeviceName;

  /**
   * containerOfContainerShareDevice and containerShareDevice come from two separate IDs,
   * container_of_container_share_device and container_share_device. Both are required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout containerOfContainerShareDevice;

  @NonNull
  public final LinearLayout containerOfDeviceSettings;

  @NonNull
  public final LinearLayout containerResetDevice;

  @NonNull
  public final LinearLayout containerShareDevice;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvProductId;

  /**
   * This field is backed by the ID unbindlock_btn, which has no underscore between unbind and
   * lock, so searching the layout for the field name's spelling will not find it.
   */
  @NonNull
  public final LinearLayout unbindLockBtn;

  /**
   * The constructor only stores references and performs no checks. Code that calls it directly
   * must supply non-null views itself, because it gets none of bind's validation.
   */
  public ActivityIrRemoteControllerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bellName, @NonNull HGRoundRectBgTextView btnDelete,
      @NonNull LinearLayout containerCheckFirmwareUpgrade,
      @NonNull LinearLayout containerDeviceName,
      @NonNull LinearLayout containerOfContainerShareDevice,
      @NonNull LinearLayout containerOfDeviceSettings,
      @NonNull LinearLayout containerResetDevice, @NonNull LinearLayout containerShareDevice,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName, @NonNull TextView tvProductId,
      @NonNull LinearLayout unbindLockBtn) {
    this.rootView = rootView;
    this.bellName = bellName;
    this.btnDelete = btnDelete;
    this.containerCheckFirmwareUpgrade = containerCheckFirmwareUpgrade;
    this.containerDeviceName = containerDeviceName;
    this.containerOfContainerShareDevice = containerOfContainerShareDevice;
    this.containerOfDeviceSettings = containerOfDeviceSettings;
    this.containerResetDevice = containerResetDevice;
    this.containerShareDevice = containerShareDevice;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvProductId = tvProductId;
    this.unbindLockBtn = unbindLockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrRemoteControllerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The method inflates with attach false and then adds the root by hand, so the returned binding
   * wraps the inflated root while the parent still supplies layout params. A null parent combined
   * with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivityIrRemoteControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ir_remote_controller_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrRemoteControllerSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID that failed. Lookups run in alphabetical order of ID names. For example, if both
    // btn_delete and tv_device_id are absent, btn_delete is reported because it is checked first.
    missingId: {
      id = R.id.bell_name;
      TextView bellName = ViewBindings.findChildViewById(rootView, id);
      if (bellName == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      HGRoundRectBgTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_check_firmware_upgrade;
      LinearLayout containerCheckFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.container_device_name;
      LinearLayout containerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceName == null) {
        break missingId;
      }

      id = R.id.container_of_container_share_device;
      LinearLayout containerOfContainerShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (containerOfContainerShareDevice == null) {
        break missingId;
      }

      id = R.id.container_of_device_settings;
      LinearLayout containerOfDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerOfDeviceSettings == null) {
        break missingId;
      }

      id = R.id.container_reset_device;
      LinearLayout containerResetDevice = ViewBindings.findChildViewById(rootView, id);
      if (containerResetDevice == null) {
        break missingId;
      }

      id = R.id.container_share_device;
      LinearLayout containerShareDevice = ViewBindings.findChildViewById(rootView, id);
      if (containerShareDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      TextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
        break missingId;
      }

      id = R.id.unbindlock_btn;
      LinearLayout unbindLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindLockBtn == null) {
        break missingId;
      }

      // Execution reaches here only when all twelve lookups returned non-null views; the cast
      // assumes the layout root is a LinearLayout.
      return new ActivityIrRemoteControllerSettingsBinding((LinearLayout) rootView, bellName,
          btnDelete, containerCheckFirmwareUpgrade, containerDeviceName,
          containerOfContainerShareDevice, containerOfDeviceSettings, containerResetDevice,
          containerShareDevice, tvDeviceId, tvDeviceName, tvProductId, unbindLockBtn);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the thrown message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
