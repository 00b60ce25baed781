/*
 * Binds the popup_window_custom_period layout: a FrameLayout root holding a rounded confirm
 * button, start-time, end-time and same-day text views, and four WheelView pickers for start and
 * end hour and minute. bind looks up all eight children in a fixed order, alphabetical by id, and
 * builds the holder only if each lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first absent id. The inflate overloads create the layout and pass the root to bind,
 * so callers receive either every view or none.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

import org.hg.library.view.HGRoundRectBgTextView;

public final class PopupWindowCustomPeriodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the library's rounded-background text view rather than a plain TextView, so the
   * lookup in bind casts btn_confirm to that type, and a plain TextView under this id would fail
   * with a ClassCastException.
   */
  @NonNull
  public final HGRoundRectBgTextView btnConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSameDay;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The four pickers are stored end before start, matching their lookup order in bind. Constructor
   * arguments follow the same order, so swapping two WheelView arguments still compiles but binds
   * the wrong picker.
   */
  @NonNull
  public final WheelView wheelViewEndTimeHour;

  @NonNull
  public final WheelView wheelViewEndTimeMinute;

  @NonNull
  public final WheelView wheelViewStartTimeHour;

  @NonNull
  public final WheelView wheelViewStartTimeMinute;

  public PopupWindowCustomPeriodBinding(@NonNull FrameLayout rootView,
      @NonNull HGRoundRectBgTextView btnConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvSameDay, @NonNull TextView tvStartTime,
      @NonNull WheelView wheelViewEndTimeHour, @NonNull WheelView wheelViewEndTimeMinute,
      @NonNull WheelView wheelViewStartTimeHour, @NonNull WheelView wheelViewStartTimeMinute) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvEndTime = tvEndTime;
    this.tvSameDay = tvSameDay;
    this.tvStartTime = tvStartTime;
    this.wheelViewEndTimeHour = wheelViewEndTimeHour;
    this.wheelViewEndTimeMinute = wheelViewEndTimeMinute;
    this.wheelViewStartTimeHour = wheelViewStartTimeHour;
    this.wheelViewStartTimeMinute = wheelViewStartTimeMinute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCustomPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation itself never attaches; addView does so only when
    // attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.popup_window_custom_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCustomPeriodBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      HGRoundRectBgTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_same_day;
      TextView tvSameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Example: with all four text views present but wheel_view_end_time_hour absent, the text
      // lookups pass, id is left at wheel_view_end_time_hour, and the exception names it; the
      // start-time pickers are never checked.
      id = R.id.wheel_view_end_time_hour;
      WheelView wheelViewEndTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewEndTimeHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_end_time_minute;
      WheelView wheelViewEndTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewEndTimeMinute == null) {
        break missingId;
      }

      id = R.id.wheel_view_start_time_hour;
      WheelView wheelViewStartTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewStartTimeHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_start_time_minute;
      WheelView wheelViewStartTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewStartTimeMinute == null) {
        break missingId;
      }

      return new PopupWindowCustomPeriodBinding((FrameLayout) rootView, btnConfirm, tvEndTime,
          tvSameDay, tvStartTime, wheelViewEndTimeHour, wheelViewEndTimeMinute,
          wheelViewStartTimeHour, wheelViewStartTimeMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
