/*
 * Binds the item_ic_card_list layout: a LinearLayout root and three children found by id. inflate
 * creates the tree and delegates to bind, which returns the holder or throws for the first child
 * it cannot find.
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

public final class ItemIcCardListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  public ItemIcCardListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout containerOfItem, @NonNull TextView tvExpireTime,
      @NonNull TextView tvName) {
    this.root = root;
    this.containerOfItem = containerOfItem;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIcCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ic_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Code after this block runs only on a break, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. If container_of_item is present but
      // tv_expire_time is not, tv_name is never looked up and the error names tv_expire_time.
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemIcCardListBinding((LinearLayout) rootView, containerOfItem, tvExpireTime,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
