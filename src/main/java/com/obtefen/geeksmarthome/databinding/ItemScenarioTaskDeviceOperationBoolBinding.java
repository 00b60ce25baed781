/*
 * Binds the boolean-operation row of a scenario device task: an item container, a bottom divider,
 * a checkbox image and a text view. An instance comes from inflate followed by bind, or from bind
 * alone on a view already inflated from this layout. bind checks the four children in order and
 * throws before constructing anything if one is missing.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ItemScenarioTaskDeviceOperationBoolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout containerOfItem;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvText;

  public ItemScenarioTaskDeviceOperationBoolBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvText) {
    this.root = root;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.ivCheckbox = ivCheckbox;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScenarioTaskDeviceOperationBoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenarioTaskDeviceOperationBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. Passing a view from another layout to bind instead fails on
    // the first missing ID or on the LinearLayout cast.
    View root = inflater.inflate(R.layout.item_scenario_task_device_operation_bool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenarioTaskDeviceOperationBoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order is container_of_item, divider_bottom, iv_checkbox, tv_text; the first null in
      // that order decides which ID the exception reports.
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemScenarioTaskDeviceOperationBoolBinding((LinearLayout) rootView,
          containerOfItem, dividerBottom, ivCheckbox, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
