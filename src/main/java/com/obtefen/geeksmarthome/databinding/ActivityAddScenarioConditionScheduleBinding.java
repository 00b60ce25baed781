/*
 * Binds the activity_add_scenario_condition_schedule layout: a LinearLayout root, a repeat row
 * with its text, and two WheelView wheels for hour and minute. bind looks up the four children in
 * the order repeat row, repeat text, hour wheel, minute wheel. The first one missing decides the
 * id in the exception. The inflate overloads only inflate the layout and forward its root to bind.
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
import com.wx.wheelview.widget.WheelView;

public final class ActivityAddScenarioConditionScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRepeat;

  @NonNull
  public final TextView tvRepeatText;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  public ActivityAddScenarioConditionScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRepeat, @NonNull TextView tvRepeatText,
      @NonNull WheelView wheelViewHour, @NonNull WheelView wheelViewMinute) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.tvRepeatText = tvRepeatText;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScenarioConditionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScenarioConditionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is attached only by the addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_scenario_condition_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScenarioConditionScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_repeat;
      LinearLayout btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_text;
      TextView tvRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatText == null) {
        break missingId;
      }

      // A view with this id that is not a WheelView throws ClassCastException on assignment
      // instead of breaking out.
      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      // Example: if both wheels are missing, the hour lookup breaks first, so the message names
      // wheel_view_hour and the minute id is never checked.
      id = R.id.wheel_view_minute;
      WheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      // All four views were found to get here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityAddScenarioConditionScheduleBinding((LinearLayout) rootView, btnRepeat,
          tvRepeatText, wheelViewHour, wheelViewMinute);
    }
    // Reached only after a break, with id holding the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
