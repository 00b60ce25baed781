/*
 * Holds the views of an item_door_lock_list_for_unlock_record row: a FrameLayout root, an inner
 * LinearLayout container, a network icon image and description and name text views. inflate builds
 * the row and defers to bind. bind checks the four ids in a set order and creates the binding only
 * when every one resolves. Otherwise it throws an exception naming the first id that did not.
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

/**
 * getRoot returns the outer frame. The containerOfItem field is a separate child reached by id.
 */
public final class ItemDoorLockListForUnlockRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final HGNetworkImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public ItemDoorLockListForUnlockRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull HGNetworkImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorLockListForUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorLockListForUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater, so the returned binding wraps this root whether or
    // not it is later added to the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_door_lock_list_for_unlock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorLockListForUnlockRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to the single throw below. id is left at the
    // view that could not be found; for example, a row without tv_desc reports tv_desc even though
    // container_of_item and iv_icon resolved.
    missingId: {
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The generic result is cast to HGNetworkImageView when assigned. A view with this id but of
      // another class throws ClassCastException rather than taking the missing-id path.
      HGNetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root must be a FrameLayout or
      // this cast throws.
      return new ItemDoorLockListForUnlockRecordBinding((FrameLayout) rootView, containerOfItem,
          ivIcon, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
