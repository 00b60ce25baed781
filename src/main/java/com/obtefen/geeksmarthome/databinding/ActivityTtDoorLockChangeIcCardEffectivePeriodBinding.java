/*
 * Gives typed access to the activity_tt_door_lock_change_ic_card_effective_period layout: a
 * LinearLayout root with two LinearLayout containers and two TextViews for the card effective time
 * and failure time. Instances come from inflate, which builds the tree, or from bind, which
 * searches the tree for the four children and throws on the first one it cannot find.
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

public final class ActivityTtDoorLockChangeIcCardEffectivePeriodBinding implements ViewBinding {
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
   * Fields are final and assigned once here, so a binding keeps the same views for its lifetime.
   */
  public ActivityTtDoorLockChangeIcCardEffectivePeriodBinding(@NonNull LinearLayout rootView,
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
    // Returns the root passed in, already cast to LinearLayout by bind.
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockChangeIcCardEffectivePeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockChangeIcCardEffectivePeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. When attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_change_ic_card_effective_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockChangeIcCardEffectivePeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The card ids are checked as container_card_effective_time, container_card_failure_time,
    // tv_card_effective_time, tv_card_failure_time. If the first container is missing, the
    // exception names it and no later lookup runs.
    missingId: {
      id = R.id.container_card_effective_time;
      LinearLayout effectiveTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeContainer == null) {
        break missingId;
      }

      id = R.id.container_card_failure_time;
      LinearLayout failureTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_card_effective_time;
      TextView effectiveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeText == null) {
        break missingId;
      }

      id = R.id.tv_card_failure_time;
      TextView failureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (failureTimeText == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails with ClassCastException if the given root is
      // not a LinearLayout.
      return new ActivityTtDoorLockChangeIcCardEffectivePeriodBinding((LinearLayout) rootView,
          effectiveTimeContainer, failureTimeContainer, effectiveTimeText, failureTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
