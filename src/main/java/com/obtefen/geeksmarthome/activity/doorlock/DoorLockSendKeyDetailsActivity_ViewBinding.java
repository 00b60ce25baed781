/*
 * Connects the details screen's annotated fields to their layout views and sends taps on five
 * views to its onClick. The constructor finds each required view by id and assigns it to the
 * target's public fields. It also keeps its own references to the five clickable views, because
 * btn_delete has no target field. unbind clears every field and removes those listeners, and a
 * second call throws.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockSendKeyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind checks it to detect that the bindings were already cleared.
     */
    public DoorLockSendKeyDetailsActivity target;

    /**
     * Kept separately so unbind can still remove the listeners after it has nulled the target's
     * fields, including the delete button that has no field on the target.
     */
    public View viewContainerEffectiveTime;
    public View viewContainerFailureTime;
    public View viewBtnIsRemoted;
    public View viewBtnIsAuthorized;
    public View viewBtnDelete;

    @UiThread
    public DoorLockSendKeyDetailsActivity_ViewBinding(DoorLockSendKeyDetailsActivity target) {
        // Without an explicit root, views are looked up in the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorLockSendKeyDetailsActivity_ViewBinding(final DoorLockSendKeyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.tv_phone_or_email = Utils.findRequiredViewAsType(source, R.id.tv_phone_or_email, "field 'tv_phone_or_email'", TextView.class);
        target.tv_key_type = Utils.findRequiredViewAsType(source, R.id.tv_key_type, "field 'tv_key_type'", TextView.class);
        target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
        target.label_effective_time = Utils.findRequiredViewAsType(source, R.id.label_effective_time, "field 'label_effective_time'", TextView.class);
        target.tv_failure_time = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tv_failure_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.container_effective_time, "field 'container_effective_time' and method 'onClick'");
        target.container_effective_time = view;
        viewContainerEffectiveTime = view;
        // The debouncing listener ignores rapid repeat taps, then passes the view to onClick,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.container_failure_time, "field 'container_failure_time' and method 'onClick'");
        target.container_failure_time = view;
        viewContainerFailureTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_key_status = Utils.findRequiredViewAsType(source, R.id.tv_key_status, "field 'tv_key_status'", TextView.class);
        // The dividers and containers are bound as plain View because the activity only changes
        // their visibility.
        target.divider_of_is_remoted = Utils.findRequiredView(source, R.id.divider_of_is_remoted, "field 'divider_of_is_remoted'");
        target.container_of_is_remoted = Utils.findRequiredView(source, R.id.container_of_is_remoted, "field 'container_of_is_remoted'");
        view = Utils.findRequiredView(source, R.id.btn_is_remoted, "field 'btn_is_remoted' and method 'onClick'");
        target.btn_is_remoted = view;
        viewBtnIsRemoted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_is_remoted = Utils.findRequiredViewAsType(source, R.id.iv_is_remoted, "field 'iv_is_remoted'", ImageView.class);
        target.divider_of_is_authorized = Utils.findRequiredView(source, R.id.divider_of_is_authorized, "field 'divider_of_is_authorized'");
        target.container_of_is_authorized = Utils.findRequiredView(source, R.id.container_of_is_authorized, "field 'container_of_is_authorized'");
        view = Utils.findRequiredView(source, R.id.btn_is_authorized, "field 'btn_is_authorized' and method 'onClick'");
        target.btn_is_authorized = view;
        viewBtnIsAuthorized = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_is_authorized = Utils.findRequiredViewAsType(source, R.id.iv_is_authorized, "field 'iv_is_authorized'", ImageView.class);
        // btn_delete is looked up only to attach the click handler, so its description names just
        // the method.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
        viewBtnDelete = view;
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
        // Copies the target into a local first, so the null check and the field clearing use the
        // same reference after this.target is reset.
        DoorLockSendKeyDetailsActivity doorLockSendKeyDetailsActivity = this.target;
        if (doorLockSendKeyDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        doorLockSendKeyDetailsActivity.tv_phone_or_email = null;
        doorLockSendKeyDetailsActivity.tv_key_type = null;
        doorLockSendKeyDetailsActivity.tv_effective_time = null;
        doorLockSendKeyDetailsActivity.label_effective_time = null;
        doorLockSendKeyDetailsActivity.tv_failure_time = null;
        doorLockSendKeyDetailsActivity.container_effective_time = null;
        doorLockSendKeyDetailsActivity.container_failure_time = null;
        doorLockSendKeyDetailsActivity.tv_key_status = null;
        doorLockSendKeyDetailsActivity.divider_of_is_remoted = null;
        doorLockSendKeyDetailsActivity.container_of_is_remoted = null;
        doorLockSendKeyDetailsActivity.btn_is_remoted = null;
        doorLockSendKeyDetailsActivity.iv_is_remoted = null;
        doorLockSendKeyDetailsActivity.divider_of_is_authorized = null;
        doorLockSendKeyDetailsActivity.container_of_is_authorized = null;
        doorLockSendKeyDetailsActivity.btn_is_authorized = null;
        doorLockSendKeyDetailsActivity.iv_is_authorized = null;
        // Removing each listener drops the anonymous handler's reference to the target, so the
        // views no longer reach the activity after unbind.
        viewContainerEffectiveTime.setOnClickListener(null);
        viewContainerEffectiveTime = null;
        viewContainerFailureTime.setOnClickListener(null);
        viewContainerFailureTime = null;
        viewBtnIsRemoted.setOnClickListener(null);
        viewBtnIsRemoted = null;
        viewBtnIsAuthorized.setOnClickListener(null);
        viewBtnIsAuthorized = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
