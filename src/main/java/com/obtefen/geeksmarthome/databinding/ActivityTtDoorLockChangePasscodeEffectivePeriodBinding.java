/*
 * Holds typed references to the root and four child views of the
 * activity_tt_door_lock_change_passcode_effective_period layout. Either inflate method builds that
 * view tree and passes its root to bind. bind finds each child by resource ID and throws on the
 * first one absent, so a returned instance has every field set. Callers then reach the views
 * through the public fields or getRoot.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityTtDoorLockChangePasscodeEffectivePeriodBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerEffectiveTime;

  @NonNull
  public final LinearLayout containerFailureTime;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvFailureTime;

  public ActivityTtDoorLockChangePasscodeEffectivePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerEffectiveTime, @NonNull LinearLayout containerFailureTime,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvFailureTime) {
    this.rootView = rootView;
    this.containerEffectiveTime = containerEffectiveTime;
    this.containerFailureTime = containerFailureTime;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvFailureTime = tvFailureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockChangePasscodeEffectivePeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockChangePasscodeEffectivePeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind gets
    // the right view whether or not the lines below attach it.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_change_passcode_effective_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockChangePasscodeEffectivePeriodBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the view
    // not found; this order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.container_effective_time;
      LinearLayout containerEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (containerEffectiveTime == null) {
        break missingId;
      }

      id = R.id.container_failure_time;
      LinearLayout containerFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFailureTime == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_failure_time;
      TextView tvFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureTime == null) {
        break missingId;
      }

      return new ActivityTtDoorLockChangePasscodeEffectivePeriodBinding((LinearLayout) rootView,
          containerEffectiveTime, containerFailureTime, tvEffectiveTime, tvFailureTime);
    }
    // For example, with container_failure_time absent, id holds R.id.container_failure_time and
    // the name comes back in the form package:id/container_failure_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
