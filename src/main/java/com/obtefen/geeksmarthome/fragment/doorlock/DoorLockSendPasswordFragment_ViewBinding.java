/*
 * Wires the password fragment to its layout. The constructor looks up each view by id, stores it
 * in the fragment's fields, and gives the five clickable views a debouncing listener that forwards
 * to the fragment's onClick. Those five views are also kept here so that unbind can detach their
 * listeners after clearing the fragment's fields. The constructor needs the inflated layout as
 * source, and unbind can run only once per binding.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

public class DoorLockSendPasswordFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null here marks the binding as already released.
     */
    public DoorLockSendPasswordFragment target;

    /**
     * These are held apart from the fragment fields because unbind nulls those first and still
     * needs these views to remove the listeners.
     */
    public View viewBtnCopy;
    public View viewBtnGetPassword;
    public View viewBtnForwardPassword;
    public View viewBtnIsRemoted;
    public View viewBtnIsAuthorized;

    @UiThread
    public DoorLockSendPasswordFragment_ViewBinding(final DoorLockSendPasswordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given description when the id is missing or the
        // view has another type, so a layout change shows up at bind time.
        target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
        target.wheel_view_time = Utils.findRequiredViewAsType(source, R.id.wheel_view_time, "field 'wheel_view_time'", WheelView.class);
        target.wheel_view_unite = Utils.findRequiredViewAsType(source, R.id.wheel_view_unite, "field 'wheel_view_unite'", WheelView.class);
        target.container_of_time_picker = Utils.findRequiredView(source, R.id.container_of_time_picker, "field 'container_of_time_picker'");
        // Reused for each clickable view: each is assigned to the fragment field and also kept in
        // the matching view field.
        View view;
        target.btn_copy = view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onClick'");
        viewBtnCopy = view;
        // The debouncing listener drops a click that follows right after another, before the
        // fragment's own isRapidClick check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.container_pwd = Utils.findRequiredView(source, R.id.container_pwd, "field 'container_pwd'");
        target.btn_get_password = view = Utils.findRequiredView(source, R.id.btn_get_password, "field 'btn_get_password' and method 'onClick'");
        viewBtnGetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.btn_forward_password = view = Utils.findRequiredView(source, R.id.btn_forward_password, "field 'btn_forward_password' and method 'onClick'");
        viewBtnForwardPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.btn_is_remoted = view = Utils.findRequiredView(source, R.id.btn_is_remoted, "field 'btn_is_remoted' and method 'onClick'");
        viewBtnIsRemoted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_is_remoted = Utils.findRequiredViewAsType(source, R.id.iv_is_remoted, "field 'iv_is_remoted'", ImageView.class);
        target.btn_is_authorized = view = Utils.findRequiredView(source, R.id.btn_is_authorized, "field 'btn_is_authorized' and method 'onClick'");
        viewBtnIsAuthorized = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_is_authorized = Utils.findRequiredViewAsType(source, R.id.iv_is_authorized, "field 'iv_is_authorized'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DoorLockSendPasswordFragment target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Because target is nulled first, a failure later in this method still leaves the binding
        // marked as cleared.
        this.target = null;

        target.tv_pwd = null;
        target.wheel_view_time = null;
        target.wheel_view_unite = null;
        target.container_of_time_picker = null;
        target.btn_copy = null;
        target.et_remark = null;
        target.container_pwd = null;
        target.btn_get_password = null;
        target.btn_forward_password = null;
        target.btn_is_remoted = null;
        target.iv_is_remoted = null;
        target.btn_is_authorized = null;
        target.iv_is_authorized = null;

        // Removing the listeners drops their references to target, so the views no longer forward
        // clicks to the fragment.
        viewBtnCopy.setOnClickListener(null);
        this.viewBtnCopy = null;
        viewBtnGetPassword.setOnClickListener(null);
        this.viewBtnGetPassword = null;
        viewBtnForwardPassword.setOnClickListener(null);
        this.viewBtnForwardPassword = null;
        viewBtnIsRemoted.setOnClickListener(null);
        this.viewBtnIsRemoted = null;
        viewBtnIsAuthorized.setOnClickListener(null);
        this.viewBtnIsAuthorized = null;
    }
}
