/*
 * Holds typed references to the root and seven child views of the activity_tt_door_lock_controller
 * layout, among them an AppBar, two ShadowLayouts, a FrameLayout and a RecyclerView. The inflate
 * methods build the tree and delegate to bind. bind checks the seven IDs one by one and throws
 * NullPointerException with the resource name of the first one not found; only when all are
 * present does it construct the binding.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AppBar;
import com.lihang.ShadowLayout;

public final class ActivityTtDoorLockControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed LinearLayout because bind casts it; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ImageView btnUnlock;

  /**
   * btnUnlockWrapperMiddle and btnUnlockWrapperOuter are separate ShadowLayout views under
   * distinct IDs, and bind requires both.
   */
  @NonNull
  public final ShadowLayout btnUnlockWrapperMiddle;

  @NonNull
  public final ShadowLayout btnUnlockWrapperOuter;

  @NonNull
  public final FrameLayout lockContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLockOptTips;

  public ActivityTtDoorLockControllerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appBar, @NonNull ImageView btnUnlock,
      @NonNull ShadowLayout btnUnlockWrapperMiddle, @NonNull ShadowLayout btnUnlockWrapperOuter,
      @NonNull FrameLayout lockContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLockOptTips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnUnlock = btnUnlock;
    this.btnUnlockWrapperMiddle = btnUnlockWrapperMiddle;
    this.btnUnlockWrapperOuter = btnUnlockWrapperOuter;
    this.lockContainer = lockContainer;
    this.recyclerView = recyclerView;
    this.tvLockOptTips = tvLockOptTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent instead of the layout root, and bind would then
    // search from parent; false plus the manual addView avoids that.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup starts from the same rootView and reaches views nested at any depth beneath
      // it.
      id = R.id.app_bar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_unlock_wrapper_middle;
      ShadowLayout btnUnlockWrapperMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockWrapperMiddle == null) {
        break missingId;
      }

      id = R.id.btn_unlock_wrapper_outer;
      ShadowLayout btnUnlockWrapperOuter = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockWrapperOuter == null) {
        break missingId;
      }

      id = R.id.lock_container;
      FrameLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_lock_opt_tips;
      TextView tvLockOptTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLockOptTips == null) {
        break missingId;
      }

      // Two arguments share the ShadowLayout type, so swapping them here or in the constructor
      // still compiles but binds each field to the other view.
      return new ActivityTtDoorLockControllerBinding((LinearLayout) rootView, appBar, btnUnlock,
          btnUnlockWrapperMiddle, btnUnlockWrapperOuter, lockContainer, recyclerView, tvLockOptTips);
    }
    // If recycler_view is absent while the first five checks pass, id holds R.id.recycler_view and
    // tv_lock_opt_tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
