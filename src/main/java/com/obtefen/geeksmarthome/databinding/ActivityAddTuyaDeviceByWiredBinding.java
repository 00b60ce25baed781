/*
 * Holds typed references to the root LinearLayout of R.layout.activity_add_tuya_device_by_wired
 * and five children: the next button, two images and two text views. inflate creates the tree
 * without attaching it, adds it to the parent on request, then calls bind. bind resolves each
 * child by id. It either returns a complete binding or throws for the first id it cannot find.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityAddTuyaDeviceByWiredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnNext;

  @NonNull
  public final ImageView ivAddTuyaDeviceByWired1;

  @NonNull
  public final ImageView ivWifiIndicator;

  @NonNull
  public final TextView tvAddTuyaDeviceByWired1;

  @NonNull
  public final TextView tvAddTuyaDeviceByWired2;

  public ActivityAddTuyaDeviceByWiredBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnNext, @NonNull ImageView ivAddTuyaDeviceByWired1,
      @NonNull ImageView ivWifiIndicator, @NonNull TextView tvAddTuyaDeviceByWired1,
      @NonNull TextView tvAddTuyaDeviceByWired2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAddTuyaDeviceByWired1 = ivAddTuyaDeviceByWired1;
    this.ivWifiIndicator = ivWifiIndicator;
    this.tvAddTuyaDeviceByWired1 = tvAddTuyaDeviceByWired1;
    this.tvAddTuyaDeviceByWired2 = tvAddTuyaDeviceByWired2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTuyaDeviceByWiredBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and each sets id before searching. A null result breaks
    // to the throw with id naming that view. Example: if both iv_wifi_indicator and
    // tv_add_tuya_device_by_wired_2 are absent, the message names iv_wifi_indicator.
    missingId: {
      id = R.id.btn_next;
      HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_add_tuya_device_by_wired_1;
      ImageView ivAddTuyaDeviceByWired1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTuyaDeviceByWired1 == null) {
        break missingId;
      }

      id = R.id.iv_wifi_indicator;
      ImageView ivWifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIndicator == null) {
        break missingId;
      }

      id = R.id.tv_add_tuya_device_by_wired_1;
      TextView tvAddTuyaDeviceByWired1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTuyaDeviceByWired1 == null) {
        break missingId;
      }

      id = R.id.tv_add_tuya_device_by_wired_2;
      TextView tvAddTuyaDeviceByWired2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTuyaDeviceByWired2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityAddTuyaDeviceByWiredBinding((LinearLayout) rootView, btnNext,
          ivAddTuyaDeviceByWired1, ivWifiIndicator, tvAddTuyaDeviceByWired1,
          tvAddTuyaDeviceByWired2);
    }
    // Only reached through a break. The resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAddTuyaDeviceByWiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaDeviceByWiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView. That call runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_tuya_device_by_wired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
