/*
 * Binds the item_add_scenario_task_device_operation_list layout: a LinearLayout root holding an
 * inner LinearLayout container, a divider view and two text views for the action name and the
 * device name. inflate builds the tree and calls bind on its root; bind looks up the four children
 * in a fixed order and returns a binding only when all are found, otherwise it throws with the
 * resource name of the first one absent, so no field of a returned binding is null.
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

public final class ItemAddScenarioTaskDeviceOperationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final View dividerBottom;

  /**
   * actionNameText and deviceNameText share the TextView type, so the compiler cannot catch them
   * being swapped in the constructor call.
   */
  @NonNull
  public final TextView actionNameText;

  @NonNull
  public final TextView deviceNameText;

  /**
   * Parameters are positional, and the first two and last two pairs each share a type; the order
   * here must match the arguments in bind.
   */
  public ItemAddScenarioTaskDeviceOperationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull TextView actionNameText, @NonNull TextView deviceNameText) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.actionNameText = actionNameText;
    this.deviceNameText = deviceNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScenarioTaskDeviceOperationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScenarioTaskDeviceOperationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; attaching, if requested, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_scenario_task_device_operation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScenarioTaskDeviceOperationListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      // Bound as plain View, so any widget with the divider_bottom ID passes.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // If the container and divider are found but tv_action_name is not, id holds
      // R.id.tv_action_name and tv_device_name is never looked up.
      id = R.id.tv_action_name;
      TextView actionNameText = ViewBindings.findChildViewById(rootView, id);
      if (actionNameText == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      // Action name goes before device name, matching the constructor's parameter order; a root
      // that is not a LinearLayout throws ClassCastException at the cast.
      return new ItemAddScenarioTaskDeviceOperationListBinding((LinearLayout) rootView,
          containerOfItem, dividerBottom, actionNameText, deviceNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
