/*
 * Binds a LinearLayout-rooted layout holding a btn_next view and an iv_wifi_indicator ImageView,
 * and keeps both with the root. Callers reach bind either directly or through inflate; bind checks
 * the two ids in a fixed order and throws a NullPointerException for the first one it cannot find.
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

public final class ActivityAddTuyaFanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  @NonNull
  public final ImageView wifiIndicator;

  public ActivityAddTuyaFanBinding(@NonNull LinearLayout root,
      @NonNull HGRoundRectBgTextView nextButton, @NonNull ImageView wifiIndicator) {
    this.root = root;
    this.nextButton = nextButton;
    this.wifiIndicator = wifiIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddTuyaFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the tree is always inflated detached and then added manually, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_tuya_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaFanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_next, then iv_wifi_indicator; id is updated before each so a break leaves
      // it on the missing view.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_wifi_indicator;
      ImageView wifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wifiIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAddTuyaFanBinding((LinearLayout) rootView, nextButton, wifiIndicator);
    }
    // Example: if btn_next is found but iv_wifi_indicator is not, id still holds
    // R.id.iv_wifi_indicator here and the message ends in id/iv_wifi_indicator; if both are absent
    // only btn_next is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
