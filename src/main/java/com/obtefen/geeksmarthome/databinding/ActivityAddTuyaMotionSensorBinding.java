/*
 * Exposes the btn_next view and LinearLayout root of one layout through final fields. inflate
 * creates the tree, and bind verifies that btn_next is present before wrapping the tree; a missing
 * child becomes a NullPointerException carrying the resource name of its id.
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

public final class ActivityAddTuyaMotionSensorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  public ActivityAddTuyaMotionSensorBinding(@NonNull LinearLayout root,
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
  public static ActivityAddTuyaMotionSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaMotionSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand only when asked, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_tuya_motion_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaMotionSensorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The holder is only ever built after this child is found, which is why the field can be
      // marked non-null.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new ActivityAddTuyaMotionSensorBinding((LinearLayout) rootView, nextButton);
    }
    // Converts the failing int id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
