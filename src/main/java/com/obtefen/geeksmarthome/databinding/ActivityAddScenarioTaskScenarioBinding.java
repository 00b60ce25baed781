/*
 * Holds the views of the scenario task screen. inflate builds activity_add_scenario_task_scenario
 * and hands the root to bind. bind needs three child views: a FrameLayout at empty_data_view, a
 * RecyclerView at recycler_view and a TextView at tv_no_scenario. It stores them with the
 * LinearLayout root, or throws naming the first one not found.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

/**
 * 场景任务
 */
public final class ActivityAddScenarioTaskScenarioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout emptyDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noScenarioText;

    public ActivityAddScenarioTaskScenarioBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout emptyDataView, @NonNull RecyclerView recyclerView, @NonNull TextView noScenarioText) {
        this.rootLayout = rootLayout;
        this.emptyDataView = emptyDataView;
        this.recyclerView = recyclerView;
        this.noScenarioText = noScenarioText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddScenarioTaskScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a root that is not attached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScenarioTaskScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the null-parent case working when
        // attachToParent is false. When it is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_scenario_task_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScenarioTaskScenarioBinding bind(@NonNull View rootView) {
        int id;
        // The checks nest in a fixed order: empty_data_view, recycler_view, then tv_no_scenario.
        // Each later lookup runs only if the earlier ones succeeded.
        missingId:
        {
            id = R.id.empty_data_view;
            FrameLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // If tv_no_scenario is the only view missing, id now holds it, and the
                    // exception below names tv_no_scenario even though the first two were found.
                    id = R.id.tv_no_scenario;
                    TextView noScenarioText = ViewBindings.findChildViewById(rootView, id);
                    if (noScenarioText != null) {
                        return new ActivityAddScenarioTaskScenarioBinding((LinearLayout) rootView, emptyDataView, recyclerView, noScenarioText);
                    }
                }
            }
            break missingId;
        }
        // The message is the fixed prefix joined with the resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
