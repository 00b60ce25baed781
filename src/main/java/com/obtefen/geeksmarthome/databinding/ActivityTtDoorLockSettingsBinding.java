/*
 * Binds the door-lock settings layout. It holds the LinearLayout root and 31 child views: image
 * arrows, row containers, plain dividers, text fields and a ShadowLayout. A binding is obtained
 * through bind, either directly or through one of the two inflate overloads. bind looks up the
 * children one by one in a fixed order and stops at the first absent id with a
 * NullPointerException naming it, so a constructed binding has every field set. Callers then read
 * the final fields to fill in text or attach listeners.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.lihang.ShadowLayout;

public final class ActivityTtDoorLockSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both arrow fields are ImageView, unlike the LinearLayout rows around them, so image-specific
   * methods are available on them without a cast.
   */
  @NonNull
  public final ImageView arrowAdminPwd;

  @NonNull
  public final ImageView arrowDoorLockBattery;

  @NonNull
  public final TextView bellName;

  /**
   * Kept as the name stands. Like the other btnChange fields, it is a LinearLayout, so click
   * handling is set on the whole row.
   */
  @NonNull
  public final LinearLayout btnChangeDoorD;

  @NonNull
  public final LinearLayout btnChangeDoorLockAutolockPeriod;

  @NonNull
  public final LinearLayout btnChangeDoorLockPassageMode;

  @NonNull
  public final LinearLayout btnChangeDoorLockRemoteUnlock;

  @NonNull
  public final LinearLayout btnChangeDoorLockSound;

  @NonNull
  public final LinearLayout btnChangePassword;

  /**
   * This is the only field typed as a ShadowLayout. Code that reads it gets that class directly,
   * not a LinearLayout.
   */
  @NonNull
  public final ShadowLayout btnDelete;

  @NonNull
  public final LinearLayout btnResetDynamicCode;

  /**
   * The container fields are LinearLayout groups. They are separate from the btn rows, so a caller
   * can show or hide a whole group on its own.
   */
  @NonNull
  public final LinearLayout containerAdminPwd;

  @NonNull
  public final LinearLayout containerBattery;

  @NonNull
  public final LinearLayout containerCheckFirmwareUpgrade;

  @NonNull
  public final LinearLayout containerDeviceName;

  @NonNull
  public final LinearLayout containerResetDevice;

  /**
   * The six divider fields are typed only as View, so only base View methods such as visibility
   * can be used on them without casting.
   */
  @NonNull
  public final View dividerAdminPwd;

  @NonNull
  public final View dividerChangePassword;

  @NonNull
  public final View dividerDoorLockAutolockPeriod;

  @NonNull
  public final View dividerDoorLockPassageMode;

  @NonNull
  public final View dividerDoorLockRemoteUnlock;

  @NonNull
  public final View dividerDoorLockSound;

  /**
   * The tv fields are the TextViews that a caller fills with current values. Each one is a
   * separate view from the row that holds it.
   */
  @NonNull
  public final TextView tvAdminPwd;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDoorLockAutolockPeriod;

  @NonNull
  public final TextView tvDoorLockBattery;

  @NonNull
  public final TextView tvDoorLockPassageMode;

  @NonNull
  public final TextView tvDoorLockRemoteUnlock;

  @NonNull
  public final TextView tvDoorLockSound;

  /**
   * This is the last field looked up in bind. It is reached only after the other 30 lookups
   * succeed.
   */
  @NonNull
  public final LinearLayout unbindlockBtn;

  /**
   * Takes 32 references in one long positional list. Many neighbouring parameters share the type
   * LinearLayout, TextView or View, so swapping two of them still compiles but silently puts views
   * in the wrong fields. The order here must match the call in bind.
   */
  public ActivityTtDoorLockSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView arrowAdminPwd, @NonNull ImageView arrowDoorLockBattery,
      @NonNull TextView bellName, @NonNull LinearLayout btnChangeDoorD,
      @NonNull LinearLayout btnChangeDoorLockAutolockPeriod,
      @NonNull LinearLayout btnChangeDoorLockPassageMode,
      @NonNull LinearLayout btnChangeDoorLockRemoteUnlock,
      @NonNull LinearLayout btnChangeDoorLockSound, @NonNull LinearLayout btnChangePassword,
      @NonNull ShadowLayout btnDelete, @NonNull LinearLayout btnResetDynamicCode,
      @NonNull LinearLayout containerAdminPwd, @NonNull LinearLayout containerBattery,
      @NonNull LinearLayout containerCheckFirmwareUpgrade,
      @NonNull LinearLayout containerDeviceName, @NonNull LinearLayout containerResetDevice,
      @NonNull View dividerAdminPwd, @NonNull View dividerChangePassword,
      @NonNull View dividerDoorLockAutolockPeriod, @NonNull View dividerDoorLockPassageMode,
      @NonNull View dividerDoorLockRemoteUnlock, @NonNull View dividerDoorLockSound,
      @NonNull TextView tvAdminPwd, @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDoorLockAutolockPeriod, @NonNull TextView tvDoorLockBattery,
      @NonNull TextView tvDoorLockPassageMode, @NonNull TextView tvDoorLockRemoteUnlock,
      @NonNull TextView tvDoorLockSound, @NonNull LinearLayout unbindlockBtn) {
    this.rootLayout = rootLayout;
    this.arrowAdminPwd = arrowAdminPwd;
    this.arrowDoorLockBattery = arrowDoorLockBattery;
    this.bellName = bellName;
    this.btnChangeDoorD = btnChangeDoorD;
    this.btnChangeDoorLockAutolockPeriod = btnChangeDoorLockAutolockPeriod;
    this.btnChangeDoorLockPassageMode = btnChangeDoorLockPassageMode;
    this.btnChangeDoorLockRemoteUnlock = btnChangeDoorLockRemoteUnlock;
    this.btnChangeDoorLockSound = btnChangeDoorLockSound;
    this.btnChangePassword = btnChangePassword;
    this.btnDelete = btnDelete;
    this.btnResetDynamicCode = btnResetDynamicCode;
    this.containerAdminPwd = containerAdminPwd;
    this.containerBattery = containerBattery;
    this.containerCheckFirmwareUpgrade = containerCheckFirmwareUpgrade;
    this.containerDeviceName = containerDeviceName;
    this.containerResetDevice = containerResetDevice;
    this.dividerAdminPwd = dividerAdminPwd;
    this.dividerChangePassword = dividerChangePassword;
    this.dividerDoorLockAutolockPeriod = dividerDoorLockAutolockPeriod;
    this.dividerDoorLockPassageMode = dividerDoorLockPassageMode;
    this.dividerDoorLockRemoteUnlock = dividerDoorLockRemoteUnlock;
    this.dividerDoorLockSound = dividerDoorLockSound;
    this.tvAdminPwd = tvAdminPwd;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvDoorLockAutolockPeriod = tvDoorLockAutolockPeriod;
    this.tvDoorLockBattery = tvDoorLockBattery;
    this.tvDoorLockPassageMode = tvDoorLockPassageMode;
    this.tvDoorLockRemoteUnlock = tvDoorLockRemoteUnlock;
    this.tvDoorLockSound = tvDoorLockSound;
    this.unbindlockBtn = unbindlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, not a parent it may have been
    // attached to.
    return rootLayout;
  }

  @NonNull
  public static ActivityTtDoorLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout's own root for bind. The parent,
    // when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_settings, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it lives outside the labeled block, the code
    // after the block can still read it once a break jumps there.
    int id;
    // Each failed lookup breaks straight out of this block. This skips every later lookup and the
    // constructor call, and jumps to the exception at the end.
    missingId: {
      // The first of 31 lookups. If several ids are missing, the exception names only the earliest
      // one in this order, for example arrow_admin_pwd before unbindlock_btn.
      id = R.id.arrow_admin_pwd;
      ImageView arrowAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdminPwd == null) {
        break missingId;
      }

      id = R.id.arrow_door_lock_battery;
      ImageView arrowDoorLockBattery = ViewBindings.findChildViewById(rootView, id);
      if (arrowDoorLockBattery == null) {
        break missingId;
      }

      id = R.id.bell_name;
      TextView bellName = ViewBindings.findChildViewById(rootView, id);
      if (bellName == null) {
        break missingId;
      }

      id = R.id.btn_change_door_d;
      LinearLayout btnChangeDoorD = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDoorD == null) {
        break missingId;
      }

      id = R.id.btn_change_door_lock_autolock_period;
      LinearLayout btnChangeDoorLockAutolockPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDoorLockAutolockPeriod == null) {
        break missingId;
      }

      id = R.id.btn_change_door_lock_passage_mode;
      LinearLayout btnChangeDoorLockPassageMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDoorLockPassageMode == null) {
        break missingId;
      }

      id = R.id.btn_change_door_lock_remote_unlock;
      LinearLayout btnChangeDoorLockRemoteUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDoorLockRemoteUnlock == null) {
        break missingId;
      }

      id = R.id.btn_change_door_lock_sound;
      LinearLayout btnChangeDoorLockSound = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDoorLockSound == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      LinearLayout btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to ShadowLayout adds a cast. If the
      // view with this id is of some other class, this line throws ClassCastException instead of
      // taking the missing-id path.
      id = R.id.btn_delete;
      ShadowLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reset_dynamic_code;
      LinearLayout btnResetDynamicCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResetDynamicCode == null) {
        break missingId;
      }

      id = R.id.container_admin_pwd;
      LinearLayout containerAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (containerAdminPwd == null) {
        break missingId;
      }

      id = R.id.container_battery;
      LinearLayout containerBattery = ViewBindings.findChildViewById(rootView, id);
      if (containerBattery == null) {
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

      id = R.id.container_reset_device;
      LinearLayout containerResetDevice = ViewBindings.findChildViewById(rootView, id);
      if (containerResetDevice == null) {
        break missingId;
      }

      // Divider lookups assign to plain View, so any view class under these ids is accepted.
      id = R.id.divider_admin_pwd;
      View dividerAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (dividerAdminPwd == null) {
        break missingId;
      }

      id = R.id.divider_change_password;
      View dividerChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerChangePassword == null) {
        break missingId;
      }

      id = R.id.divider_door_lock_autolock_period;
      View dividerDoorLockAutolockPeriod = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoorLockAutolockPeriod == null) {
        break missingId;
      }

      id = R.id.divider_door_lock_passage_mode;
      View dividerDoorLockPassageMode = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoorLockPassageMode == null) {
        break missingId;
      }

      id = R.id.divider_door_lock_remote_unlock;
      View dividerDoorLockRemoteUnlock = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoorLockRemoteUnlock == null) {
        break missingId;
      }

      id = R.id.divider_door_lock_sound;
      View dividerDoorLockSound = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoorLockSound == null) {
        break missingId;
      }

      id = R.id.tv_admin_pwd;
      TextView tvAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPwd == null) {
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

      id = R.id.tv_door_lock_autolock_period;
      TextView tvDoorLockAutolockPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockAutolockPeriod == null) {
        break missingId;
      }

      id = R.id.tv_door_lock_battery;
      TextView tvDoorLockBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockBattery == null) {
        break missingId;
      }

      id = R.id.tv_door_lock_passage_mode;
      TextView tvDoorLockPassageMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockPassageMode == null) {
        break missingId;
      }

      id = R.id.tv_door_lock_remote_unlock;
      TextView tvDoorLockRemoteUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockRemoteUnlock == null) {
        break missingId;
      }

      id = R.id.tv_door_lock_sound;
      TextView tvDoorLockSound = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockSound == null) {
        break missingId;
      }

      id = R.id.unbindlock_btn;
      LinearLayout unbindlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindlockBtn == null) {
        break missingId;
      }

      // Runs only when all 31 lookups succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityTtDoorLockSettingsBinding((LinearLayout) rootView, arrowAdminPwd,
          arrowDoorLockBattery, bellName, btnChangeDoorD, btnChangeDoorLockAutolockPeriod,
          btnChangeDoorLockPassageMode, btnChangeDoorLockRemoteUnlock, btnChangeDoorLockSound,
          btnChangePassword, btnDelete, btnResetDynamicCode, containerAdminPwd, containerBattery,
          containerCheckFirmwareUpgrade, containerDeviceName, containerResetDevice,
          dividerAdminPwd, dividerChangePassword, dividerDoorLockAutolockPeriod,
          dividerDoorLockPassageMode, dividerDoorLockRemoteUnlock, dividerDoorLockSound,
          tvAdminPwd, tvDeviceId, tvDeviceName, tvDoorLockAutolockPeriod, tvDoorLockBattery,
          tvDoorLockPassageMode, tvDoorLockRemoteUnlock, tvDoorLockSound, unbindlockBtn);
    }
    // getResourceName gives the full name of the last id tried, which is the one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
