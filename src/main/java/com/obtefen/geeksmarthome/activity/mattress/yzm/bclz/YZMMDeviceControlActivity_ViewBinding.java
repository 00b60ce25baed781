/*
 * Binds the device control activity's views by looking each id up under one root view and storing
 * it in the activity's fields; a missing id or a view of the wrong type throws at once. Six
 * clickable views also get ButterKnife debouncing click listeners that all call the activity's
 * single onClick, so that method must tell the sources apart by the view's id. Those six views are
 * also kept in this object so that unbind can detach their listeners. unbind clears everything
 * once, and calling it a second time throws.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;
import com.obtefen.geeksmarthome.view.TitleBar;

public class YZMMDeviceControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public YZMMDeviceControlActivity activity;

  /**
   * This and the next five fields keep the clicked views so that unbind can remove their
   * listeners; two of them are not stored on the activity at all.
   */
  public View modelSettingView;

  public View sleepReportView;

  public View adaptSwitchLeftView;

  public View adaptSwitchRightView;

  public View adaptSettingLeftView;

  public View adaptSettingRightView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  @UiThread
  public YZMMDeviceControlActivity_ViewBinding(YZMMDeviceControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in the order below, and the first failed lookup aborts the constructor,
   * leaving earlier fields already assigned.
   */
  @UiThread
  public YZMMDeviceControlActivity_ViewBinding(final YZMMDeviceControlActivity target, View source) {
    this.activity = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.bed1Iv = Utils.findRequiredViewAsType(source, R.id.m_bed1_iv, "field 'bed1Iv'", ImageView.class);
    target.heart_rate_rl = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_heart_rate_root_ll, "field 'heart_rate_rl'", LinearLayout.class);
    target.heart_rate_ll = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_heart_rate_ll, "field 'heart_rate_ll'", LinearLayout.class);
    target.heart_rate_missing_ll = Utils.findRequiredViewAsType(source, R.id.yzm_m_control_heart_rate_missing_ll, "field 'heart_rate_missing_ll'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.m_device_rg, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_view_page, "field 'viewPager'", AutoHeightViewpager.class);
    View view;
    // Finding the view once and then casting it means the same instance serves both the typed
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.yzm_m_control_model_setting_rl, "field 'modelSettingRl' and method 'onClick'");
    target.modelSettingRl = Utils.castView(view, R.id.yzm_m_control_model_setting_rl, "field 'modelSettingRl'", RelativeLayout.class);
    modelSettingView = view;
    // The anonymous listener captures target, so each registered view holds a reference to the
    // activity until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sleep_report_ll, "field 'sleepReportLL' and method 'onClick'");
    target.sleepReportLL = Utils.castView(view, R.id.m_sleep_report_ll, "field 'sleepReportLL'", LinearLayout.class);
    sleepReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bedBodyRb = Utils.findRequiredViewAsType(source, R.id.m_device_rb_b, "field 'bedBodyRb'", RadioButton.class);
    target.mattressRb = Utils.findRequiredViewAsType(source, R.id.m_device_rb_m, "field 'mattressRb'", RadioButton.class);
    target.deviceRbFl = Utils.findRequiredViewAsType(source, R.id.m_device_rb_fl, "field 'deviceRbFl'", FrameLayout.class);
    target.deviceStateTv = Utils.findRequiredViewAsType(source, R.id.m_device_state_tv, "field 'deviceStateTv'", TextView.class);
    target.modelNameTv = Utils.findRequiredViewAsType(source, R.id.yzm_m_model_name_tv, "field 'modelNameTv'", TextView.class);
    target.heartRateLeftTv = Utils.findRequiredViewAsType(source, R.id.yzm_c_s_control_heart_rate_left_tv, "field 'heartRateLeftTv'", TextView.class);
    target.breathRateLeftTv = Utils.findRequiredViewAsType(source, R.id.yzm_c_s_control_breath_rate_left_tv, "field 'breathRateLeftTv'", TextView.class);
    target.heartRateRightTv = Utils.findRequiredViewAsType(source, R.id.yzm_c_s_control_heart_rate_right_tv, "field 'heartRateRightTv'", TextView.class);
    target.breathRateRightTv = Utils.findRequiredViewAsType(source, R.id.yzm_c_s_control_breath_rate_right_tv, "field 'breathRateRightTv'", TextView.class);
    // The switches report taps through onClick rather than through a checked-change listener; a
    // setChecked call from code does not invoke onClick.
    view = Utils.findRequiredView(source, R.id.m_auto_adapt_sw_left, "field 'mAdaptSwitchLeft' and method 'onClick'");
    target.mAdaptSwitchLeft = Utils.castView(view, R.id.m_auto_adapt_sw_left, "field 'mAdaptSwitchLeft'", Switch.class);
    adaptSwitchLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_auto_adapt_sw_right, "field 'mAdaptSwitchRight' and method 'onClick'");
    target.mAdaptSwitchRight = Utils.castView(view, R.id.m_auto_adapt_sw_right, "field 'mAdaptSwitchRight'", Switch.class);
    adaptSwitchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two setting views are only clickable and have no activity field; this object's own
    // fields are their only stored references.
    view = Utils.findRequiredView(source, R.id.m_auto_adapt_tv_setting_left, "method 'onClick'");
    adaptSettingLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_auto_adapt_tv_setting_right, "method 'onClick'");
    adaptSettingRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once, since a second call finds activity already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    YZMMDeviceControlActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing activity first marks the binding as released before the field resets below run.
    this.activity = null;

    target.titleBar = null;
    target.bed1Iv = null;
    target.heart_rate_rl = null;
    target.heart_rate_ll = null;
    target.heart_rate_missing_ll = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.modelSettingRl = null;
    target.sleepReportLL = null;
    target.bedBodyRb = null;
    target.mattressRb = null;
    target.deviceRbFl = null;
    target.deviceStateTv = null;
    target.modelNameTv = null;
    target.heartRateLeftTv = null;
    target.breathRateLeftTv = null;
    target.heartRateRightTv = null;
    target.breathRateRightTv = null;
    target.mAdaptSwitchLeft = null;
    target.mAdaptSwitchRight = null;

    // Removing the listeners drops the captured activity reference held by each view; the view
    // fields are then nulled so this object keeps none of them.
    modelSettingView.setOnClickListener(null);
    modelSettingView = null;
    sleepReportView.setOnClickListener(null);
    sleepReportView = null;
    adaptSwitchLeftView.setOnClickListener(null);
    adaptSwitchLeftView = null;
    adaptSwitchRightView.setOnClickListener(null);
    adaptSwitchRightView = null;
    adaptSettingLeftView.setOnClickListener(null);
    adaptSettingLeftView = null;
    adaptSettingRightView.setOnClickListener(null);
    adaptSettingRightView = null;
  }
}
