/*
 * Holds typed references to the views of the popup_window_scenario_task_device_operation layout: a
 * FrameLayout root, two TextViews used as cancel and confirm buttons, a MaxHeightRecyclerView and
 * a title TextView. Either inflate overload passes the inflated root to bind. bind resolves every
 * child by id and builds the instance only when all four are found. The fields are final and set
 * once in the constructor, so callers read them directly instead of repeating lookups.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.MaxHeightRecyclerView;

public final class PopupWindowScenarioTaskDeviceOperationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public PopupWindowScenarioTaskDeviceOperationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes from the XML produce no
   * LayoutParams; use the three-argument form when the popup's container is known.
   */
  @NonNull
  public static PopupWindowScenarioTaskDeviceOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowScenarioTaskDeviceOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply LayoutParams while this
    // method decides on attachment; when attachToParent is true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.popup_window_scenario_task_device_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowScenarioTaskDeviceOperationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new PopupWindowScenarioTaskDeviceOperationBinding((FrameLayout) rootView, btnCancel,
          btnConfirm, recyclerView, tvTitle);
    }
    // id still holds the value tried last, so a root that has btn_cancel but lacks btn_confirm
    // yields a message naming btn_confirm's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
