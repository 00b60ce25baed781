/*
 * Binds the activity_add_scenario_condition_schedule_repeat_list layout: a LinearLayout root, a
 * TextView for the once label and a RecyclerView. The inflate overloads hand the inflated root to
 * bind. bind finds label_once before recycler_view, so the earlier of the two missing ids is the
 * one reported.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityAddScenarioConditionScheduleRepeatListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelOnce;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAddScenarioConditionScheduleRepeatListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelOnce, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.labelOnce = labelOnce;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScenarioConditionScheduleRepeatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScenarioConditionScheduleRepeatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Attaching happens only in the addView below,
    // which needs a non-null parent.
    View root = inflater
        .inflate(R.layout.activity_add_scenario_condition_schedule_repeat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScenarioConditionScheduleRepeatListBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.label_once;
      TextView labelOnce = ViewBindings.findChildViewById(rootView, id);
      if (labelOnce == null) {
        break missingId;
      }

      // Checked only after label_once was found, so a layout missing both reports label_once.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children exist at this point. A root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new ActivityAddScenarioConditionScheduleRepeatListBinding((LinearLayout) rootView,
          labelOnce, recyclerView);
    }
    // id still holds the lookup that failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
