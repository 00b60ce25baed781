/*
 * Binds the unlock record list layout to typed references for its back image, empty-data
 * container, months frame, list and two text views. Both inflate overloads end in bind, which
 * finds the six children in a fixed order and builds the binding only if all of them are present.
 * Otherwise bind throws and names the first missing id. The root is cast to LinearLayout, so the
 * layout's top-level view must be one.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityDoorLockUnlockRecordListBinding implements ViewBinding {
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final LinearLayout containerEmptyDataView;
    @NonNull
    public final FrameLayout containerMonths;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as the AndroidX RecyclerView, so the view with this id must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public ActivityDoorLockUnlockRecordListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft, @NonNull LinearLayout containerEmptyDataView, @NonNull FrameLayout containerMonths, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.containerEmptyDataView = containerEmptyDataView;
        this.containerMonths = containerMonths;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityDoorLockUnlockRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoorLockUnlockRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the manual addView below keeps the returned view
        // the inflated root.
        View root = inflater.inflate(R.layout.activity_door_lock_unlock_record_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoorLockUnlockRecordListBinding bind(@NonNull View rootView) {
        // Each lookup is nested inside the previous null check, and id is reassigned just before
        // it, so when a check fails id names that missing view.
        int id = R.id.btn_left;
        ImageView btnLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnLeft != null) {
            id = R.id.container_empty_data_view;
            LinearLayout containerEmptyDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerEmptyDataView != null) {
                id = R.id.container_months;
                FrameLayout containerMonths = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerMonths != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tv_date;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDate != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                return new ActivityDoorLockUnlockRecordListBinding((LinearLayout) rootView, btnLeft, containerEmptyDataView, containerMonths, recyclerView, tvDate, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, with recycler_view missing, btn_left, container_empty_data_view and
        // container_months were found, id holds R.id.recycler_view, and the message reports its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
