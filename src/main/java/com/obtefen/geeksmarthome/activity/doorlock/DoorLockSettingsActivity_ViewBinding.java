/*
 * Connects DoorLockSettingsActivity's annotated fields to views in its layout and routes clicks on
 * seven views to the activity's onClick. The constructor must run after the layout is set, because
 * every lookup is required. unbind reverses the binding once, nulling the fields and removing the
 * listeners.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

/**
 * Keeps the activity and each clicked view so that unbind can detach exactly the listeners set
 * here.
 */
public class DoorLockSettingsActivity_ViewBinding implements Unbinder {
  private DoorLockSettingsActivity activity;

  private View deleteButton;
  private View adminPwdContainer;
  private View batteryContainer;
  private View deviceNameContainer;
  private View changePasswordButton;
  private View resetCodeButton;
  private View resetDeviceContainer;

  @UiThread
  public DoorLockSettingsActivity_ViewBinding(DoorLockSettingsActivity activity) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // page content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockSettingsActivity_ViewBinding(final DoorLockSettingsActivity activity,
      View source) {
    this.activity = activity;

    // Each required lookup fails with the given field description when the id is absent from the
    // layout, instead of leaving the field null.
    activity.tv_door_lock_battery = Utils.findRequiredViewAsType(source, R.id.tv_door_lock_battery, "field 'tv_door_lock_battery'", TextView.class);
    activity.tv_admin_pwd = Utils.findRequiredViewAsType(source, R.id.tv_admin_pwd, "field 'tv_admin_pwd'", TextView.class);
    activity.arrow_admin_pwd = Utils.findRequiredView(source, R.id.arrow_admin_pwd, "field 'arrow_admin_pwd'");
    activity.arrow_door_lock_battery = Utils.findRequiredView(source, R.id.arrow_door_lock_battery, "field 'arrow_door_lock_battery'");
    activity.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    activity.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    deleteButton = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    // A DebouncingOnClickListener drops clicks that arrive before it re-enables itself, then
    // forwards to onClick, which switches on the view id.
    deleteButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    adminPwdContainer = Utils.findRequiredView(source, R.id.container_admin_pwd, "method 'onClick'");
    adminPwdContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    batteryContainer = Utils.findRequiredView(source, R.id.container_battery, "method 'onClick'");
    batteryContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    deviceNameContainer = Utils.findRequiredView(source, R.id.container_device_name, "method 'onClick'");
    deviceNameContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    changePasswordButton = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onClick'");
    changePasswordButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    resetCodeButton = Utils.findRequiredView(source, R.id.btn_reset_dynamic_code, "method 'onClick'");
    resetCodeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    resetDeviceContainer = Utils.findRequiredView(source, R.id.container_reset_device, "method 'onClick'");
    resetDeviceContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // This order fixes the pwd_views indices, and init relies on index 2 being
    // btn_change_password. Three of these views are also click targets above, so hiding them in
    // init also removes those actions.
    activity.pwd_views = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.container_admin_pwd, "field 'pwd_views'"), Utils.findRequiredView(source, R.id.divider_admin_pwd, "field 'pwd_views'"), Utils.findRequiredView(source, R.id.btn_change_password, "field 'pwd_views'"), Utils.findRequiredView(source, R.id.divider_change_password, "field 'pwd_views'"), Utils.findRequiredView(source, R.id.btn_reset_dynamic_code, "field 'pwd_views'"), Utils.findRequiredView(source, R.id.divider_reset_dynamic_code, "field 'pwd_views'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockSettingsActivity target = activity;
    if (target == null) {
      // A second unbind throws rather than doing nothing, because the first call nulls activity.
      throw new IllegalStateException("Bindings already cleared.");
    }

    activity = null;

    target.tv_door_lock_battery = null;
    target.tv_admin_pwd = null;
    target.arrow_admin_pwd = null;
    target.arrow_door_lock_battery = null;
    target.tv_device_id = null;
    target.tv_device_name = null;
    target.pwd_views = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reach the activity.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    adminPwdContainer.setOnClickListener(null);
    adminPwdContainer = null;
    batteryContainer.setOnClickListener(null);
    batteryContainer = null;
    deviceNameContainer.setOnClickListener(null);
    deviceNameContainer = null;
    changePasswordButton.setOnClickListener(null);
    changePasswordButton = null;
    resetCodeButton.setOnClickListener(null);
    resetCodeButton = null;
    resetDeviceContainer.setOnClickListener(null);
    resetDeviceContainer = null;
  }
}
