/*
 * Connects AddTuyaWiFiDeviceByQRCodeActivity1 to its layout. The SSID and password fields are
 * looked up as EditText. The switch Wi-Fi, show password and next buttons each get a debounced
 * listener that calls the activity's single onClick, which tells them apart by view id. Each
 * clickable view is kept in a field so that unbind can detach its listener.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaWiFiDeviceByQRCodeActivity1_ViewBinding implements Unbinder {
    public AddTuyaWiFiDeviceByQRCodeActivity1 target;

    public View btnSwitchWifiView;
    public View ivShowPasswordView;
    public View btnNextView;

    @UiThread
    public AddTuyaWiFiDeviceByQRCodeActivity1_ViewBinding(AddTuyaWiFiDeviceByQRCodeActivity1 target) {
        // Uses the window's decor view as root, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTuyaWiFiDeviceByQRCodeActivity1_ViewBinding(final AddTuyaWiFiDeviceByQRCodeActivity1 target,
        View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or is not an EditText, so a layout
        // mismatch shows up at bind time rather than later as a null field.
        target.et_wifi_ssid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'et_wifi_ssid'", EditText.class);
        target.et_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'et_wifi_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_switch_wifi, "method 'onClick'");
        btnSwitchWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_password, "method 'onClick'");
        ivShowPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the method null the field first, so a second call throws
        // instead of acting twice.
        AddTuyaWiFiDeviceByQRCodeActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_wifi_ssid = null;
        target.et_wifi_password = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // binding stops calling into the activity.
        btnSwitchWifiView.setOnClickListener(null);
        btnSwitchWifiView = null;
        ivShowPasswordView.setOnClickListener(null);
        ivShowPasswordView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
