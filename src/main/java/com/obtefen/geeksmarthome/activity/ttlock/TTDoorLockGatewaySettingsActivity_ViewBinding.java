/*
 * Wires the settings activity's five view fields and four click targets from its layout. Each
 * target forwards its tap to the activity's single onClick, which branches on the view id. The
 * constructor finds every view up front and throws on any that is missing. unbind clears the
 * fields and detaches the listeners.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class TTDoorLockGatewaySettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to refuse a second call.
     */
    public TTDoorLockGatewaySettingsActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    public View view_btn_delete;
    public View view_container_device_name;
    public View view_btn_gateway_binding;
    public View view_btn_gateway_upgrade;

    @UiThread
    public TTDoorLockGatewaySettingsActivity_ViewBinding(TTDoorLockGatewaySettingsActivity target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TTDoorLockGatewaySettingsActivity_ViewBinding(final TTDoorLockGatewaySettingsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout change
        // fails here rather than later.
        target.tv_gateway_state = Utils.findRequiredViewAsType(source, R.id.tv_gateway_state, "field 'tv_gateway_state'", TextView.class);
        target.tv_gateway_wifi = Utils.findRequiredViewAsType(source, R.id.tv_gateway_wifi, "field 'tv_gateway_wifi'", TextView.class);
        target.tv_gateway_binding = Utils.findRequiredViewAsType(source, R.id.tv_gateway_binding, "field 'tv_gateway_binding'", TextView.class);
        target.iv_gateway_binding = Utils.findRequiredViewAsType(source, R.id.iv_gateway_binding, "field 'iv_gateway_binding'", ImageView.class);
        target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        view_btn_delete = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
        // DebouncingOnClickListener filters rapid repeated taps before they reach onClick.
        view_btn_delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // The clicked view is passed on so that onClick can branch on its id.
                target.onClick(p);
            }
        });
        view_container_device_name = Utils.findRequiredView(source, R.id.container_device_name, "method 'onClick'");
        view_container_device_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view_btn_gateway_binding = Utils.findRequiredView(source, R.id.btn_gateway_binding, "method 'onClick'");
        view_btn_gateway_binding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view_btn_gateway_upgrade = Utils.findRequiredView(source, R.id.btn_gateway_upgrade, "method 'onClick'");
        view_btn_gateway_upgrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TTDoorLockGatewaySettingsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_gateway_state = null;
        target.tv_gateway_wifi = null;
        target.tv_gateway_binding = null;
        target.iv_gateway_binding = null;
        target.tv_device_name = null;

        // Detaching each listener drops that listener's reference to the activity before the field
        // is cleared.
        view_btn_delete.setOnClickListener(null);
        view_btn_delete = null;

        view_container_device_name.setOnClickListener(null);
        view_container_device_name = null;

        view_btn_gateway_binding.setOnClickListener(null);
        view_btn_gateway_binding = null;

        view_btn_gateway_upgrade.setOnClickListener(null);
        view_btn_gateway_upgrade = null;
    }
}
