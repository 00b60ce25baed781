/*
 * Binds the condition row of a scenario to typed fields: a delete text view, the item container, a
 * network icon, a description and a name. inflate always inflates without attaching, attaches
 * manually if asked, then calls bind. bind finds each child by ID in field order and builds the
 * object only when all five exist.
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

public final class ItemScenarioConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final HGRoundRectBgLinearLayout containerOfItem;

  @NonNull
  public final HGNetworkImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned once here and are final, so the view references stay fixed for the
   * lifetime of the binding.
   */
  public ItemScenarioConditionBinding(@NonNull LinearLayout root, @NonNull TextView btnDelete,
      @NonNull HGRoundRectBgLinearLayout containerOfItem, @NonNull HGNetworkImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.containerOfItem = containerOfItem;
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
  public static ItemScenarioConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenarioConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked, so the inflater only uses parent for layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_scenario_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenarioConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups use ViewBindings.findChildViewById, which searches below rootView but not rootView
    // itself, so these IDs must belong to descendants.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_of_item;
      HGRoundRectBgLinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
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

      return new ItemScenarioConditionBinding((LinearLayout) rootView, btnDelete, containerOfItem,
          ivIcon, tvDesc, tvName);
    }
    // getResourceName turns the numeric ID into its full package-qualified resource name for the
    // message, for example one ending in id/tv_desc when the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
