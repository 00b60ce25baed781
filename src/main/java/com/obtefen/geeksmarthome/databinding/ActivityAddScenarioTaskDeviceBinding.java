/*
 * Holds the views of the device task screen. inflate builds activity_add_scenario_task_device and
 * passes the root to bind. bind requires a FrameLayout under empty_data_view and a RecyclerView
 * under recycler_view, and stores both with the LinearLayout root. If either is absent, bind
 * throws rather than return a partial binding.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

/**
 * 设备任务
 */
public final class ActivityAddScenarioTaskDeviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout emptyDataView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddScenarioTaskDeviceBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout emptyDataView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyDataView = emptyDataView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddScenarioTaskDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScenarioTaskDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens below. attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_scenario_task_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScenarioTaskDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, empty_data_view first and then recycler_view. id is updated
        // before each one, so the failure message reports the first view that came back null.
        missingId:
        {
            id = R.id.empty_data_view;
            FrameLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new ActivityAddScenarioTaskDeviceBinding((LinearLayout) rootView, emptyDataView, recyclerView);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, the text ends in id/recycler_view when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
