/*
 * Binds the task-scenario editing layout to typed references for an item container and two text
 * views. Both inflate overloads inflate the layout and call bind. Bind finds the three children in
 * order and, if any is absent, throws with the first missing id. The item container uses
 * HGRoundRectBgLinearLayout from org.hg.library, so the layout must declare that type for the cast
 * to succeed, and its top-level view must be a LinearLayout.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgLinearLayout;

public final class ActivityEditScenarioTaskScenarioBinding implements ViewBinding {
    @NonNull
    public final HGRoundRectBgLinearLayout containerOfItem;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvEnableOrDisable;
    @NonNull
    public final TextView tvName;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores the references as given; the two TextView parameters share a type, so swapping them
     * at a call site compiles but binds the wrong views.
     */
    public ActivityEditScenarioTaskScenarioBinding(@NonNull LinearLayout rootView, @NonNull HGRoundRectBgLinearLayout containerOfItem, @NonNull TextView tvEnableOrDisable, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.containerOfItem = containerOfItem;
        this.tvEnableOrDisable = tvEnableOrDisable;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityEditScenarioTaskScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditScenarioTaskScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false and performed by hand below so the inflated root is what bind
        // receives; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_edit_scenario_task_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditScenarioTaskScenarioBinding bind(@NonNull View rootView) {
        // id is reset before each lookup so a failure leaves it naming the missing view. For
        // example, with tv_name absent, container_of_item and tv_enable_or_disable are found and
        // the message reports tv_name's resource name.
        int id = R.id.container_of_item;
        HGRoundRectBgLinearLayout containerOfItem = (HGRoundRectBgLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerOfItem != null) {
            id = R.id.tv_enable_or_disable;
            TextView tvEnableOrDisable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnableOrDisable != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    return new ActivityEditScenarioTaskScenarioBinding((LinearLayout) rootView, containerOfItem, tvEnableOrDisable, tvName);
                }
            }
        }
        // This is the shared failure path for all three checks; the NullPointerException message
        // joins the fixed prefix with the resource name of the id held at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
