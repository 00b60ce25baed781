/*
 * Holds the views of the list of one device's operations. inflate builds
 * activity_add_scenario_task_device_operation_list, and bind pulls out its single RecyclerView and
 * keeps it with the LinearLayout root.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

/**
 * 单个设备的所有操作
 */
public final class ActivityAddScenarioTaskDeviceOperationListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddScenarioTaskDeviceOperationListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddScenarioTaskDeviceOperationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a root that has no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScenarioTaskDeviceOperationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent here, so parent must not be null.
        // With false, the caller attaches it.
        View root = inflater.inflate(R.layout.activity_add_scenario_task_device_operation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScenarioTaskDeviceOperationListBinding bind(@NonNull View rootView) {
        int id;
        // With one required view this block is a single check. A found RecyclerView returns at
        // once, and a null one falls through to the exception naming recycler_view.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root is cast to LinearLayout, so a layout with a different root type throws
                // ClassCastException, not the missing-view exception.
                return new ActivityAddScenarioTaskDeviceOperationListBinding((LinearLayout) rootView, recyclerView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
