/*
 * Holds the LinearLayout root and the btn_next view of a single layout, so an activity can reach
 * them without its own lookups. The inflate overloads create the tree and hand it to bind, which
 * is the only place the child is looked up and checked before the holder is built.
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

public final class ActivityAddTuyaDoorSensorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  public ActivityAddTuyaDoorSensorBinding(@NonNull LinearLayout root,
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
  public static ActivityAddTuyaDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits a root later given to an activity as
    // its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching is done by hand just after, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tuya_door_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaDoorSensorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id stays set to btn_next if the block is left early, which is what the error message below
      // reports.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new ActivityAddTuyaDoorSensorBinding((LinearLayout) rootView, nextButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
