/*
 * Wraps one inflated item_bind_lock layout: its item container, bottom divider, network image view
 * and two text views. The inflate methods create the tree and hand it to bind, which checks the
 * five ids in a fixed order. bind then builds the binding or reports the first id it could not
 * find. The FrameLayout root is kept separately from the inner LinearLayout container, and getRoot
 * returns that root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public final class ItemBindLockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final HGNetworkImageView image;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValue;

  public ItemBindLockBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull View dividerBottom,
      @NonNull HGNetworkImageView image, @NonNull TextView tvText, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.dividerBottom = dividerBottom;
    this.image = image;
    this.tvText = tvText;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the inflated
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. When attachToParent is true the root is added afterwards with
    // addView, so the same root object is returned either way.
    View root = inflater.inflate(R.layout.item_bind_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindLockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. The first null result skips
    // the remaining lookups, and id names the missing view in the exception.
    missingId: {
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to HGNetworkImageView on assignment. A
      // view with this id but of another class throws ClassCastException rather than reaching the
      // missing-id path.
      id = R.id.image;
      HGNetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails this cast even when all five
      // children were found.
      return new ItemBindLockBinding((FrameLayout) rootView, containerOfItem, dividerBottom, image,
          tvText, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
