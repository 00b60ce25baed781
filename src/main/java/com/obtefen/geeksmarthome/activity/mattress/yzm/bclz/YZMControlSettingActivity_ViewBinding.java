/*
 * Binds the control-settings screen's layouts, pickers and checkboxes to the activity's public
 * fields and clears them on unbind. Only the safety checkbox gets a click handler here, routed to
 * the activity's onClick. The aerate and wake checkboxes get their change listeners from the
 * activity itself.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class YZMControlSettingActivity_ViewBinding implements Unbinder {
  public YZMControlSettingActivity target;

  public View safeCheckBoxView;

  @UiThread
  public YZMControlSettingActivity_ViewBinding(YZMControlSettingActivity target) {
    // The decor view serves as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YZMControlSettingActivity_ViewBinding(final YZMControlSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.safeLL = Utils.findRequiredViewAsType(source, R.id.yzm_c_s_safe_ll, "field 'safeLL'", LinearLayout.class);
    target.controlLL = Utils.findRequiredViewAsType(source, R.id.yzm_c_s_control_ll, "field 'controlLL'", LinearLayout.class);
    target.aerateTp = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_aerate_tp, "field 'aerateTp'", TimePicker.class);
    target.wakeTp = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_wake_tp, "field 'wakeTp'", TimePicker.class);
    target.weekTp = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_week_tp, "field 'weekTp'", NumberPicker.class);
    // The safety box is both a field and a click target, so it is found once as a plain view, then
    // cast for the field and kept in safeCheckBoxView for the listener.
    view = Utils.findRequiredView(source, R.id.yzm_c_s_safe_cb, "field 'safeCheckBox' and method 'onClick'");
    target.safeCheckBox = Utils.castView(view, R.id.yzm_c_s_safe_cb, "field 'safeCheckBox'", AppCompatCheckBox.class);
    safeCheckBoxView = view;
    // Debouncing drops a click that arrives right after another, before onClick switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aerateCb = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_aerate_cb, "field 'aerateCb'", AppCompatCheckBox.class);
    target.wakeCb = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_wake_cb, "field 'wakeCb'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YZMControlSettingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeLL = null;
    target.controlLL = null;
    target.aerateTp = null;
    target.wakeTp = null;
    target.weekTp = null;
    target.safeCheckBox = null;
    target.aerateCb = null;
    target.wakeCb = null;

    // Detaching the listener drops its hold on the activity through the captured target.
    safeCheckBoxView.setOnClickListener(null);
    safeCheckBoxView = null;
  }
}
