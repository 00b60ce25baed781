/*
 * Holds the views of an item_common_settings row: a FrameLayout root, an inner LinearLayout
 * container, a bottom divider and two text views. Either inflate method creates the row and calls
 * bind. bind looks up each child by id in declaration order and builds the binding only when every
 * view is present. Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * The rootView and containerOfItem fields refer to different views: rootView is the outer frame
 * that getRoot returns, and containerOfItem is a child found by id.
 */
public final class ItemCommonSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValue;

  public ItemCommonSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull TextView tvText, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.tvText = tvText;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has nothing to derive layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent adds the root via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records each lookup before it runs. A break therefore leaves it pointing at
    // the failing view. For example, a row lacking divider_bottom stops after container_of_item
    // and reports divider_bottom.
    missingId: {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This is reached only after all four lookups return non-null. The root cast to FrameLayout
      // is the last check made.
      return new ItemCommonSettingsBinding((FrameLayout) rootView, containerOfItem, dividerBottom,
          tvText, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
