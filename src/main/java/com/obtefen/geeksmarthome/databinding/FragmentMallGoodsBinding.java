/*
 * Binds the fragment_mall_goods layout: a LinearLayout root containing one FrameLayout and two
 * RecyclerViews. inflate parses the layout and passes the root to bind. bind looks up container,
 * recycler_view and recycler_view_type in that order and builds the binding only once all three
 * are found. Otherwise it throws a NullPointerException naming the first id that resolved to
 * nothing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class FragmentMallGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  public FragmentMallGoodsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewType) {
    // The constructor does not check its arguments; only bind ensures that every field is
    // non-null.
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both container and recycler_view are absent, the error
      // names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two RecyclerViews are told apart only by their ids; swapping the ids in the layout
      // would silently swap the fields.
      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout or a ClassCastException
      // follows.
      return new FragmentMallGoodsBinding((LinearLayout) rootView, container, recyclerView,
          recyclerViewType);
    }
    // Example: if only recycler_view_type is missing, id holds R.id.recycler_view_type when the
    // block is left, so the message ends with id/recycler_view_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
