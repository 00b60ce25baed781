/*
 * Holds typed references to the views of a device tile under a ShadowLayout root: an image, a
 * title, a more button, and Bluetooth and Wi-Fi icons. inflate creates the tile and hands it to
 * bind, which looks up five children by id and builds the binding only when all of them are
 * present. getRoot returns the ShadowLayout type itself, so callers need no cast.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.lihang.ShadowLayout;

import org.hg.library.view.HGNetworkImageView;

public final class ItemHomeDeviceBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final HGNetworkImageView imageView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Three arguments share the ImageView type, so swapping bluetoothIcon, moreButton or wifiIcon
   * still compiles but binds the wrong view.
   */
  public ItemHomeDeviceBinding(@NonNull ShadowLayout rootView, @NonNull ImageView bluetoothIcon,
      @NonNull HGNetworkImageView imageView, @NonNull ImageView moreButton,
      @NonNull TextView titleText, @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.bluetoothIcon = bluetoothIcon;
    this.imageView = imageView;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run as bluetooth_icon, image, more_btn, title, then wifi_icon, and the first absent
    // id is the one reported.
    missingId: {
      id = R.id.bluetooth_icon;
      ImageView bluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.image;
      HGNetworkImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The ShadowLayout cast comes last, so a root of the wrong class is detected only after all
      // five children were found.
      return new ItemHomeDeviceBinding((ShadowLayout) rootView, bluetoothIcon, imageView,
          moreButton, titleText, wifiIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
