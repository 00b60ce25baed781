/*
 * Holds the FrameLayout root and four children of the item_mall_product layout as final fields.
 * inflate creates the tree, attaches it to parent only when asked, and hands the root to bind.
 * bind looks up each child by id, builds the holder once all are found, and otherwise throws on
 * the first miss.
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

public final class ItemMallProductBinding implements ViewBinding {
  /**
   * Set by casting bind's argument, so bind needs a FrameLayout at the top.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout containerOfMallProductItem;

  @NonNull
  public final HGNetworkImageView ivMallProduct;

  @NonNull
  public final TextView tvMallProductPrice;

  @NonNull
  public final TextView tvMallProductTitle;

  /**
   * Stores the four children and root as passed; no null checks happen here.
   */
  public ItemMallProductBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout containerOfMallProductItem, @NonNull HGNetworkImageView ivMallProduct,
      @NonNull TextView tvMallProductPrice, @NonNull TextView tvMallProductTitle) {
    this.root = root;
    this.containerOfMallProductItem = containerOfMallProductItem;
    this.ivMallProduct = ivMallProduct;
    this.tvMallProductPrice = tvMallProductPrice;
    this.tvMallProductTitle = tvMallProductTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the new view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root and not parent.
    View root = inflater.inflate(R.layout.item_mall_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break lands after this block, so the following lines run only when a child is missing.
    missingId: {
      // The first absent view in this order ends the search. With container and image found but no
      // tv_mall_product_price, id is left as that view's id.
      id = R.id.container_of_mall_product_item;
      LinearLayout containerOfMallProductItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfMallProductItem == null) {
        break missingId;
      }

      id = R.id.iv_mall_product;
      HGNetworkImageView ivMallProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivMallProduct == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_price;
      TextView tvMallProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_mall_product_title;
      TextView tvMallProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallProductTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemMallProductBinding((FrameLayout) rootView, containerOfMallProductItem,
          ivMallProduct, tvMallProductPrice, tvMallProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, e.g. "Missing required view with ID:
    // com.obtefen.geeksmarthome:id/tv_mall_product_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
