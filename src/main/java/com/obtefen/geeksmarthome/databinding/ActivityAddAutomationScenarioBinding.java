/*
 * Binds the activity_add_automation_scenario layout to eighteen typed view fields plus its
 * LinearLayout root. inflate loads the layout and passes the root to bind, which looks up every
 * view by id in a fixed order. The binding is built only when all eighteen are found; the first
 * absent view stops the search with a NullPointerException naming that id. Callers then reach the
 * views through final fields that never change after construction.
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

public final class ActivityAddAutomationScenarioBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the view bind was given, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnAddAction;

  @NonNull
  public final ImageView btnAddActionSmall;

  @NonNull
  public final HGRoundRectBgTextView btnAddCondition;

  @NonNull
  public final ImageView btnAddConditionSmall;

  @NonNull
  public final LinearLayout btnChangeConditionType;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnEditName;

  @NonNull
  public final HGRoundRectBgLinearLayout btnEffectivePeriod;

  @NonNull
  public final ImageView btnSelectBackground;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerTopOfActions;

  @NonNull
  public final View dividerTopOfConditions;

  /**
   * Typed as the library's network image view; the id must resolve to that class or a subclass, or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final HGNetworkImageView ivCover;

  @NonNull
  public final ImageView ivShowOnHomepage;

  @NonNull
  public final RecyclerView recyclerViewActions;

  @NonNull
  public final RecyclerView recyclerViewConditions;

  @NonNull
  public final TextView tvConditionType;

  @NonNull
  public final TextView tvEffectivePeriod;

  @NonNull
  public final TextView tvScenarioName;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public ActivityAddAutomationScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnAddAction, @NonNull ImageView btnAddActionSmall,
      @NonNull HGRoundRectBgTextView btnAddCondition, @NonNull ImageView btnAddConditionSmall,
      @NonNull LinearLayout btnChangeConditionType, @NonNull TextView btnDelete,
      @NonNull LinearLayout btnEditName, @NonNull HGRoundRectBgLinearLayout btnEffectivePeriod,
      @NonNull ImageView btnSelectBackground, @NonNull View dividerTopOfActions,
      @NonNull View dividerTopOfConditions, @NonNull HGNetworkImageView ivCover,
      @NonNull ImageView ivShowOnHomepage, @NonNull RecyclerView recyclerViewActions,
      @NonNull RecyclerView recyclerViewConditions, @NonNull TextView tvConditionType,
      @NonNull TextView tvEffectivePeriod, @NonNull TextView tvScenarioName) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.btnAddActionSmall = btnAddActionSmall;
    this.btnAddCondition = btnAddCondition;
    this.btnAddConditionSmall = btnAddConditionSmall;
    this.btnChangeConditionType = btnChangeConditionType;
    this.btnDelete = btnDelete;
    this.btnEditName = btnEditName;
    this.btnEffectivePeriod = btnEffectivePeriod;
    this.btnSelectBackground = btnSelectBackground;
    this.dividerTopOfActions = dividerTopOfActions;
    this.dividerTopOfConditions = dividerTopOfConditions;
    this.ivCover = ivCover;
    this.ivShowOnHomepage = ivShowOnHomepage;
    this.recyclerViewActions = recyclerViewActions;
    this.recyclerViewConditions = recyclerViewConditions;
    this.tvConditionType = tvConditionType;
    this.tvEffectivePeriod = tvEffectivePeriod;
    this.tvScenarioName = tvScenarioName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast from its argument, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static ActivityAddAutomationScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAutomationScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always receives the layout root itself; any attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_add_automation_scenario, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAutomationScenarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, while id keeps the
    // resource id of the view that was missing.
    missingId: {
      id = R.id.btn_add_action;
      // Lookup order matters only for which missing id is reported when several are absent, e.g.
      // if both btn_add_action and btn_delete are missing, the error names btn_add_action.
      HGRoundRectBgTextView btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.btn_add_action_small;
      ImageView btnAddActionSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActionSmall == null) {
        break missingId;
      }

      id = R.id.btn_add_condition;
      HGRoundRectBgTextView btnAddCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCondition == null) {
        break missingId;
      }

      id = R.id.btn_add_condition_small;
      ImageView btnAddConditionSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddConditionSmall == null) {
        break missingId;
      }

      id = R.id.btn_change_condition_type;
      LinearLayout btnChangeConditionType = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeConditionType == null) {
        break missingId;
      }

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

      id = R.id.btn_effective_period;
      // Lookup for the library's rounded-rect linear layout; a view of another class with this id
      // fails the typed assignment.
      HGRoundRectBgLinearLayout btnEffectivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnEffectivePeriod == null) {
        break missingId;
      }

      id = R.id.btn_select_background;
      ImageView btnSelectBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBackground == null) {
        break missingId;
      }

      id = R.id.divider_top_of_actions;
      View dividerTopOfActions = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopOfActions == null) {
        break missingId;
      }

      id = R.id.divider_top_of_conditions;
      View dividerTopOfConditions = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopOfConditions == null) {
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
      // RecyclerView lookups fail when the view is absent and, through the typed assignment, when
      // the view has another class.
      RecyclerView recyclerViewActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActions == null) {
        break missingId;
      }

      id = R.id.recycler_view_conditions;
      RecyclerView recyclerViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConditions == null) {
        break missingId;
      }

      id = R.id.tv_condition_type;
      TextView tvConditionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionType == null) {
        break missingId;
      }

      id = R.id.tv_effective_period;
      TextView tvEffectivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivePeriod == null) {
        break missingId;
      }

      id = R.id.tv_scenario_name;
      // Last lookup; once it passes, every local is known to be non-null.
      TextView tvScenarioName = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioName == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAddAutomationScenarioBinding((LinearLayout) rootView, btnAddAction,
          btnAddActionSmall, btnAddCondition, btnAddConditionSmall, btnChangeConditionType,
          btnDelete, btnEditName, btnEffectivePeriod, btnSelectBackground, dividerTopOfActions,
          dividerTopOfConditions, ivCover, ivShowOnHomepage, recyclerViewActions,
          recyclerViewConditions, tvConditionType, tvEffectivePeriod, tvScenarioName);
    }
    // Resolves the numeric id to its full resource name for the message, e.g. a missing
    // tv_scenario_name shows up with a name ending in id/tv_scenario_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than when
    // the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
