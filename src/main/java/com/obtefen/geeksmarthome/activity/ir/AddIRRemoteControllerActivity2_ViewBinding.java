/*
 * Binds AddIRRemoteControllerActivity2's two EditText fields directly into the activity and sends
 * clicks on the switch-Wi-Fi, show-password and next views to its single onClick, which tells them
 * apart by view id. The binding must be built after the layout is inflated, because every lookup
 * is required and throws if an id is missing. unbind undoes this once and throws if called again.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddIRRemoteControllerActivity2_ViewBinding implements Unbinder {
    public AddIRRemoteControllerActivity2 target;

    public View switchWifiButton;

    public View showPasswordButton;

    public View nextButton;

    @UiThread
    public AddIRRemoteControllerActivity2_ViewBinding(AddIRRemoteControllerActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddIRRemoteControllerActivity2_ViewBinding(final AddIRRemoteControllerActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks that the view is an EditText, so changing the widget
        // type in the layout fails here instead of at first use.
        target.et_wifi_ssid = Utils.findRequiredViewAsType(source, R.id.et_wifi_ssid, "field 'et_wifi_ssid'", EditText.class);
        target.et_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'et_wifi_password'", EditText.class);
        // The three click views are kept only so unbind can remove their listeners; the activity
        // holds no reference to them.
        view = Utils.findRequiredView(source, R.id.btn_switch_wifi, "method 'onClick'");
        switchWifiButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_password, "method 'onClick'");
        showPasswordButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        nextButton = view;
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
        // Copies target to a local before clearing the field, because the activity is still needed
        // to null its EditText fields below.
        AddIRRemoteControllerActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this, the activity's et_wifi_ssid and et_wifi_password are null, so any code that
        // touches them must run before unbind.
        target.et_wifi_ssid = null;
        target.et_wifi_password = null;

        switchWifiButton.setOnClickListener(null);
        switchWifiButton = null;

        showPasswordButton.setOnClickListener(null);
        showPasswordButton = null;

        nextButton.setOnClickListener(null);
        nextButton = null;

    }
}
