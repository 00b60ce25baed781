/*
 * Holds typed references to a row that shows two ads, each with a container, a cover image and a
 * name text. inflate creates the row and hands it to bind, which resolves the six children by id
 * before calling the constructor. The fields come in pairs suffixed 1 and 2, one of each per ad,
 * and all are final.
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

public final class ItemHomeAdPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerOfAd1;

  @NonNull
  public final FrameLayout containerOfAd2;

  @NonNull
  public final HGNetworkImageView coverImage1;

  @NonNull
  public final HGNetworkImageView coverImage2;

  @NonNull
  public final TextView adName1Text;

  @NonNull
  public final TextView adName2Text;

  /**
   * The argument order groups both containers, then both images, then both texts, rather than one
   * ad at a time. Swapping two arguments of the same type still compiles but binds the wrong
   * views.
   */
  public ItemHomeAdPairBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerOfAd1, @NonNull FrameLayout containerOfAd2,
      @NonNull HGNetworkImageView coverImage1, @NonNull HGNetworkImageView coverImage2,
      @NonNull TextView adName1Text, @NonNull TextView adName2Text) {
    this.rootView = rootView;
    this.containerOfAd1 = containerOfAd1;
    this.containerOfAd2 = containerOfAd2;
    this.coverImage1 = coverImage1;
    this.coverImage2 = coverImage2;
    this.adName1Text = adName1Text;
    this.adName2Text = adName2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the row. The row is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_ad_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdPairBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups go containers, then covers, then names. For example, with iv_cover_2 and
    // tv_ad_name_1 both missing, the error names only iv_cover_2.
    missingId: {
      id = R.id.container_of_ad_1;
      FrameLayout containerOfAd1 = ViewBindings.findChildViewById(rootView, id);
      if (containerOfAd1 == null) {
        break missingId;
      }

      id = R.id.container_of_ad_2;
      FrameLayout containerOfAd2 = ViewBindings.findChildViewById(rootView, id);
      if (containerOfAd2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_1;
      HGNetworkImageView coverImage1 = ViewBindings.findChildViewById(rootView, id);
      if (coverImage1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_2;
      HGNetworkImageView coverImage2 = ViewBindings.findChildViewById(rootView, id);
      if (coverImage2 == null) {
        break missingId;
      }

      id = R.id.tv_ad_name_1;
      TextView adName1Text = ViewBindings.findChildViewById(rootView, id);
      if (adName1Text == null) {
        break missingId;
      }

      id = R.id.tv_ad_name_2;
      TextView adName2Text = ViewBindings.findChildViewById(rootView, id);
      if (adName2Text == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemHomeAdPairBinding((LinearLayout) rootView, containerOfAd1, containerOfAd2,
          coverImage1, coverImage2, adName1Text, adName2Text);
    }
    // id still holds the failed lookup's id here, because every break comes right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
