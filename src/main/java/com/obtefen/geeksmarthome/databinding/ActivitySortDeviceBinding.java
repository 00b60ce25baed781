/*
 * Holds typed references to the views of the activity_sort_device layout: a LinearLayout root, an
 * AppBar and a DragDropSwipeRecyclerView list. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or they can call bind on a view tree they already
 * have. bind looks up each child by id and builds the object only when every one is found.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AppBar;

public final class ActivitySortDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  /**
   * Stores the views as given and checks nothing; bind is the path that has already found each
   * one.
   */
  public ActivitySortDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appBar,
      @NonNull DragDropSwipeRecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The view is
    // added by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.list;
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the cast assumes the layout root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivitySortDeviceBinding((LinearLayout) rootView, appBar, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
