/*
 * Gives fields for the LinearLayout root, a btn_next view and an iv_wifi_indicator ImageView of
 * one layout. The two inflate methods feed the new tree into bind, which searches for each child
 * in turn and returns a holder only when all are present; otherwise it reports the first missing
 * id in a NullPointerException.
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

public final class ActivityAddTuyaStripLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  @NonNull
  public final ImageView wifiIndicator;

  public ActivityAddTuyaStripLightBinding(@NonNull LinearLayout root,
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
  public static ActivityAddTuyaStripLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaStripLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always gets false for attaching; the optional addView after it means a null parent
    // is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_add_tuya_strip_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaStripLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first writes its id, so when a check breaks out, id names the child that
      // failed.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_wifi_indicator;
      // Checked only after btn_next was found, so a layout lacking both reports btn_next rather
      // than this one.
      ImageView wifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wifiIndicator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAddTuyaStripLightBinding((LinearLayout) rootView, nextButton,
          wifiIndicator);
    }
    // For example, a missing iv_wifi_indicator yields a message ending in :id/iv_wifi_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
