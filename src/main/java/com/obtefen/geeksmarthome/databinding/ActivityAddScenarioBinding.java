/*
 * Binds the activity_add_scenario layout and exposes its LinearLayout root and eleven child views.
 * These are the action buttons, the name and background controls, the show-on-homepage container
 * and icon, a divider, a cover image, an actions RecyclerView and the scenario name text. Both
 * inflate overloads inflate that layout and hand the root to bind. bind fetches every child in the
 * order the fields are declared and fails on the first id it cannot find. The binding only stores
 * references; it changes no view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGRoundRectBgLinearLayout;
import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityAddScenarioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnAddAction;

  @NonNull
  public final ImageView btnAddActionSmall;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnEditName;

  @NonNull
  public final ImageView btnSelectBackground;

  @NonNull
  public final HGRoundRectBgLinearLayout containerShowOnHomepage;

  @NonNull
  public final View dividerTopOfActions;

  @NonNull
  public final HGNetworkImageView ivCover;

  @NonNull
  public final ImageView ivShowOnHomepage;

  @NonNull
  public final RecyclerView recyclerViewActions;

  @NonNull
  public final TextView tvScenarioName;

  /**
   * The constructor only stores what it is given. bind is the path that ensures every argument was
   * found in the same inflated layout.
   */
  public ActivityAddScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnAddAction, @NonNull ImageView btnAddActionSmall,
      @NonNull TextView btnDelete, @NonNull LinearLayout btnEditName,
      @NonNull ImageView btnSelectBackground,
      @NonNull HGRoundRectBgLinearLayout containerShowOnHomepage,
      @NonNull View dividerTopOfActions, @NonNull HGNetworkImageView ivCover,
      @NonNull ImageView ivShowOnHomepage, @NonNull RecyclerView recyclerViewActions,
      @NonNull TextView tvScenarioName) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.btnAddActionSmall = btnAddActionSmall;
    this.btnDelete = btnDelete;
    this.btnEditName = btnEditName;
    this.btnSelectBackground = btnSelectBackground;
    this.containerShowOnHomepage = containerShowOnHomepage;
    this.dividerTopOfActions = dividerTopOfActions;
    this.ivCover = ivCover;
    this.ivShowOnHomepage = ivShowOnHomepage;
    this.recyclerViewActions = recyclerViewActions;
    this.tvScenarioName = tvScenarioName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and attaching, when asked for, happens next
    // through addView. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScenarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById takes its return type from the variable. A view with this id but another
      // class therefore makes the assignment throw ClassCastException instead of breaking out.
      id = R.id.btn_add_action;
      HGRoundRectBgTextView btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.btn_add_action_small;
      ImageView btnAddActionSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActionSmall == null) {
        break missingId;
      }

      // Example: if btn_add_action and btn_add_action_small exist but btn_delete does not, the
      // break leaves id equal to R.id.btn_delete, and the thrown message names that entry.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_name;
      LinearLayout btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.btn_select_background;
      ImageView btnSelectBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBackground == null) {
        break missingId;
      }

      id = R.id.container_show_on_homepage;
      HGRoundRectBgLinearLayout containerShowOnHomepage = ViewBindings.findChildViewById(rootView, id);
      if (containerShowOnHomepage == null) {
        break missingId;
      }

      id = R.id.divider_top_of_actions;
      // The divider is typed as a plain View, so only the presence of the id is checked here.
      View dividerTopOfActions = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopOfActions == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      HGNetworkImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_show_on_homepage;
      ImageView ivShowOnHomepage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOnHomepage == null) {
        break missingId;
      }

      id = R.id.recycler_view_actions;
      RecyclerView recyclerViewActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActions == null) {
        break missingId;
      }

      id = R.id.tv_scenario_name;
      TextView tvScenarioName = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioName == null) {
        break missingId;
      }

      // All eleven lookups have succeeded to reach this line. The root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityAddScenarioBinding((LinearLayout) rootView, btnAddAction, btnAddActionSmall,
          btnDelete, btnEditName, btnSelectBackground, containerShowOnHomepage,
          dividerTopOfActions, ivCover, ivShowOnHomepage, recyclerViewActions, tvScenarioName);
    }
    // Reached only by a break, so id is the first missing id in lookup order, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
