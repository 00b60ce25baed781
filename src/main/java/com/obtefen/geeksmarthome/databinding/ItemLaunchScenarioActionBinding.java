/*
 * Gives typed access to the LinearLayout root and five children of the item_launch_scenario_action
 * layout. Each inflate overload creates the tree, attaches it only when asked, and passes the root
 * to bind. bind resolves the children by id in declaration order and either builds the holder or
 * throws naming the first missing one.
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

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGRoundRectBgLinearLayout;

public final class ItemLaunchScenarioActionBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found by id, so it need not be the root's direct child.
   */
  @NonNull
  public final HGRoundRectBgLinearLayout containerOfItem;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final HGNetworkImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views without checks; going through bind guarantees all are present.
   */
  public ItemLaunchScenarioActionBinding(@NonNull LinearLayout root,
      @NonNull HGRoundRectBgLinearLayout containerOfItem, @NonNull ImageView ivCheckbox,
      @NonNull HGNetworkImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.root = root;
    this.containerOfItem = containerOfItem;
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLaunchScenarioActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchScenarioActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_launch_scenario_action, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchScenarioActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Falling out of this labeled block by break bypasses the return, so the code after it handles
    // only a failed lookup.
    missingId: {
      // Each step overwrites id before the lookup. If tv_desc is the first view not found, id is
      // R.id.tv_desc at the break and tv_name is never searched.
      id = R.id.container_of_item;
      HGRoundRectBgLinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      HGNetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null.
      return new ItemLaunchScenarioActionBinding((LinearLayout) rootView, containerOfItem,
          ivCheckbox, ivIcon, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
