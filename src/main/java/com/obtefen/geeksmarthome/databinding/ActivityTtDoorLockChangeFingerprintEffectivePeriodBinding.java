/*
 * Binds the activity_tt_door_lock_change_fingerprint_effective_period layout to a LinearLayout
 * root, two LinearLayout containers and two TextViews. There is one container and one text each
 * for the effective time and the failure time. inflate builds the tree, and bind resolves the four
 * children in a fixed order. It constructs the binding only when all are found and otherwise
 * throws with the name of the first missing id.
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

public final class ActivityTtDoorLockChangeFingerprintEffectivePeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout effectiveTimeContainer;

  @NonNull
  public final LinearLayout failureTimeContainer;

  @NonNull
  public final TextView effectiveTimeText;

  @NonNull
  public final TextView failureTimeText;

  /**
   * Constructor order is root, the two containers, then the two texts, matching the order in which
   * bind looks them up.
   */
  public ActivityTtDoorLockChangeFingerprintEffectivePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout effectiveTimeContainer, @NonNull LinearLayout failureTimeContainer,
      @NonNull TextView effectiveTimeText, @NonNull TextView failureTimeText) {
    this.rootView = rootView;
    this.effectiveTimeContainer = effectiveTimeContainer;
    this.failureTimeContainer = failureTimeContainer;
    this.effectiveTimeText = effectiveTimeText;
    this.failureTimeText = failureTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockChangeFingerprintEffectivePeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockChangeFingerprintEffectivePeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Using false makes inflate return the
    // layout's own root, which bind must receive because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_change_fingerprint_effective_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockChangeFingerprintEffectivePeriodBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with tv_effective_time absent, both containers are found first, then id is left at
    // tv_effective_time and tv_failure_time is never searched.
    missingId: {
      id = R.id.container_effective_time;
      LinearLayout effectiveTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeContainer == null) {
        break missingId;
      }

      id = R.id.container_failure_time;
      LinearLayout failureTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView effectiveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeText == null) {
        break missingId;
      }

      id = R.id.tv_failure_time;
      TextView failureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (failureTimeText == null) {
        break missingId;
      }

      return new ActivityTtDoorLockChangeFingerprintEffectivePeriodBinding((LinearLayout) rootView,
          effectiveTimeContainer, failureTimeContainer, effectiveTimeText, failureTimeText);
    }
    // Reached only through a break, as the labelled block otherwise ends with return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
