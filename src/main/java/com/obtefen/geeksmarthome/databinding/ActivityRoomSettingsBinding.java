/*
 * Binds the activity_room_settings layout to a LinearLayout root holding a room-name container,
 * its TextView, and two separate RecyclerViews found under the ids recycler_view_exclusive and
 * recycler_view_included. The inflate methods feed the root to bind. bind checks the four ids in a
 * fixed order and reports the first one absent. Callers receive one holder whose final fields keep
 * both lists apart by id.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityRoomSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout containerRoomName;

    @NonNull
    public final RecyclerView recyclerViewExclusive;

    @NonNull
    public final RecyclerView recyclerViewIncluded;

    @NonNull
    public final TextView tvRoomName;

    public ActivityRoomSettingsBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout containerRoomName,
            @NonNull RecyclerView recyclerViewExclusive,
            @NonNull RecyclerView recyclerViewIncluded, @NonNull TextView tvRoomName) {
        this.root = root;
        this.containerRoomName = containerRoomName;
        this.recyclerViewExclusive = recyclerViewExclusive;
        this.recyclerViewIncluded = recyclerViewIncluded;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent params are used for inflation, but the view is attached only after inflation when
        // attachToParent is set, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.activity_room_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomSettingsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            id = R.id.container_room_name;
            LinearLayout containerRoomName = ViewBindings.findChildViewById(rootView, id);
            if (containerRoomName == null) {
                break missingId;
            }

            // The two lists are told apart only by id. If the ids were swapped in the layout, each
            // field would silently bind to the other list, since both have the same type.
            id = R.id.recycler_view_exclusive;
            RecyclerView recyclerViewExclusive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewExclusive == null) {
                break missingId;
            }

            id = R.id.recycler_view_included;
            RecyclerView recyclerViewIncluded = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIncluded == null) {
                break missingId;
            }

            // tv_room_name is checked last, so it is reported only when the three earlier ids were
            // all found.
            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // The root is passed to the holder via a LinearLayout cast, not a lookup, so it is the
            // only view here not checked for presence.
            return new ActivityRoomSettingsBinding((LinearLayout) rootView, containerRoomName,
                    recyclerViewExclusive, recyclerViewIncluded, tvRoomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
