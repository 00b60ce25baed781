/*
 * Maps the item_add_device_manual layout onto a binding that exposes its FrameLayout root, an
 * HGNetworkImageView and a TextView. inflate creates the view tree and hands its root to bind,
 * which checks for both children in declaration order and returns a filled instance or throws, so
 * a returned binding never holds a null view.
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

import org.hg.library.view.HGNetworkImageView;

public final class ItemAddDeviceManualBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under R.id.iv_device_type, so the field name does not match the resource ID.
   */
  @NonNull
  public final HGNetworkImageView deviceTypeIcon;

  @NonNull
  public final TextView deviceTypeText;

  public ItemAddDeviceManualBinding(@NonNull FrameLayout rootView,
      @NonNull HGNetworkImageView deviceTypeIcon, @NonNull TextView deviceTypeText) {
    this.rootView = rootView;
    this.deviceTypeIcon = deviceTypeIcon;
    this.deviceTypeText = deviceTypeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; the addView below attaches the root when
    // asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_add_device_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceManualBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_device_type;
      HGNetworkImageView deviceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView deviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeText == null) {
        break missingId;
      }

      // If both children exist but the root is not a FrameLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new ItemAddDeviceManualBinding((FrameLayout) rootView, deviceTypeIcon, deviceTypeText);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // text view gives a message ending in id/tv_device_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
