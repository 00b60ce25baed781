/*
 * Holds typed references to the root LinearLayout of R.layout.activity_add_tuya_air_conditioning,
 * its next button and a Wi-Fi indicator image. Both inflate overloads end in bind. bind looks up
 * each child by id and throws, naming the first one it cannot find.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityAddTuyaAirConditioningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnNext;

  @NonNull
  public final ImageView ivWifiIndicator;

  public ActivityAddTuyaAirConditioningBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnNext, @NonNull ImageView ivWifiIndicator) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivWifiIndicator = ivWifiIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTuyaAirConditioningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Any null lookup breaks to the code after the
    // block with id set to the view that was not found, so both checks share one throw.
    missingId: {
      id = R.id.btn_next;
      HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_wifi_indicator;
      ImageView ivWifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIndicator == null) {
        break missingId;
      }

      // Reached only when both children exist. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityAddTuyaAirConditioningBinding((LinearLayout) rootView, btnNext,
          ivWifiIndicator);
    }
    // getResourceName resolves the numeric id to its full resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAddTuyaAirConditioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaAirConditioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_tuya_air_conditioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
