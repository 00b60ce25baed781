/*
 * Connects AddDoorLockActivity3's annotated view fields and click handler to the inflated layout,
 * and releases them again. The constructor looks up each view by id, fails when a required one is
 * absent, and routes taps on the help and confirm buttons to target.onClick through debouncing
 * listeners. unbind clears every field and listener, and can run only once.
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

import org.hg.library.view.HGRoundRectBgFrameLayout;

/**
 * Keeps the two clickable views itself so unbind can remove their listeners after the target's
 * fields are nulled.
 */
public class AddDoorLockActivity3_ViewBinding implements Unbinder {
    public AddDoorLockActivity3 target;

    public View btnInitStatusHelp;
    public View btnConfirm;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    @UiThread
    public AddDoorLockActivity3_ViewBinding(AddDoorLockActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each description string is used in the error raised when its id is missing from source, so a
     * layout without one of these ids fails here rather than later.
     */
    @UiThread
    public AddDoorLockActivity3_ViewBinding(final AddDoorLockActivity3 target, View source) {
        this.target = target;

        target.container_of_connection_status = Utils.findRequiredView(source, R.id.container_of_connection_status, "field 'container_of_connection_status'");
        target.dot_connection_status = Utils.findRequiredViewAsType(source, R.id.dot_connection_status, "field 'dot_connection_status'", HGRoundRectBgFrameLayout.class);
        target.tv_connection_status = Utils.findRequiredViewAsType(source, R.id.tv_connection_status, "field 'tv_connection_status'", TextView.class);
        target.container_of_init_status = Utils.findRequiredView(source, R.id.container_of_init_status, "field 'container_of_init_status'");
        target.dot_init_status = Utils.findRequiredViewAsType(source, R.id.dot_init_status, "field 'dot_init_status'", HGRoundRectBgFrameLayout.class);
        target.tv_init_status = Utils.findRequiredViewAsType(source, R.id.tv_init_status, "field 'tv_init_status'", TextView.class);
        // The help button is needed both as a field and as the source of onClick, which is why its
        // description names both.
        target.btn_init_status_help = Utils.findRequiredView(source, R.id.btn_init_status_help, "field 'btn_init_status_help' and method 'onClick'");
        btnInitStatusHelp = target.btn_init_status_help;
        // The debouncing listener filters rapid repeat taps before calling onClick, which applies
        // its own isFastClick check as well.
        btnInitStatusHelp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.container_of_time_calibrate = Utils.findRequiredView(source, R.id.container_of_time_calibrate, "field 'container_of_time_calibrate'");
        target.dot_time_calibrate = Utils.findRequiredViewAsType(source, R.id.dot_time_calibrate, "field 'dot_time_calibrate'", HGRoundRectBgFrameLayout.class);
        target.tv_time_calibrate = Utils.findRequiredViewAsType(source, R.id.tv_time_calibrate, "field 'tv_time_calibrate'", TextView.class);
        target.container_of_unlock_status = Utils.findRequiredView(source, R.id.container_of_unlock_status, "field 'container_of_unlock_status'");
        target.dot_unlock_status = Utils.findRequiredViewAsType(source, R.id.dot_unlock_status, "field 'dot_unlock_status'", HGRoundRectBgFrameLayout.class);
        target.tv_unlock_status = Utils.findRequiredViewAsType(source, R.id.tv_unlock_status, "field 'tv_unlock_status'", TextView.class);

        target.container_of_dynamic_code_status = Utils.findRequiredView(source, R.id.container_of_dynamic_code_status, "field 'container_of_dynamic_code_status'");
        target.dot_dynamic_code_status = Utils.findRequiredViewAsType(source, R.id.dot_dynamic_code_status, "field 'dot_dynamic_code_status'", HGRoundRectBgFrameLayout.class);
        target.tv_dynamic_code_status = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_code_status, "field 'tv_dynamic_code_status'", TextView.class);

        // The view is found untyped first so the raw View can be kept for the listener, then cast
        // to TextView for the field.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        btnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    }

    /**
     * Must be called at most once; the target reference doubles as the flag that bindings are
     * still active.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddDoorLockActivity3 target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container_of_connection_status = null;
        target.dot_connection_status = null;
        target.tv_connection_status = null;
        target.container_of_init_status = null;
        target.dot_init_status = null;
        target.tv_init_status = null;
        target.btn_init_status_help = null;

        target.container_of_time_calibrate = null;
        target.dot_time_calibrate = null;
        target.tv_time_calibrate = null;
        target.container_of_unlock_status = null;
        target.dot_unlock_status = null;
        target.tv_unlock_status = null;

        target.container_of_dynamic_code_status = null;
        target.dot_dynamic_code_status = null;
        target.tv_dynamic_code_status = null;

        target.btn_confirm = null;
        target.progress_bar = null;

        // Listeners are removed so the views no longer refer back to the activity through onClick.
        btnInitStatusHelp.setOnClickListener(null);
        btnInitStatusHelp = null;
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;
    }
}
