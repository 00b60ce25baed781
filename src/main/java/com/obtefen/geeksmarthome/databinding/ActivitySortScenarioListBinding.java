/*
 * Binds the activity_sort_scenario_list layout to typed fields under a LinearLayout root: a
 * FrameLayout empty-data view, a RecyclerView and a TextView for the no-scenario text. inflate
 * builds the tree and passes it to bind. bind resolves the three children in a fixed order and
 * throws as soon as one is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivitySortScenarioListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noScenarioText;

  public ActivitySortScenarioListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView noScenarioText) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
    this.noScenarioText = noScenarioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortScenarioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortScenarioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort_scenario_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortScenarioListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the order empty_data_view, recycler_view, tv_no_scenario. If both
    // recycler_view and tv_no_scenario are missing, the exception names only recycler_view.
    missingId: {
      id = R.id.empty_data_view;
      FrameLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_scenario;
      TextView noScenarioText = ViewBindings.findChildViewById(rootView, id);
      if (noScenarioText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root of the given tree is not a LinearLayout.
      return new ActivitySortScenarioListBinding((LinearLayout) rootView, emptyDataView,
          recyclerView, noScenarioText);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
