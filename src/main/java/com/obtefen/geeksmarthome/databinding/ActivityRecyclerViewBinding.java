/*
 * Binds the activity_recycler_view layout to a LinearLayout root, a RecyclerView and an
 * emptyDataView TextView. Inflating routes through the three-argument inflate into bind. bind
 * resolves the two ids and throws with the name of the first missing one. The holder gives callers
 * direct, final references to the list and to the text view that sits beside it.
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

public final class ActivityRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView emptyDataView;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityRecyclerViewBinding(@NonNull LinearLayout root,
            @NonNull TextView emptyDataView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.emptyDataView = emptyDataView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so a null parent is allowed only while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerViewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // empty_data_view is searched first. A layout that has recycler_view but no
            // empty_data_view fails here, and the message names empty_data_view, because
            // recycler_view is never looked up.
            id = R.id.empty_data_view;
            TextView emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both children were found; the cast requires the root of the layout to be a
            // LinearLayout.
            return new ActivityRecyclerViewBinding((LinearLayout) rootView, emptyDataView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
