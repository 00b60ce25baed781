/*
 * Binds the Wi-Fi screen's two text fields and its three clickable views, and sends every click to
 * the one onClick, which tells them apart by view id. unbind clears the fields and the listeners
 * and can run only once.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTTDoorLockGatewayActivity3_ViewBinding implements Unbinder {
  public AddTTDoorLockGatewayActivity3 target;

  public View btnNext;
  public View btnSwitchWifi;
  public View ivShowPassword;

  @UiThread
  public AddTTDoorLockGatewayActivity3_ViewBinding(AddTTDoorLockGatewayActivity3 target) {
    // With no source given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTTDoorLockGatewayActivity3_ViewBinding(final AddTTDoorLockGatewayActivity3 target,
                                                  View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    target.et_wifi_ssid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'et_wifi_ssid'", EditText.class);
    target.et_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'et_wifi_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
    // Each of the three listeners debounces rapid clicks before calling onClick, and onClick then
    // applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The Wi-Fi picker button goes to the same onClick, which opens WifiListActivity under request
    // 18.
    view = Utils.findRequiredView(source, R.id.btn_switch_wifi, "method 'onClick'");
    btnSwitchWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The eye icon also goes to onClick, which toggles passwordVisible and swaps the password
    // field's input type.
    view = Utils.findRequiredView(source, R.id.iv_show_password, "method 'onClick'");
    ivShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTTDoorLockGatewayActivity3 target = this.target;
    // target is nulled first, so a second unbind throws here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_wifi_ssid = null;
    target.et_wifi_password = null;

    // Listeners are removed before the view references are dropped, so clicks on the
    // still-attached views no longer reach the activity.
    btnNext.setOnClickListener(null);
    btnNext = null;
    btnSwitchWifi.setOnClickListener(null);
    btnSwitchWifi = null;
    ivShowPassword.setOnClickListener(null);
    ivShowPassword = null;
  }
}
