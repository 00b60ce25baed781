/*
 * Holds typed references to one help-center item: a container, an image view and a text view under
 * a FrameLayout root. Creation runs inflate, then bind, then the constructor. bind stops at the
 * first child it cannot find and throws rather than returning a partial binding.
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
import org.hg.library.view.HGSquaredFrameLayout;

/**
 * Exposes three child views as final fields; the root is kept separately and is not one of the
 * looked-up children.
 */
public final class ItemHelpCenter1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HGSquaredFrameLayout containerOfItem;

  @NonNull
  public final HGNetworkImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemHelpCenter1Binding(@NonNull FrameLayout rootView,
      @NonNull HGSquaredFrameLayout containerOfItem, @NonNull HGNetworkImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching here keeps attachment a separate, optional step.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_help_center_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenter1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookup order is container, image, then text, so when several are missing, only the first
      // in this order appears in the error.
      id = R.id.container_of_item;
      HGSquaredFrameLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_image;
      HGNetworkImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the inflated root to be a FrameLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemHelpCenter1Binding((FrameLayout) rootView, containerOfItem, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
