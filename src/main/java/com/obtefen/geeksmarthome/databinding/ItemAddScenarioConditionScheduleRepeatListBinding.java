/*
 * Binds the item_add_scenario_condition_schedule_repeat_list layout: a LinearLayout root holding
 * an inner LinearLayout container, a divider, an ImageView under iv_checkbox and a name TextView.
 * Instances come from inflate, which inflates the layout and calls bind, or from bind on an
 * existing view; bind resolves four children in order and only returns once all are non-null,
 * otherwise it throws with the resource name of the first absent one.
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

public final class ItemAddScenarioConditionScheduleRepeatListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final View dividerBottom;

  /**
   * Looked up under R.id.iv_checkbox and typed as ImageView, not a checkable widget.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvName;

  public ItemAddScenarioConditionScheduleRepeatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull ImageView checkbox, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.checkbox = checkbox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScenarioConditionScheduleRepeatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScenarioConditionScheduleRepeatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only applies parent's layout params; attaching is done
    // next, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_scenario_condition_schedule_repeat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScenarioConditionScheduleRepeatListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      // The divider is bound as plain View, so its lookup can only fail by being absent, never by
      // type.
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // A view under iv_checkbox that is not an ImageView throws ClassCastException at this
      // assignment because findChildViewById casts without checking.
      id = R.id.iv_checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // If the first three children are present and tv_name is not, id stays R.id.tv_name and the
      // exception message ends in id/tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ItemAddScenarioConditionScheduleRepeatListBinding((LinearLayout) rootView,
          containerOfItem, dividerBottom, checkbox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
