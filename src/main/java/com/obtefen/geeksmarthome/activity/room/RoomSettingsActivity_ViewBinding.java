/*
 * Binds RoomSettingsActivity's views for ButterKnife. The constructor looks up the two
 * RecyclerViews and the room-name TextView by id, failing if any is missing, and routes clicks on
 * the room-name container to the activity's onClick. unbind clears those fields and the listener,
 * and may run only once.
 */
package com.obtefen.geeksmarthome.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class RoomSettingsActivity_ViewBinding implements Unbinder {
    private RoomSettingsActivity target;

    private View containerRoomNameView;

    @UiThread
    public RoomSettingsActivity_ViewBinding(RoomSettingsActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomSettingsActivity_ViewBinding(final RoomSettingsActivity target, View source) {
        this.target = target;

        target.recycler_view_included = Utils.findRequiredViewAsType(source, R.id.recycler_view_included, "field 'recycler_view_included'", RecyclerView.class);
        target.recycler_view_exclusive = Utils.findRequiredViewAsType(source, R.id.recycler_view_exclusive, "field 'recycler_view_exclusive'", RecyclerView.class);
        target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
        containerRoomNameView = Utils.findRequiredView(source, R.id.container_room_name, "method 'onClick'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens only one
        // rename dialog.
        containerRoomNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomSettingsActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_included = null;
        target.recycler_view_exclusive = null;
        target.tv_room_name = null;

        containerRoomNameView.setOnClickListener(null);
        containerRoomNameView = null;
    }
}
