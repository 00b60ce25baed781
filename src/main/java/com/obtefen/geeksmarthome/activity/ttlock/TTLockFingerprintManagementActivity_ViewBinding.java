/*
 * Connects the fingerprint management screen's app bar, list and empty-data container to
 * TTLockFingerprintManagementActivity, and unbind clears the three fields once.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AppBar;

/**
 * 门锁-指纹管理
 */
public final class TTLockFingerprintManagementActivity_ViewBinding implements Unbinder {
    public TTLockFingerprintManagementActivity target;

    @UiThread
    public TTLockFingerprintManagementActivity_ViewBinding(TTLockFingerprintManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TTLockFingerprintManagementActivity_ViewBinding(TTLockFingerprintManagementActivity target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // Bound as a plain View, with no type check, so any view type works for the empty-data
        // container.
        target.container_empty_data_view = Utils.findRequiredView(source, R.id.container_empty_data_view, "field 'container_empty_data_view'");
    }

    @Override
    public void unbind() {
        TTLockFingerprintManagementActivity target = this.target;
        // Guards against a second unbind; target is cleared before the fields so the instance
        // counts as unbound first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;
        target.recycler_view = null;
        target.container_empty_data_view = null;
    }
}
