/*
 * Binds the three child views of the activity_tt_door_lock_ic_card_management layout, plus its
 * LinearLayout root, to final fields. inflate creates the tree and bind checks for each ID in
 * turn, throwing NullPointerException naming the first one it cannot find.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityTtDoorLockIcCardManagementBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts its argument to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityTtDoorLockIcCardManagementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyDataView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockIcCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockIcCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams while attachToRoot stays false. A true attachToParent
    // then calls addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_ic_card_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockIcCardManagementBinding bind(@NonNull View rootView) {
    // Declared outside the label so that the failing ID is still known after a break.
    int id;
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

      id = R.id.swipe_refresh_layout;
      // The view with this ID must be a SwipeRefreshLayout or a subclass. Another class throws
      // ClassCastException on assignment rather than reaching the null check.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityTtDoorLockIcCardManagementBinding((LinearLayout) rootView, emptyDataView,
          recyclerView, swipeRefreshLayout);
    }
    // Builds the message from the readable resource name of the first ID whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
