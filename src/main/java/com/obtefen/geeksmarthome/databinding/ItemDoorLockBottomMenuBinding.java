/*
 * Binds an item_door_lock_bottom_menu entry, exposing its icon and text views plus a container
 * field. Unlike the other item bindings, the container is the root itself. bind casts the root
 * once and then looks up only the icon and the text by id before building the binding. Both
 * rootView and containerOfItem therefore refer to the same LinearLayout.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGColoredImageView;

public final class ItemDoorLockBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final HGColoredImageView ivIcon;

  @NonNull
  public final TextView tvText;

  public ItemDoorLockBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull HGColoredImageView ivIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorLockBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, leaving the entry detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorLockBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_door_lock_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorLockBottomMenuBinding bind(@NonNull View rootView) {
    // The root view itself is the item container.
    LinearLayout containerOfItem = (LinearLayout) rootView;

    int id;
    // If iv_icon is missing, id still holds R.id.iv_icon when the block exits, so the exception
    // names it and tv_text is not checked.
    missingId: {
      id = R.id.iv_icon;
      HGColoredImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The same root object is passed for both the root and the container.
      return new ItemDoorLockBottomMenuBinding((LinearLayout) rootView, containerOfItem, ivIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
