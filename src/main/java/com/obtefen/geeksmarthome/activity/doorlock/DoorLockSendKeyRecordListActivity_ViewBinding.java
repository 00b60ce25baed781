/*
 * Binds the list screen's three view fields to their layout ids, and unbind clears them, throwing
 * on a second call. No click handlers are attached here: rows handle their own taps in the view
 * holder, and the add button goes through onRightButtonClick.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockSendKeyRecordListActivity_ViewBinding implements Unbinder {
    public DoorLockSendKeyRecordListActivity target;

    @UiThread
    public DoorLockSendKeyRecordListActivity_ViewBinding(DoorLockSendKeyRecordListActivity target) {
        // Without an explicit root, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorLockSendKeyRecordListActivity_ViewBinding(DoorLockSendKeyRecordListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if its id is missing from the layout.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.container_of_progress_bar = Utils.findRequiredView(source, R.id.container_of_progress_bar, "field 'container_of_progress_bar'");
        target.container_empty_data_view = Utils.findRequiredView(source, R.id.container_empty_data_view, "field 'container_empty_data_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DoorLockSendKeyRecordListActivity doorLockSendKeyRecordListActivity = this.target;
        if (doorLockSendKeyRecordListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so a second unbind hits the null check and
        // throws.
        this.target = null;
        doorLockSendKeyRecordListActivity.recycler_view = null;
        doorLockSendKeyRecordListActivity.container_of_progress_bar = null;
        doorLockSendKeyRecordListActivity.container_empty_data_view = null;
    }
}
