/*
 * Wraps a list-row layout that holds a single squared image view and gives typed access to it.
 * Both inflate overloads funnel into bind. bind looks the child up by ID and throws a
 * NullPointerException naming it when it is absent, so bind only returns a binding once its field
 * has been found.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGSquaredImageView;

public final class ItemScenarioBackgroundListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled by bind from the child with ID iv_image, and never null when the binding came from
   * bind.
   */
  @NonNull
  public final HGSquaredImageView ivImage;

  public ItemScenarioBackgroundListBinding(@NonNull LinearLayout root,
      @NonNull HGSquaredImageView ivImage) {
    this.root = root;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScenarioBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenarioBackgroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply the parent's layout params without
    // attaching the view; attachment happens below, and only when asked for.
    View root = inflater.inflate(R.layout.item_scenario_background_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenarioBackgroundListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      HGSquaredImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemScenarioBackgroundListBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
