/*
 * Binds the item_mall_product_type layout: a FrameLayout root and three children looked up by id.
 * Both inflate overloads create the tree and call bind, optionally attaching to a parent first.
 * bind returns the holder when every child exists and otherwise throws naming the first child not
 * found.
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

public final class ItemMallProductTypeBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout containerOfMallProductTypeItem;

  @NonNull
  public final HGNetworkImageView ivMallProductType;

  @NonNull
  public final TextView tvMallProductTypeTitle;

  /**
   * Keeps the root and three children unchecked; bind ensures none is null.
   */
  public ItemMallProductTypeBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout containerOfMallProductTypeItem,
      @NonNull HGNetworkImageView ivMallProductType, @NonNull TextView tvMallProductTypeTitle) {
    this.root = root;
    this.containerOfMallProductTypeItem = containerOfMallProductTypeItem;
    this.ivMallProductType = ivMallProductType;
    this.tvMallProductTypeTitle = tvMallProductTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; parent, if any, supplies only layout
    // params.
    View root = inflater.inflate(R.layout.item_mall_product_type, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return below, leaving id set to the view that could not be found.
    missingId: {
      // Checked in order and stopped at the first miss. If only tv_mall_product_type_title is
      // absent, both earlier lookups pass and the error names that id.
      id = R.id.container_of_mall_product_type_item;
      LinearLayout containerOfMallProductTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfMallProductTypeItem == null) {
        break missingId;
      }

      id = R.id.iv_mall_product_type;
      HGNetworkImageView ivMallProductType = ViewBindings.findChildViewById(rootView, id);
      if (ivMallProductType == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_type_title;
      TextView tvMallProductTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallProductTypeTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ItemMallProductTypeBinding((FrameLayout) rootView,
          containerOfMallProductTypeItem, ivMallProductType, tvMallProductTypeTitle);
    }
    // getResourceName turns the int id into a package-qualified name ending in id/ and the view's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
