/*
 * Builds a typed holder for the activity_send_key_record_list layout: a root LinearLayout holding
 * an empty-data container, a progress-bar container and a RecyclerView. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children under that root
 * and throws before constructing anything if one is absent, so each field of a returned binding
 * refers to a view that was found.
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

import org.hg.library.view.HGRoundRectBgFrameLayout;

public final class ActivitySendKeyRecordListBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind requires the inflated root to be a LinearLayout because it
   * casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerEmptyDataView;

  @NonNull
  public final HGRoundRectBgFrameLayout containerOfProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySendKeyRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerEmptyDataView,
      @NonNull HGRoundRectBgFrameLayout containerOfProgressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerEmptyDataView = containerEmptyDataView;
    this.containerOfProgressBar = containerOfProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendKeyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendKeyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here and done by addView instead; passing attachToParent true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_send_key_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendKeyRecordListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. For example, if recycler_view is absent, the first two lookups
    // succeed, id becomes R.id.recycler_view, the search returns null and the message names
    // recycler_view.
    missingId: {
      id = R.id.container_empty_data_view;
      LinearLayout containerEmptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyDataView == null) {
        break missingId;
      }

      id = R.id.container_of_progress_bar;
      HGRoundRectBgFrameLayout containerOfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (containerOfProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySendKeyRecordListBinding((LinearLayout) rootView,
          containerEmptyDataView, containerOfProgressBar, recyclerView);
    }
    // getResourceName gives the ID in package:type/entry form, which makes the message readable;
    // it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
