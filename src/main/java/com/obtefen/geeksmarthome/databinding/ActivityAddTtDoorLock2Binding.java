/*
 * Holds the views of the second door-lock adding screen. inflate builds
 * activity_add_tt_door_lock_2 and bind finds a TextView at btn_restart_scan and a RecyclerView at
 * recycler_view, storing both with the LinearLayout root. Both are required.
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

public final class ActivityAddTtDoorLock2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView restartScanButton;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddTtDoorLock2Binding(@NonNull LinearLayout rootLayout, @NonNull TextView restartScanButton, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.restartScanButton = restartScanButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddTtDoorLock2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTtDoorLock2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true calls addView on parent, so a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_tt_door_lock_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTtDoorLock2Binding bind(@NonNull View rootView) {
        int id;
        // The button is looked up before the list. When the button is absent, id still holds
        // btn_restart_scan, and the list lookup is skipped.
        missingId:
        {
            id = R.id.btn_restart_scan;
            TextView restartScanButton = ViewBindings.findChildViewById(rootView, id);
            if (restartScanButton != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The cast to LinearLayout throws ClassCastException if the layout's root is
                    // another view type.
                    return new ActivityAddTtDoorLock2Binding((LinearLayout) rootView, restartScanButton, recyclerView);
                }
            }
            break missingId;
        }
        // Runs only after the break, that is, after a lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
