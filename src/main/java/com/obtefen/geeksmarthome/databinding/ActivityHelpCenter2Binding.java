/*
 * Binds R.layout.activity_help_center_2, exposing an AppBar, a Loading view and a RecyclerView
 * under a LinearLayout root as final fields. It matches ActivityHelpCenter1Binding except that it
 * adds the app bar and looks it up first. The inflate overloads pass the inflated root to bind,
 * which returns a complete binding or throws.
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
import com.obtefen.geeksmarthome.view.Loading;

public final class ActivityHelpCenter2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Because app_bar is checked first, a layout without it fails here before loading or
   * recycler_view is looked up.
   */
  @NonNull
  public final AppBar appBar;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityHelpCenter2Binding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull Loading loading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_help_center_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if app_bar and loading exist but recycler_view does not, id is R.id.recycler_view
      // at the break and the message names recycler_view.
      id = R.id.app_bar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three lookups have succeeded here; only the root cast can still fail.
      return new ActivityHelpCenter2Binding((LinearLayout) rootView, appBar, loading, recyclerView);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
