/*
 * Binds the activity_add_scenario_condition_device_operation_item layout, which has a LinearLayout
 * root and one RecyclerView. The RecyclerView is the only child this binding looks up. Either
 * inflate overload inflates the layout and passes the root to bind, which returns the binding or
 * throws when the list is absent.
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

public final class ActivityAddScenarioConditionDeviceOperationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAddScenarioConditionDeviceOperationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScenarioConditionDeviceOperationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root comes back unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScenarioConditionDeviceOperationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching the root. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater
        .inflate(R.layout.activity_add_scenario_condition_device_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScenarioConditionDeviceOperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // There is only one lookup, so a break can only mean recycler_view was not found below
      // rootView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This succeeds only if rootView is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddScenarioConditionDeviceOperationItemBinding((LinearLayout) rootView,
          recyclerView);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
