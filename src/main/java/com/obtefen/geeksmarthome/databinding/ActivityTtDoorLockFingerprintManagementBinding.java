/*
 * Holds typed references to the root, an AppBar, a LinearLayout and a RecyclerView of the
 * activity_tt_door_lock_fingerprint_management layout. inflate builds the tree and calls bind,
 * which finds app_bar, container_empty_data_view and recycler_view in that order and throws
 * NullPointerException naming the first one missing.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AppBar;

public final class ActivityTtDoorLockFingerprintManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final LinearLayout containerEmptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores references without checking them; bind is the path that guarantees each was found.
   */
  public ActivityTtDoorLockFingerprintManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appBar, @NonNull LinearLayout containerEmptyDataView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerEmptyDataView = containerEmptyDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockFingerprintManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockFingerprintManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which is what bind expects; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_fingerprint_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockFingerprintManagementBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw with id still naming that lookup's ID.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_empty_data_view;
      LinearLayout containerEmptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTtDoorLockFingerprintManagementBinding((LinearLayout) rootView, appBar,
          containerEmptyDataView, recyclerView);
    }
    // For example, if only recycler_view is missing, both earlier checks pass and the message ends
    // with id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
