/*
 * Wires the views of IRRemoteControllerSettingsActivity's layout to its fields and routes taps on
 * six views to its single onClick, using ButterKnife lookups and debouncing listeners. The
 * two-argument constructor does all the binding at once, and findRequiredView throws when an id is
 * absent from the source view. Each clicked view is also kept in this binder's own fields, so that
 * unbind can detach its listener later. unbind clears the activity's fields and these view fields,
 * and can run only once per binding.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public final class IRRemoteControllerSettingsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    public IRRemoteControllerSettingsActivity target;

    /**
     * These view fields exist only so that unbind can remove the listeners attached in the
     * constructor.
     */
    public View viewBtnDelete;

    public View viewContainerDeviceName;

    public View viewContainerShareDevice;

    public View viewContainerCheckFirmwareUpgrade;

    public View viewContainerResetDevice;

    public View viewUnbindlockBtn;

    @UiThread
    public IRRemoteControllerSettingsActivity_ViewBinding(IRRemoteControllerSettingsActivity target) {
        // Searches the window's decor view, so each id is looked up across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IRRemoteControllerSettingsActivity_ViewBinding(final IRRemoteControllerSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        target.productIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'productIdTextView'", TextView.class);
        target.tv_device_id= Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
        target.tv_device_name= Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        target.container_of_device_settings = Utils.findRequiredView(source, R.id.container_of_device_settings, "field 'container_of_device_settings'");
        target.container_of_container_share_device = Utils.findRequiredView(source, R.id.container_of_container_share_device, "field 'container_of_container_share_device'");
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
        // Looked up once as a plain View, so the same instance serves both the typed field through
        // castView and the click listener.
        target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        viewBtnDelete = view;
        // The debouncing listener ignores further clicks until the main thread runs the reset
        // posted by the first click, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This lookup only fills the field; the same id is looked up again further down to attach
        // its click listener.
        target.unbindlockBtn= Utils.findRequiredView(source, R.id.unbindlock_btn, "field 'unbindlockBtn'");
        target.bellName= Utils.findRequiredViewAsType(source, R.id.bell_name, "field 'bellName'", TextView.class);
        // The containers get a listener but no field, and all taps land in the one target.onClick,
        // which has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.container_device_name, "method 'onClick'");
        viewContainerDeviceName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.container_share_device, "method 'onClick'");
        viewContainerShareDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.container_check_firmware_upgrade, "method 'onClick'");
        viewContainerCheckFirmwareUpgrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.container_reset_device, "method 'onClick'");
        viewContainerResetDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.unbindlock_btn, "method 'onClick'");
        viewUnbindlockBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IRRemoteControllerSettingsActivity target = this.target;
        // A second call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productIdTextView = null;
        target.tv_device_id = null;
        target.tv_device_name = null;
        target.container_of_device_settings = null;
        target.container_of_container_share_device = null;
        target.btn_delete = null;
        target.unbindlockBtn = null;
        target.bellName = null;
        // Removing the listeners drops the target references they capture, so the detached views
        // no longer hold the activity.
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;

        viewContainerDeviceName.setOnClickListener(null);
        viewContainerDeviceName = null;
        viewContainerShareDevice.setOnClickListener(null);
        viewContainerShareDevice = null;
        viewContainerCheckFirmwareUpgrade.setOnClickListener(null);
        viewContainerCheckFirmwareUpgrade = null;
        viewContainerResetDevice.setOnClickListener(null);
        viewContainerResetDevice = null;
        viewUnbindlockBtn.setOnClickListener(null);
        viewUnbindlockBtn = null;
    }
}
