/*
 * Binds the dialog_date_picker_bottom_wheel_view layout: a LinearLayout root with cancel and
 * confirm text views, two title text views, and four WheelView columns for day, hour, month and
 * year. inflate creates the tree and passes it to bind, which resolves all eight children by id
 * before building the binding. If any one is missing, bind throws and no binding is made, so all
 * eight child fields are set whenever construction succeeds.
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

public final class DialogDatePickerBottomWheelViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both buttons are TextView instances, not Button; any view under these ids must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvHourTitle;

  /**
   * Each wheel field must hold a com.wx.wheelview WheelView; a view of another class under the
   * same id fails the cast in bind.
   */
  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  /**
   * Argument order must match the call in bind; the text views and the wheels share types, so two
   * swapped arguments still compile.
   */
  public DialogDatePickerBottomWheelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvDayTitle,
      @NonNull TextView tvHourTitle, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewHour, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDayTitle = tvDayTitle;
    this.tvHourTitle = tvHourTitle;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned root as the picker layout even when
    // a parent is given; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker_bottom_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBottomWheelViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks go cancel, confirm, day title, hour title, then the day, hour, month and year wheels.
    // For example, with wheel_view_month and tv_hour_title both absent, the break happens at
    // tv_hour_title and that name is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_title;
      TextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      return new DialogDatePickerBottomWheelViewBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, tvDayTitle, tvHourTitle, wheelViewDay, wheelViewHour, wheelViewMonth,
          wheelViewYear);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
