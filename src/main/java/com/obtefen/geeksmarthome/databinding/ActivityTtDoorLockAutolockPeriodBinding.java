/*
 * Holds the views of the activity_tt_door_lock_autolock_period layout below a LinearLayout root:
 * an ImageView arrow, a LinearLayout container and a TextView for the period. Inflation and
 * binding are split. The inflate methods build the tree, and bind resolves the three children by
 * id, either returning a full binding or throwing for the first missing one.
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

public final class ActivityTtDoorLockAutolockPeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final TextView periodText;

  /**
   * Keeps the given references unchanged in final fields; bind is the path that ensures each one
   * was found.
   */
  public ActivityTtDoorLockAutolockPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout periodContainer,
      @NonNull TextView periodText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.periodContainer = periodContainer;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockAutolockPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockAutolockPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards makes inflate return the layout's own root
    // rather than the parent. That way bind always receives the tree it expects.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_autolock_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockAutolockPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If arrow_autolock_period is found but container_autolock_period is not, the break leaves id
    // at container_autolock_period and tv_autolock_period is never searched.
    missingId: {
      id = R.id.arrow_autolock_period;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.container_autolock_period;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.tv_autolock_period;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      return new ActivityTtDoorLockAutolockPeriodBinding((LinearLayout) rootView, arrowImage,
          periodContainer, periodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
