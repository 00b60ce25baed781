/*
 * Looks up the sleep report activity's five views under one root view and stores them in its
 * fields; a missing id or wrong type throws. No listeners are set here, so the title bar button is
 * wired in the activity itself. unbind nulls the fields once, and a second call throws.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;
import com.obtefen.geeksmarthome.view.TitleBar;

public class YZMSleepReportActivity_ViewBinding implements Unbinder {
  public YZMSleepReportActivity activity;

  @UiThread
  public YZMSleepReportActivity_ViewBinding(YZMSleepReportActivity target) {
    // The window's decor view is the root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YZMSleepReportActivity_ViewBinding(YZMSleepReportActivity target, View source) {
    this.activity = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.m_report_rg, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_view_page_report, "field 'viewPager'", AutoHeightViewpager.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.m_report_rb_l, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.m_report_rb_r, "field 'rbRight'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YZMSleepReportActivity target = this.activity;
    // Fails on a second call, because the first call set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTitleBar = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.rbLeft = null;
    target.rbRight = null;
  }
}
