/*
 * Binds the activity_add_scenario_condition_device layout and holds its LinearLayout root, a
 * FrameLayout empty-data view and a RecyclerView. The inflate overloads pass the inflated root to
 * bind. bind finds the empty view first and the list second, so a layout missing both reports
 * empty_data_view.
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

public final class ActivityAddScenarioConditionDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAddScenarioConditionDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyDataView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScenarioConditionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller gets a detached root to place wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScenarioConditionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes the root's layout params here. The root is joined to the
    // parent in the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_scenario_condition_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScenarioConditionDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_data_view;
      FrameLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      // Checked second, so a missing recycler_view is reported only when empty_data_view was
      // found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityAddScenarioConditionDeviceBinding((LinearLayout) rootView, emptyDataView,
          recyclerView);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
