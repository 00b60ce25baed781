/*
 * Binds the item_add_scenario_condition_list layout, a LinearLayout root with an inner
 * LinearLayout container, a divider view and a text view, to final fields. inflate builds the view
 * tree and passes its root to bind, which finds each child in turn and returns a complete binding
 * or throws naming the first missing ID; no field of a returned binding is null.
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

public final class ItemAddScenarioConditionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same type as rootView; the constructor takes them as its first two arguments, so their order
   * cannot be checked by the compiler.
   */
  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView text;

  public ItemAddScenarioConditionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScenarioConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScenarioConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_add_scenario_condition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScenarioConditionListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_of_item;
      // findChildViewById searches the children of rootView, so container_of_item must be a
      // descendant; the root carrying that ID would not satisfy it.
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // If container_of_item and divider_bottom are found but tv_text is not, id is left at
      // R.id.tv_text and the message names it.
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // even with all children present.
      return new ItemAddScenarioConditionListBinding((LinearLayout) rootView, containerOfItem,
          dividerBottom, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
