/*
 * Connects the passage-mode screen's layout to fields of TTDoorLockPassageModeActivity and sends
 * clicks on eleven views (seven day circles and four buttons) to its single onClick method. The
 * constructor looks up each view under a root view and stops with an exception if a required id is
 * missing. Each clickable view is also kept in a field here so unbind can detach its listener
 * later. The seven day circles are bound twice: once as click sources and once, in order day 1 to
 * day 7, as the door_lock_passage_mode_day list. unbind may run only once and clears both the
 * activity's fields and this object's references.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.wx.wheelview.widget.WheelView;

import org.hg.library.view.CircleTextImageView;

public class TTDoorLockPassageModeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  public TTDoorLockPassageModeActivity target;

  /**
   * These eleven view references exist only so unbind can remove their click listeners; the seven
   * day views are the same objects that later fill the day list.
   */
  public View viewDay1;

  public View viewDay2;

  public View viewDay3;

  public View viewDay4;

  public View viewDay5;

  public View viewDay6;

  public View viewDay7;

  public View viewPassageMode;

  public View viewPassageModeAllday;

  public View viewPassageModeDayStart;

  public View viewPassageModeDayEnd;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched; the layout
   * must already be set, or the required lookups below throw.
   */
  @UiThread
  public TTDoorLockPassageModeActivity_ViewBinding(TTDoorLockPassageModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTDoorLockPassageModeActivity_ViewBinding(final TTDoorLockPassageModeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type ends in an IllegalStateException whose message
    // includes the quoted field description.
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_minute = Utils.findRequiredViewAsType(source, R.id.wheel_view_minute, "field 'wheel_view_minute'", WheelView.class);
    target.iv_passage_mode = Utils.findRequiredViewAsType(source, R.id.iv_passage_mode, "field 'iv_passage_mode'", ImageView.class);
    target.iv_passage_mode_allday = Utils.findRequiredViewAsType(source, R.id.iv_passage_mode_allday, "field 'iv_passage_mode_allday'", ImageView.class);
    target.ll_passage_mode = Utils.findRequiredViewAsType(source, R.id.ll_passage_mode, "field 'll_passage_mode'", LinearLayout.class);
    target.ll_day_time = Utils.findRequiredViewAsType(source, R.id.ll_day_time, "field 'll_day_time'", LinearLayout.class);
    target.tv_door_lock_passage_mode_start = Utils.findRequiredViewAsType(source, R.id.tv_door_lock_passage_mode_start, "field 'tv_door_lock_passage_mode_start'", TextView.class);
    target.tv_door_lock_passage_mode_end = Utils.findRequiredViewAsType(source, R.id.tv_door_lock_passage_mode_end, "field 'tv_door_lock_passage_mode_end'", TextView.class);
    target.ll_day_time_select = Utils.findRequiredViewAsType(source, R.id.ll_day_time_select, "field 'll_day_time_select'", LinearLayout.class);
    // The "method 'onClick'" text only names the click target in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_1, "method 'onClick'");
    viewDay1 = view;
    // Every wrapper forwards the clicked view itself, so the activity's onClick has to tell the
    // eleven sources apart by v.getId(); the debouncing base class drops a repeat click that
    // arrives before the previous one has been reset, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_2, "method 'onClick'");
    viewDay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_3, "method 'onClick'");
    viewDay3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_4, "method 'onClick'");
    viewDay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_5, "method 'onClick'");
    viewDay5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_6, "method 'onClick'");
    viewDay6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.door_lock_passage_mode_day_7, "method 'onClick'");
    viewDay7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four buttons below use the same forwarding pattern as the day circles and go to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_passage_mode, "method 'onClick'");
    viewPassageMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_passage_mode_allday, "method 'onClick'");
    viewPassageModeAllday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_passage_mode_day_start, "method 'onClick'");
    viewPassageModeDayStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_passage_mode_day_end, "method 'onClick'");
    viewPassageModeDayEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looks up the seven day views again as CircleTextImageView and keeps their order, so list
    // index 0 is day 1 and index 6 is day 7; each lookup throws rather than returning null, so the
    // list always ends up with seven entries.
    target.door_lock_passage_mode_day = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_1, "field 'door_lock_passage_mode_day'", CircleTextImageView.class), Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_2, "field 'door_lock_passage_mode_day'", CircleTextImageView.class), Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_3, "field 'door_lock_passage_mode_day'", CircleTextImageView.class), Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_4, "field 'door_lock_passage_mode_day'", CircleTextImageView.class), Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_5, "field 'door_lock_passage_mode_day'", CircleTextImageView.class), Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_6, "field 'door_lock_passage_mode_day'", CircleTextImageView.class), Utils.findRequiredViewAsType(source, R.id.door_lock_passage_mode_day_7, "field 'door_lock_passage_mode_day'", CircleTextImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TTDoorLockPassageModeActivity target = this.target;
    // A second call throws instead of failing later on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound before any field is touched.
    this.target = null;

    target.wheel_view_hour = null;
    target.wheel_view_minute = null;
    target.iv_passage_mode = null;
    target.iv_passage_mode_allday = null;
    target.ll_passage_mode = null;
    target.ll_day_time = null;
    target.tv_door_lock_passage_mode_start = null;
    target.tv_door_lock_passage_mode_end = null;
    target.ll_day_time_select = null;
    target.door_lock_passage_mode_day = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // the activity; the field is nulled after its listener is removed because the listener call
    // needs the reference.
    viewDay1.setOnClickListener(null);
    viewDay1 = null;
    viewDay2.setOnClickListener(null);
    viewDay2 = null;
    viewDay3.setOnClickListener(null);
    viewDay3 = null;
    viewDay4.setOnClickListener(null);
    viewDay4 = null;
    viewDay5.setOnClickListener(null);
    viewDay5 = null;
    viewDay6.setOnClickListener(null);
    viewDay6 = null;
    viewDay7.setOnClickListener(null);
    viewDay7 = null;
    viewPassageMode.setOnClickListener(null);
    viewPassageMode = null;
    viewPassageModeAllday.setOnClickListener(null);
    viewPassageModeAllday = null;
    viewPassageModeDayStart.setOnClickListener(null);
    viewPassageModeDayStart = null;
    viewPassageModeDayEnd.setOnClickListener(null);
    viewPassageModeDayEnd = null;
  }
}
