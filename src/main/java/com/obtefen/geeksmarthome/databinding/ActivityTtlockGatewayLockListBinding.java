/*
 * Binds the activity_ttlock_gateway_lock_list layout to typed fields: a LinearLayout root, an
 * HGRoundRectBgFrameLayout and a RecyclerView. inflate builds the layout and passes its root to
 * bind. bind resolves the two child ids in order and builds the holder only if both are found;
 * otherwise it throws a NullPointerException naming the first id that is absent.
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

public final class ActivityTtlockGatewayLockListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from the container_of_progress_bar id, so its field name differs from its layout id.
   */
  @NonNull
  public final HGRoundRectBgFrameLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTtlockGatewayLockListBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgFrameLayout containerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtlockGatewayLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtlockGatewayLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ttlock_gateway_lock_list, parent, false);
    // Attaching here, after inflation, rather than inside the inflater keeps root as the layout's
    // own root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtlockGatewayLockListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // container_of_progress_bar is checked before recycler_view, so if both are absent the message
    // names container_of_progress_bar.
    missingId: {
      id = R.id.container_of_progress_bar;
      HGRoundRectBgFrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTtlockGatewayLockListBinding((LinearLayout) rootView, containerLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
