/*
 * Holds final references to the three widgets of the yzm_activity_scan_ble layout under a
 * ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout and the app's own AppBar. Callers
 * either inflate through one of the two overloads, both of which end in bind, or call bind on a
 * root they already have. bind throws on the first view it cannot find; otherwise it returns the
 * holder, whose getRoot hands back that root.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AppBar;

public final class YzmActivityScanBleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.rv_data_list, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as the project's AppBar view. bind's lookup is cast to it, so the layout must place that
   * class, or a subclass of it, under R.id.title.
   */
  @NonNull
  public final AppBar title;

  public YzmActivityScanBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppBar title) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmActivityScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmActivityScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is inflated against parent without attaching and then
    // added by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.yzm_activity_scan_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmActivityScanBleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block returns on success, so the code after it runs only when a lookup came back null.
    // id then names that view.
    missingId: {
      id = R.id.rv_data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The last lookup: if the layout has a title id on a view that is not an AppBar, the cast
      // here throws ClassCastException rather than the missing-view exception.
      id = R.id.title;
      AppBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The order of the constructor arguments matches the parameters. rootView is cast to
      // ConstraintLayout here, after all three lookups have succeeded.
      return new YzmActivityScanBleBinding((ConstraintLayout) rootView, dataList,
          swipeRefreshLayout, title);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
