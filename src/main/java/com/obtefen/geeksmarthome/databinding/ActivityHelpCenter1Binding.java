/*
 * Binds a layout holding a Loading view and a RecyclerView under a LinearLayout root, with no app
 * bar. The inflate overloads build R.layout.activity_help_center_1 and hand the root to bind. bind
 * looks up both children in order and either returns a complete binding or throws naming the
 * missing ID.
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
import com.obtefen.geeksmarthome.view.Loading;

public final class ActivityHelpCenter1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityHelpCenter1Binding(@NonNull LinearLayout rootView, @NonNull Loading loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_help_center_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenter1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if loading is absent, id stays R.id.loading and recycler_view is never searched,
      // so only the first missing view is reported.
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

      // Reached only with both views found; the root cast to LinearLayout is checked here.
      return new ActivityHelpCenter1Binding((LinearLayout) rootView, loading, recyclerView);
    }
    // Converts the numeric ID to its resource name for the message, and throws
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
