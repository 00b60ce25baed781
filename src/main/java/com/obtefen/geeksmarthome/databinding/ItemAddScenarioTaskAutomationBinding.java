/*
 * Binds the item_add_scenario_task_automation layout: a LinearLayout root with an
 * HGRoundRectBgLinearLayout container, an ImageView checkbox and two text views for the
 * enable-or-disable label and the name. inflate produces the view tree and hands its root to bind;
 * bind checks the four children in a fixed order and returns a binding only when each is found,
 * otherwise it throws with the first missing ID's resource name, so a returned binding never holds
 * nulls.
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

import org.hg.library.view.HGRoundRectBgLinearLayout;

public final class ItemAddScenarioTaskAutomationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgLinearLayout containerOfItem;

  @NonNull
  public final ImageView checkbox;

  /**
   * Looked up under R.id.tv_enable_or_disable; the field name reorders the words of the ID.
   */
  @NonNull
  public final TextView enableOrDisableText;

  @NonNull
  public final TextView nameText;

  /**
   * enableOrDisableText and nameText are both TextView and adjacent, so passing them in swapped
   * order still compiles; bind passes enable-or-disable first.
   */
  public ItemAddScenarioTaskAutomationBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgLinearLayout containerOfItem, @NonNull ImageView checkbox,
      @NonNull TextView enableOrDisableText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.checkbox = checkbox;
    this.enableOrDisableText = enableOrDisableText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScenarioTaskAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScenarioTaskAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attachToParent true adds the root afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_scenario_task_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScenarioTaskAutomationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_of_item;
      // Typed as HGRoundRectBgLinearLayout; a plain view with this ID would throw
      // ClassCastException at this assignment, since findChildViewById casts unchecked.
      HGRoundRectBgLinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // id is updated before each lookup, so if container_of_item and iv_checkbox are found but
      // tv_enable_or_disable is not, the message names tv_enable_or_disable.
      id = R.id.tv_enable_or_disable;
      TextView enableOrDisableText = ViewBindings.findChildViewById(rootView, id);
      if (enableOrDisableText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // All four children are non-null at this point, which is what the @NonNull fields rely on.
      return new ItemAddScenarioTaskAutomationBinding((LinearLayout) rootView, containerOfItem,
          checkbox, enableOrDisableText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
