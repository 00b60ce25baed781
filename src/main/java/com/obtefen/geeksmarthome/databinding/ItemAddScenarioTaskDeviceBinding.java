/*
 * Binds the item_add_scenario_task_device layout, a LinearLayout root with an
 * HGRoundRectBgLinearLayout container, an HGNetworkImageView icon and a name TextView, to final
 * fields. Both inflate overloads end in bind, which resolves the three children in order and
 * builds the binding only when all exist, otherwise throws naming the first missing ID.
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

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGRoundRectBgLinearLayout;

public final class ItemAddScenarioTaskDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgLinearLayout containerOfItem;

  /**
   * Found under R.id.iv_icon; the field drops the iv prefix.
   */
  @NonNull
  public final HGNetworkImageView icon;

  @NonNull
  public final TextView nameText;

  public ItemAddScenarioTaskDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgLinearLayout containerOfItem, @NonNull HGNetworkImageView icon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScenarioTaskDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScenarioTaskDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only lends layout params, and the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_scenario_task_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScenarioTaskDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_of_item;
      // findChildViewById looks through the root's children only, and a view here of another type
      // throws ClassCastException at this assignment instead of returning null.
      HGRoundRectBgLinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      HGNetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // If container_of_item and iv_icon are found but tv_name is not, id is left at R.id.tv_name
      // and the exception message names it.
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException even after all
      // three lookups succeed.
      return new ItemAddScenarioTaskDeviceBinding((LinearLayout) rootView, containerOfItem, icon,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
