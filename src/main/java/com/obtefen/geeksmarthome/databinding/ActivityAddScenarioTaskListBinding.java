/*
 * Holds the views of the task list screen. inflate builds activity_add_scenario_task_list and bind
 * keeps its recycler_view RecyclerView with the LinearLayout root.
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
 * 执行任务
 */
public final class ActivityAddScenarioTaskListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddScenarioTaskListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddScenarioTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScenarioTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params for that parent without adding
        // it. The addView below adds it only on request.
        View root = inflater.inflate(R.layout.activity_add_scenario_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScenarioTaskListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the one looked-up id, so a null RecyclerView leads to an exception whose
        // message carries recycler_view's resource name.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new ActivityAddScenarioTaskListBinding((LinearLayout) rootView, recyclerView);
            }
            break missingId;
        }
        // The break from the labeled block lands here, so this line runs only when a lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
