/*
 * Exposes a LinearLayout root and its btn_next child from the doorbell layout. The inflate
 * overloads build the tree and bind checks that btn_next exists before wrapping it, so a holder
 * never carries a null view; when the child is absent, bind throws a NullPointerException with the
 * id's resource name.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityAddTuyaWifiDoorBellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  public ActivityAddTuyaWifiDoorBellBinding(@NonNull LinearLayout root,
      @NonNull HGRoundRectBgTextView nextButton) {
    this.root = root;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddTuyaWifiDoorBellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaWifiDoorBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tuya_wifi_door_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaWifiDoorBellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the failure path after the block name btn_next when it is missing.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // rootView becomes the root field as is, so the layout's top element must be a LinearLayout.
      return new ActivityAddTuyaWifiDoorBellBinding((LinearLayout) rootView, nextButton);
    }
    // getResourceName converts the int id to a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
