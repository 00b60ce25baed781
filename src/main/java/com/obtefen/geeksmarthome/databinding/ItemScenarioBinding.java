/*
 * Wraps the scenario card layout and exposes six typed child views plus the FrameLayout root. An
 * instance comes from inflate, which inflates the layout and hands the result to bind, or from
 * bind called directly on an existing view tree. bind looks the children up in a fixed order and
 * either returns a fully populated binding or throws, so every field of a bound instance is
 * non-null.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgFrameLayout;
import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.library.view.HGSquaredImageView;

public final class ItemScenarioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final HGRoundRectBgFrameLayout btnMore;

  @NonNull
  public final HGRoundRectBgFrameLayout containerOfItem;

  @NonNull
  public final HGSquaredImageView ivCover;

  @NonNull
  public final ImageView ivEnabled;

  @NonNull
  public final HGRoundRectBgTextView labelTapToRun;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given, with no lookup or check, so a direct caller must supply the
   * matching views itself.
   */
  public ItemScenarioBinding(@NonNull FrameLayout root,
      @NonNull HGRoundRectBgFrameLayout btnMore,
      @NonNull HGRoundRectBgFrameLayout containerOfItem, @NonNull HGSquaredImageView ivCover,
      @NonNull ImageView ivEnabled, @NonNull HGRoundRectBgTextView labelTapToRun,
      @NonNull TextView tvName) {
    this.root = root;
    this.btnMore = btnMore;
    this.containerOfItem = containerOfItem;
    this.ivCover = ivCover;
    this.ivEnabled = ivEnabled;
    this.labelTapToRun = labelTapToRun;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params against, so the root's
    // layout_width and layout_height attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scenario, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenarioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break to the error path while id still holds the
    // ID that was just tried.
    missingId: {
      id = R.id.btn_more;
      HGRoundRectBgFrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Example: if btn_more is found but container_of_item is not, id holds container_of_item at
      // the break and the exception names that ID, even if later views are missing too.
      id = R.id.container_of_item;
      HGRoundRectBgFrameLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      HGSquaredImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_enabled;
      ImageView ivEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivEnabled == null) {
        break missingId;
      }

      id = R.id.label_tap_to_run;
      HGRoundRectBgTextView labelTapToRun = ViewBindings.findChildViewById(rootView, id);
      if (labelTapToRun == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScenarioBinding((FrameLayout) rootView, btnMore, containerOfItem, ivCover,
          ivEnabled, labelTapToRun, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
