/*
 * Binds the activity_tuya_share_device layout to typed fields: a LinearLayout root plus the views
 * held in addSharingButton, emptySharingButton, emptyDataView and recyclerView. inflate builds the
 * layout, adds it to a parent only on request, and hands its root to bind. bind resolves four ids
 * in order and builds the holder only when all of them resolve. The first id that fails is named
 * in a NullPointerException.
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

public final class ActivityTuyaShareDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addSharingButton;

  /**
   * The view under btn_empty_sharing must be a LinearLayout; a view of another type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout emptySharingButton;

  @NonNull
  public final FrameLayout emptyDataView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTuyaShareDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSharingButton, @NonNull LinearLayout emptySharingButton,
      @NonNull FrameLayout emptyDataView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addSharingButton = addSharingButton;
    this.emptySharingButton = emptySharingButton;
    this.emptyDataView = emptyDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuya_share_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaShareDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is btn_add_sharing, btn_empty_sharing, empty_data_view, recycler_view. For
    // example, with the last two absent, id is left at empty_data_view when the block exits.
    missingId: {
      id = R.id.btn_add_sharing;
      TextView addSharingButton = ViewBindings.findChildViewById(rootView, id);
      if (addSharingButton == null) {
        break missingId;
      }

      id = R.id.btn_empty_sharing;
      LinearLayout emptySharingButton = ViewBindings.findChildViewById(rootView, id);
      if (emptySharingButton == null) {
        break missingId;
      }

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

      return new ActivityTuyaShareDeviceBinding((LinearLayout) rootView, addSharingButton,
          emptySharingButton, emptyDataView, recyclerView);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
