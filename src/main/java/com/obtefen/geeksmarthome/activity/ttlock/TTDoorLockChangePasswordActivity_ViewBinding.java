/*
 * Connects the password screen's views to the activity. It fills the et_password_new field and
 * routes taps on the show-password icon and the confirm button to the activity's onClick through
 * debouncing listeners. It keeps the activity and both views, so unbind can detach the listeners
 * and clear the field.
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

public class TTDoorLockChangePasswordActivity_ViewBinding implements Unbinder {
    public TTDoorLockChangePasswordActivity activity;
    public View confirmView;
    public View showPasswordView;

    @UiThread
    public TTDoorLockChangePasswordActivity_ViewBinding(TTDoorLockChangePasswordActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, because
        // findRequiredView fails when a view is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TTDoorLockChangePasswordActivity_ViewBinding(final TTDoorLockChangePasswordActivity target, View source) {
        this.activity = target;
        target.et_password_new = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'et_password_new'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_show_password, "method 'onClick'");
        this.showPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        this.confirmView = view;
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
        TTDoorLockChangePasswordActivity target = this.activity;
        // A second unbind finds the activity already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.et_password_new = null;
        this.showPasswordView.setOnClickListener(null);
        this.showPasswordView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
