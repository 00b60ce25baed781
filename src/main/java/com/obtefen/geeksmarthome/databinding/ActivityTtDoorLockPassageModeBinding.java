/*
 * Holds typed, final references to the twenty-three child views of the
 * activity_tt_door_lock_passage_mode layout and to its LinearLayout root. inflate creates the tree
 * and passes it to bind, or callers run bind on a tree they inflated themselves. bind looks up
 * every ID one after another in a fixed order, stops at the first ID it cannot find and throws
 * NullPointerException naming it. Otherwise it passes all the views to the constructor. Several
 * fields use view classes from outside libraries, so the views in the layout must be of those
 * classes or subclasses of them.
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
import com.wx.wheelview.widget.WheelView;

import org.hg.library.view.CircleTextImageView;
import org.hg.library.view.HGRoundRectBgLinearLayout;
import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityTtDoorLockPassageModeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout to fill this, so the top element of the layout
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnDayTimeCancel and btnDayTimeSave must be HGRoundRectBgTextView instances. The lookup result
   * is cast to that class on assignment, so a view of another class throws ClassCastException.
   */
  @NonNull
  public final HGRoundRectBgTextView btnDayTimeCancel;

  @NonNull
  public final HGRoundRectBgTextView btnDayTimeSave;

  /**
   * The four btnPassageMode fields are typed HGRoundRectBgLinearLayout, not the LinearLayout used
   * by llDayTime and its siblings, so the layout must use that library class for these four IDs.
   */
  @NonNull
  public final HGRoundRectBgLinearLayout btnPassageMode;

  @NonNull
  public final HGRoundRectBgLinearLayout btnPassageModeAllday;

  @NonNull
  public final HGRoundRectBgLinearLayout btnPassageModeDayEnd;

  @NonNull
  public final HGRoundRectBgLinearLayout btnPassageModeDayStart;

  /**
   * The seven day views are separate fields, each with its own ID and its own lookup in bind.
   * There is no array or list, so code that treats them as a group has to name all seven.
   */
  @NonNull
  public final CircleTextImageView doorLockPassageModeDay1;

  @NonNull
  public final CircleTextImageView doorLockPassageModeDay2;

  @NonNull
  public final CircleTextImageView doorLockPassageModeDay3;

  @NonNull
  public final CircleTextImageView doorLockPassageModeDay4;

  @NonNull
  public final CircleTextImageView doorLockPassageModeDay5;

  @NonNull
  public final CircleTextImageView doorLockPassageModeDay6;

  @NonNull
  public final CircleTextImageView doorLockPassageModeDay7;

  @NonNull
  public final TextView doorLockStateDescription;

  @NonNull
  public final ImageView ivPassageMode;

  @NonNull
  public final ImageView ivPassageModeAllday;

  @NonNull
  public final LinearLayout llDayTime;

  @NonNull
  public final LinearLayout llDayTimeSelect;

  @NonNull
  public final LinearLayout llPassageMode;

  @NonNull
  public final TextView tvDoorLockPassageModeEnd;

  @NonNull
  public final TextView tvDoorLockPassageModeStart;

  /**
   * wheelViewHour and wheelViewMinute must be WheelView instances from the com.wx.wheelview
   * library. They are the last two views bind looks up.
   */
  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  public ActivityTtDoorLockPassageModeBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnDayTimeCancel,
      @NonNull HGRoundRectBgTextView btnDayTimeSave,
      @NonNull HGRoundRectBgLinearLayout btnPassageMode,
      @NonNull HGRoundRectBgLinearLayout btnPassageModeAllday,
      @NonNull HGRoundRectBgLinearLayout btnPassageModeDayEnd,
      @NonNull HGRoundRectBgLinearLayout btnPassageModeDayStart,
      @NonNull CircleTextImageView doorLockPassageModeDay1,
      @NonNull CircleTextImageView doorLockPassageModeDay2,
      @NonNull CircleTextImageView doorLockPassageModeDay3,
      @NonNull CircleTextImageView doorLockPassageModeDay4,
      @NonNull CircleTextImageView doorLockPassageModeDay5,
      @NonNull CircleTextImageView doorLockPassageModeDay6,
      @NonNull CircleTextImageView doorLockPassageModeDay7,
      @NonNull TextView doorLockStateDescription, @NonNull ImageView ivPassageMode,
      @NonNull ImageView ivPassageModeAllday, @NonNull LinearLayout llDayTime,
      @NonNull LinearLayout llDayTimeSelect, @NonNull LinearLayout llPassageMode,
      @NonNull TextView tvDoorLockPassageModeEnd, @NonNull TextView tvDoorLockPassageModeStart,
      @NonNull WheelView wheelViewHour, @NonNull WheelView wheelViewMinute) {
    this.rootView = rootView;
    this.btnDayTimeCancel = btnDayTimeCancel;
    this.btnDayTimeSave = btnDayTimeSave;
    this.btnPassageMode = btnPassageMode;
    this.btnPassageModeAllday = btnPassageModeAllday;
    this.btnPassageModeDayEnd = btnPassageModeDayEnd;
    this.btnPassageModeDayStart = btnPassageModeDayStart;
    this.doorLockPassageModeDay1 = doorLockPassageModeDay1;
    this.doorLockPassageModeDay2 = doorLockPassageModeDay2;
    this.doorLockPassageModeDay3 = doorLockPassageModeDay3;
    this.doorLockPassageModeDay4 = doorLockPassageModeDay4;
    this.doorLockPassageModeDay5 = doorLockPassageModeDay5;
    this.doorLockPassageModeDay6 = doorLockPassageModeDay6;
    this.doorLockPassageModeDay7 = doorLockPassageModeDay7;
    this.doorLockStateDescription = doorLockStateDescription;
    this.ivPassageMode = ivPassageMode;
    this.ivPassageModeAllday = ivPassageModeAllday;
    this.llDayTime = llDayTime;
    this.llDayTimeSelect = llDayTimeSelect;
    this.llPassageMode = llPassageMode;
    this.tvDoorLockPassageModeEnd = tvDoorLockPassageModeEnd;
    this.tvDoorLockPassageModeStart = tvDoorLockPassageModeStart;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockPassageModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated here has no parent and so no container LayoutParams until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockPassageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the view is added to parent
    // afterwards, which needs parent to be non-null. Passing parent also lets the inflater build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_passage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockPassageModeBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so after a break it still holds the ID whose lookup
    // returned null, for the error message.
    int id;
    missingId: {
      id = R.id.btn_day_time_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the ID.
      HGRoundRectBgTextView btnDayTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDayTimeCancel == null) {
        break missingId;
      }

      id = R.id.btn_day_time_save;
      HGRoundRectBgTextView btnDayTimeSave = ViewBindings.findChildViewById(rootView, id);
      if (btnDayTimeSave == null) {
        break missingId;
      }

      id = R.id.btn_passage_mode;
      HGRoundRectBgLinearLayout btnPassageMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPassageMode == null) {
        break missingId;
      }

      id = R.id.btn_passage_mode_allday;
      HGRoundRectBgLinearLayout btnPassageModeAllday = ViewBindings.findChildViewById(rootView, id);
      if (btnPassageModeAllday == null) {
        break missingId;
      }

      id = R.id.btn_passage_mode_day_end;
      HGRoundRectBgLinearLayout btnPassageModeDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnPassageModeDayEnd == null) {
        break missingId;
      }

      id = R.id.btn_passage_mode_day_start;
      HGRoundRectBgLinearLayout btnPassageModeDayStart = ViewBindings.findChildViewById(rootView, id);
      if (btnPassageModeDayStart == null) {
        break missingId;
      }

      // The day views are checked in order 1 to 7. If day_4 is missing, the exception names
      // door_lock_passage_mode_day_4 even when days 5 to 7 are missing too, because the block
      // exits at the first miss.
      id = R.id.door_lock_passage_mode_day_1;
      CircleTextImageView doorLockPassageModeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay1 == null) {
        break missingId;
      }

      id = R.id.door_lock_passage_mode_day_2;
      CircleTextImageView doorLockPassageModeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay2 == null) {
        break missingId;
      }

      id = R.id.door_lock_passage_mode_day_3;
      CircleTextImageView doorLockPassageModeDay3 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay3 == null) {
        break missingId;
      }

      id = R.id.door_lock_passage_mode_day_4;
      CircleTextImageView doorLockPassageModeDay4 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay4 == null) {
        break missingId;
      }

      id = R.id.door_lock_passage_mode_day_5;
      CircleTextImageView doorLockPassageModeDay5 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay5 == null) {
        break missingId;
      }

      id = R.id.door_lock_passage_mode_day_6;
      CircleTextImageView doorLockPassageModeDay6 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay6 == null) {
        break missingId;
      }

      id = R.id.door_lock_passage_mode_day_7;
      CircleTextImageView doorLockPassageModeDay7 = ViewBindings.findChildViewById(rootView, id);
      if (doorLockPassageModeDay7 == null) {
        break missingId;
      }

      // A TextView or any subclass satisfies this lookup, because the result is assigned to a
      // TextView variable.
      id = R.id.door_lock_state_description;
      TextView doorLockStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (doorLockStateDescription == null) {
        break missingId;
      }

      id = R.id.iv_passage_mode;
      ImageView ivPassageMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPassageMode == null) {
        break missingId;
      }

      id = R.id.iv_passage_mode_allday;
      ImageView ivPassageModeAllday = ViewBindings.findChildViewById(rootView, id);
      if (ivPassageModeAllday == null) {
        break missingId;
      }

      // llDayTime, llDayTimeSelect and llPassageMode are plain LinearLayouts, so any LinearLayout
      // subclass in the layout also satisfies these lookups.
      id = R.id.ll_day_time;
      LinearLayout llDayTime = ViewBindings.findChildViewById(rootView, id);
      if (llDayTime == null) {
        break missingId;
      }

      id = R.id.ll_day_time_select;
      LinearLayout llDayTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDayTimeSelect == null) {
        break missingId;
      }

      id = R.id.ll_passage_mode;
      LinearLayout llPassageMode = ViewBindings.findChildViewById(rootView, id);
      if (llPassageMode == null) {
        break missingId;
      }

      id = R.id.tv_door_lock_passage_mode_end;
      TextView tvDoorLockPassageModeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockPassageModeEnd == null) {
        break missingId;
      }

      id = R.id.tv_door_lock_passage_mode_start;
      TextView tvDoorLockPassageModeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLockPassageModeStart == null) {
        break missingId;
      }

      // These last two lookups need the WheelView class. A view with this ID but another class
      // throws ClassCastException here instead of falling through to the missing-view error.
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

      // Reached only when all twenty-three lookups returned views. The LinearLayout cast of
      // rootView happens here, after every child has been found.
      return new ActivityTtDoorLockPassageModeBinding((LinearLayout) rootView, btnDayTimeCancel,
          btnDayTimeSave, btnPassageMode, btnPassageModeAllday, btnPassageModeDayEnd,
          btnPassageModeDayStart, doorLockPassageModeDay1, doorLockPassageModeDay2,
          doorLockPassageModeDay3, doorLockPassageModeDay4, doorLockPassageModeDay5,
          doorLockPassageModeDay6, doorLockPassageModeDay7, doorLockStateDescription,
          ivPassageMode, ivPassageModeAllday, llDayTime, llDayTimeSelect, llPassageMode,
          tvDoorLockPassageModeEnd, tvDoorLockPassageModeStart, wheelViewHour, wheelViewMinute);
    }
    // getResourceName gives the readable package:type/name form of the failing ID. For an ID
    // unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
