/*
 * Binds the activity_add_daytime layout, which must hold two WheelView children, wheel_view_hour
 * and wheel_view_minute, inside a LinearLayout root. inflate loads the layout and calls bind,
 * which finds the hour wheel first and then the minute wheel. It throws a NullPointerException
 * naming the first id it cannot find.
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
import com.wx.wheelview.widget.WheelView;

public final class ActivityAddDaytimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both wheels must be of the imported WheelView class, or the typed lookup in bind fails.
   */
  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  public ActivityAddDaytimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewHour, @NonNull WheelView wheelViewMinute) {
    this.rootView = rootView;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDaytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDaytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so bind gets the root.
    View root = inflater.inflate(R.layout.activity_add_daytime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDaytimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view, e.g.
    // wheel_view_minute when only the hour wheel exists.
    missingId: {
      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_minute;
      WheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddDaytimeBinding((LinearLayout) rootView, wheelViewHour,
          wheelViewMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
