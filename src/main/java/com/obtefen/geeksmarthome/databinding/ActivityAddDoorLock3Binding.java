/*
 * Collects typed references to the views of the activity_add_door_lock_3 layout. These are a
 * confirm button, a help image, a ProgressBar with a round-rect frame and a description container,
 * and five groups of LinearLayout container, round-rect dot and TextView. The groups share the
 * suffixes connection status, dynamic code status, init status, time calibrate and unlock status.
 * bind resolves all twenty children in one pass through a labeled block and constructs the binding
 * only when every lookup succeeds, so no field of a bound instance is null. inflate is the usual
 * entry point and always delegates to bind; callers then read the fields directly.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgFrameLayout;

public final class ActivityAddDoorLock3Binding implements ViewBinding {
  /**
   * This is the object getRoot returns: the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnInitStatusHelp;

  @NonNull
  public final LinearLayout containerOfConnectionStatus;

  @NonNull
  public final LinearLayout containerOfDynamicCodeStatus;

  @NonNull
  public final LinearLayout containerOfInitStatus;

  /**
   * Unlike the other container fields, this one is an HGRoundRectBgFrameLayout. The layout's view
   * with this ID must be of that class for bind to succeed.
   */
  @NonNull
  public final HGRoundRectBgFrameLayout containerOfProgressBar;

  @NonNull
  public final LinearLayout containerOfProgressDesc;

  @NonNull
  public final LinearLayout containerOfTimeCalibrate;

  @NonNull
  public final LinearLayout containerOfUnlockStatus;

  /**
   * The five dot fields pair with the container and text fields of the same suffix, and all share
   * the HGRoundRectBgFrameLayout type.
   */
  @NonNull
  public final HGRoundRectBgFrameLayout dotConnectionStatus;

  @NonNull
  public final HGRoundRectBgFrameLayout dotDynamicCodeStatus;

  @NonNull
  public final HGRoundRectBgFrameLayout dotInitStatus;

  @NonNull
  public final HGRoundRectBgFrameLayout dotTimeCalibrate;

  @NonNull
  public final HGRoundRectBgFrameLayout dotUnlockStatus;

  /**
   * A platform ProgressBar, separate from the containerOfProgressBar frame, which is looked up
   * under its own ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvDynamicCodeStatus;

  @NonNull
  public final TextView tvInitStatus;

  @NonNull
  public final TextView tvTimeCalibrate;

  @NonNull
  public final TextView tvUnlockStatus;

  /**
   * Takes the root plus twenty children in the order bind looks them up. It does no checks itself,
   * so calling it directly bypasses bind's rule that none is null.
   */
  public ActivityAddDoorLock3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView btnInitStatusHelp, @NonNull LinearLayout containerOfConnectionStatus,
      @NonNull LinearLayout containerOfDynamicCodeStatus,
      @NonNull LinearLayout containerOfInitStatus,
      @NonNull HGRoundRectBgFrameLayout containerOfProgressBar,
      @NonNull LinearLayout containerOfProgressDesc,
      @NonNull LinearLayout containerOfTimeCalibrate,
      @NonNull LinearLayout containerOfUnlockStatus,
      @NonNull HGRoundRectBgFrameLayout dotConnectionStatus,
      @NonNull HGRoundRectBgFrameLayout dotDynamicCodeStatus,
      @NonNull HGRoundRectBgFrameLayout dotInitStatus,
      @NonNull HGRoundRectBgFrameLayout dotTimeCalibrate,
      @NonNull HGRoundRectBgFrameLayout dotUnlockStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvDynamicCodeStatus,
      @NonNull TextView tvInitStatus, @NonNull TextView tvTimeCalibrate,
      @NonNull TextView tvUnlockStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnInitStatusHelp = btnInitStatusHelp;
    this.containerOfConnectionStatus = containerOfConnectionStatus;
    this.containerOfDynamicCodeStatus = containerOfDynamicCodeStatus;
    this.containerOfInitStatus = containerOfInitStatus;
    this.containerOfProgressBar = containerOfProgressBar;
    this.containerOfProgressDesc = containerOfProgressDesc;
    this.containerOfTimeCalibrate = containerOfTimeCalibrate;
    this.containerOfUnlockStatus = containerOfUnlockStatus;
    this.dotConnectionStatus = dotConnectionStatus;
    this.dotDynamicCodeStatus = dotDynamicCodeStatus;
    this.dotInitStatus = dotInitStatus;
    this.dotTimeCalibrate = dotTimeCalibrate;
    this.dotUnlockStatus = dotUnlockStatus;
    this.progressBar = progressBar;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDynamicCodeStatus = tvDynamicCodeStatus;
    this.tvInitStatus = tvInitStatus;
    this.tvTimeCalibrate = tvTimeCalibrate;
    this.tvUnlockStatus = tvUnlockStatus;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoorLock3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAddDoorLock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. parent only supplies layout params,
    // and attaching is done by addView below, under the control of the flag.
    View root = inflater.inflate(R.layout.activity_add_door_lock_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty lookups walks the tree again, so keeping the returned binding avoids
   * repeating the searches.
   */
  @NonNull
  public static ActivityAddDoorLock3Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If dot_init_status is absent, the checks before it pass and the break leaves id at
    // R.id.dot_init_status. The lookups after it never run, and the throw below names that ID.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_init_status_help;
      ImageView btnInitStatusHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnInitStatusHelp == null) {
        break missingId;
      }

      id = R.id.container_of_connection_status;
      LinearLayout containerOfConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerOfConnectionStatus == null) {
        break missingId;
      }

      id = R.id.container_of_dynamic_code_status;
      LinearLayout containerOfDynamicCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerOfDynamicCodeStatus == null) {
        break missingId;
      }

      id = R.id.container_of_init_status;
      LinearLayout containerOfInitStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerOfInitStatus == null) {
        break missingId;
      }

      id = R.id.container_of_progress_bar;
      // The result type is inferred from this variable, so a view with this ID of another class
      // fails here with ClassCastException instead of reaching the missing-view throw.
      HGRoundRectBgFrameLayout containerOfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (containerOfProgressBar == null) {
        break missingId;
      }

      id = R.id.container_of_progress_desc;
      LinearLayout containerOfProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (containerOfProgressDesc == null) {
        break missingId;
      }

      id = R.id.container_of_time_calibrate;
      LinearLayout containerOfTimeCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (containerOfTimeCalibrate == null) {
        break missingId;
      }

      id = R.id.container_of_unlock_status;
      LinearLayout containerOfUnlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerOfUnlockStatus == null) {
        break missingId;
      }

      id = R.id.dot_connection_status;
      HGRoundRectBgFrameLayout dotConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (dotConnectionStatus == null) {
        break missingId;
      }

      id = R.id.dot_dynamic_code_status;
      HGRoundRectBgFrameLayout dotDynamicCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (dotDynamicCodeStatus == null) {
        break missingId;
      }

      id = R.id.dot_init_status;
      HGRoundRectBgFrameLayout dotInitStatus = ViewBindings.findChildViewById(rootView, id);
      if (dotInitStatus == null) {
        break missingId;
      }

      id = R.id.dot_time_calibrate;
      HGRoundRectBgFrameLayout dotTimeCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (dotTimeCalibrate == null) {
        break missingId;
      }

      id = R.id.dot_unlock_status;
      HGRoundRectBgFrameLayout dotUnlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (dotUnlockStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The same R.id.progress_bar is bound as a DonutProgress in the IR remote controller step 3
      // binding. Each class only casts what its own layout holds at that ID.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_code_status;
      TextView tvDynamicCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_init_status;
      TextView tvInitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInitStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_calibrate;
      TextView tvTimeCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCalibrate == null) {
        break missingId;
      }

      id = R.id.tv_unlock_status;
      TextView tvUnlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockStatus == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many neighbours share a type, such
      // as the TextViews, so swapping two of them would still compile and bind the wrong view to a
      // field.
      return new ActivityAddDoorLock3Binding((LinearLayout) rootView, btnConfirm, btnInitStatusHelp,
          containerOfConnectionStatus, containerOfDynamicCodeStatus, containerOfInitStatus,
          containerOfProgressBar, containerOfProgressDesc, containerOfTimeCalibrate,
          containerOfUnlockStatus, dotConnectionStatus, dotDynamicCodeStatus, dotInitStatus,
          dotTimeCalibrate, dotUnlockStatus, progressBar, tvConnectionStatus, tvDynamicCodeStatus,
          tvInitStatus, tvTimeCalibrate, tvUnlockStatus);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. If the ID
    // is unknown to rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
