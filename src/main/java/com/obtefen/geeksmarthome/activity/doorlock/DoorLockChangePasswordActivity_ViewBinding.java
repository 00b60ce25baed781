/*
 * Binds the new-password field of DoorLockChangePasswordActivity and attaches debouncing click
 * listeners to the show-password icon and the confirm button. Both listeners forward to the
 * activity's onClick, which tells them apart by view id. References to the two clickable views are
 * kept so that unbind can detach their listeners.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockChangePasswordActivity_ViewBinding implements Unbinder {
    private DoorLockChangePasswordActivity target;
    private View showPasswordView;
    private View confirmView;

    @UiThread
    public DoorLockChangePasswordActivity_ViewBinding(DoorLockChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorLockChangePasswordActivity_ViewBinding(final DoorLockChangePasswordActivity target, View source) {
        this.target = target;

        target.et_password_new = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'et_password_new'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_show_password, "method 'onClick'");
        showPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmView = view;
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
        DoorLockChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of dereferencing views that
        // are already null.
        this.target = null;

        target.et_password_new = null;

        // Removing the listeners stops these views from calling into the released activity.
        showPasswordView.setOnClickListener(null);
        showPasswordView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
