/*
 * Binds RoomManagementActivity's recycler_view field to the view with that id, searching the
 * window's decor view when no source is given, and fails if the view is missing or is not a
 * RecyclerView. unbind clears the field and the stored activity.
 */
package com.obtefen.geeksmarthome.activity.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class RoomManagementActivity_ViewBinding implements Unbinder {
    public RoomManagementActivity activity;

    @UiThread
    public RoomManagementActivity_ViewBinding(RoomManagementActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RoomManagementActivity_ViewBinding(RoomManagementActivity activity, View source) {
        this.activity = activity;

        activity.recycler_view = Utils.findRequiredViewAsType(
                source, R.id.recycler_view, "field 'recycler_view'",
                RecyclerView.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomManagementActivity activity = this.activity;
        if (activity == null) {
            // Calling unbind a second time throws, because the stored activity is already null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.recycler_view = null;
        }
    }
}
