/*
 * Wires the settings screen's views to the activity. It fills the three status TextViews and
 * attaches debounced click listeners to the name row, the delete button and the Wi-Fi row. Each of
 * these listeners forwards to the activity's single onClick. The three clickable views are kept in
 * fields so unbind can detach their listeners later. unbind clears every binding and may run only
 * once per instance.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class YZMDeviceSettingActivity_ViewBinding implements Unbinder {
  public YZMDeviceSettingActivity target;

  public View deviceNameContainer;

  public View deleteButton;

  public View wifiStatusContainer;

  @UiThread
  public YZMDeviceSettingActivity_ViewBinding(YZMDeviceSettingActivity target) {
    // Without an explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YZMDeviceSettingActivity_ViewBinding(final YZMDeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing or has the wrong type, so a layout change
    // surfaces at bind time.
    target.deviceIdTv = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'deviceIdTv'", TextView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
    target.mWifiStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_wifi_status, "field 'mWifiStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_device_name, "method 'onClick'");
    deviceNameContainer = view;
    // The debouncing listener drops a rapid repeat click. This keeps the delete or rename dialog
    // from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wifi_status, "method 'onClick'");
    wifiStatusContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YZMDeviceSettingActivity target = this.target;
    // Nulling target here marks the binding cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceIdTv = null;
    target.deviceNameTv = null;
    target.mWifiStatusTv = null;

    // Listeners are removed before the references are dropped, so a click arriving after unbind
    // cannot reach the activity.
    deviceNameContainer.setOnClickListener(null);
    deviceNameContainer = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    wifiStatusContainer.setOnClickListener(null);
    wifiStatusContainer = null;
  }
}
