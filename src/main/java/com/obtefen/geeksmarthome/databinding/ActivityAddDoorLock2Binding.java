/*
 * Holds references to the activity_add_door_lock_2 layout's LinearLayout root, its restart-scan
 * TextView and its RecyclerView. inflate reads the layout without attaching it, optionally adds it
 * to the parent, then calls bind. bind looks up both children by ID and builds the binding, or
 * throws if one is absent.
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

public final class ActivityAddDoorLock2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnRestartScan;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAddDoorLock2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRestartScan, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnRestartScan = btnRestartScan;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoorLock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads return a binding whose getRoot is the inflated tree. With attachToParent true,
   * that tree is also already a child of parent, which must then be non-null.
   */
  @NonNull
  public static ActivityAddDoorLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_door_lock_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoorLock2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Example: a layout with recycler_view but no btn_restart_scan breaks out on the first check.
    // id is then btn_restart_scan, and recycler_view is never looked up.
    missingId: {
      id = R.id.btn_restart_scan;
      TextView btnRestartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartScan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddDoorLock2Binding((LinearLayout) rootView, btnRestartScan, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
