/*
 * Binds the item_add_door_lock_2 layout, a FrameLayout root with a LinearLayout container, a
 * divider view and a text view, to public final fields. Inflation always runs through bind, which
 * resolves the three children in a fixed order and either returns a binding with every field set
 * or throws naming the first absent ID.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ItemAddDoorLock2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  /**
   * Typed as plain View, so any widget carrying the divider_bottom ID is accepted.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView text;

  public ItemAddDoorLock2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDoorLock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDoorLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, when requested, is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.item_add_door_lock_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDoorLock2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_of_item;
      // findChildViewById casts its result unchecked, so a view with this ID that is not a
      // LinearLayout throws ClassCastException at this assignment rather than the missing-view
      // exception.
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The field is named text while the ID is tv_text; a missing tv_text leaves id at
      // R.id.tv_text for the message below.
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemAddDoorLock2Binding((FrameLayout) rootView, containerOfItem, dividerBottom,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
