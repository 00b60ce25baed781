/*
 * Binds a LinearLayout root together with its btn_next view and iv_wifi_indicator ImageView.
 * inflate builds the tree from the add-switch layout and passes it to bind; bind looks the two
 * children up in order and either stores them or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ActivityAddTuyaSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  @NonNull
  public final ImageView wifiIndicator;

  public ActivityAddTuyaSwitchBinding(@NonNull LinearLayout root,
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
  public static ActivityAddTuyaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, never during inflation, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tuya_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: btn_next is checked first, so it is the one named when
      // both views are absent.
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

      // Only reached when neither lookup broke out of the block; rootView must be a LinearLayout
      // for this cast.
      return new ActivityAddTuyaSwitchBinding((LinearLayout) rootView, nextButton, wifiIndicator);
    }
    // id holds whichever lookup last failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
