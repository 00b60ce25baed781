/*
 * Looks up each annotated view of a SleepReportFragment inside a given root view and assigns it to
 * the matching field, and later clears those fields again. The constructor performs every lookup
 * at once; unbind reverses them and may be called only once per binding.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.github.mikephil.charting.charts.LineChart;

public class SleepReportFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as spent.
   */
  public SleepReportFragment target;

  /**
   * Runs on the UI thread. Each lookup throws an exception naming the field when its id is absent
   * from source, and the typed lookups also throw when the view is not the required LineChart or
   * TextView, so a layout missing any of these views cannot be bound.
   */
  @UiThread
  public SleepReportFragment_ViewBinding(SleepReportFragment target, View source) {
    this.target = target;

    target.lineChartSleepStatus = Utils.findRequiredViewAsType(source, R.id.chart_sleep_status, "field 'lineChartSleepStatus'", LineChart.class);
    target.lineChartHeartRate = Utils.findRequiredViewAsType(source, R.id.chart_heart_rate, "field 'lineChartHeartRate'", LineChart.class);
    target.lineChartBreathRate = Utils.findRequiredViewAsType(source, R.id.chart_breath_rate, "field 'lineChartBreathRate'", LineChart.class);
    target.m_sleep_report_tv_score = Utils.findRequiredViewAsType(source, R.id.m_sleep_report_tv_score, "field 'm_sleep_report_tv_score'", TextView.class);
    target.m_sleep_report_tv_score_desc = Utils.findRequiredViewAsType(source, R.id.m_sleep_report_tv_score_desc, "field 'm_sleep_report_tv_score_desc'", TextView.class);
    target.m_sleep_report_tv_a_l_t_hour = Utils.findRequiredViewAsType(source, R.id.m_sleep_report_tv_a_l_t_hour, "field 'm_sleep_report_tv_a_l_t_hour'", TextView.class);
    target.m_sleep_report_tv_a_l_t_minute = Utils.findRequiredViewAsType(source, R.id.m_sleep_report_tv_a_l_t_minute, "field 'm_sleep_report_tv_a_l_t_minute'", TextView.class);
    target.m_sleep_report_tv_time_range = Utils.findRequiredViewAsType(source, R.id.m_sleep_report_tv_time_range, "field 'm_sleep_report_tv_time_range'", TextView.class);
    target.s_r_tv_avg_heart = Utils.findRequiredViewAsType(source, R.id.s_r_tv_avg_heart, "field 's_r_tv_avg_heart'", TextView.class);
    target.s_r_tv_avg_breath = Utils.findRequiredViewAsType(source, R.id.s_r_tv_avg_breath, "field 's_r_tv_avg_breath'", TextView.class);
    target.s_r_tv_out_bed = Utils.findRequiredViewAsType(source, R.id.s_r_tv_out_bed, "field 's_r_tv_out_bed'", TextView.class);
    target.s_r_tv_sober_time = Utils.findRequiredViewAsType(source, R.id.s_r_tv_sober_time, "field 's_r_tv_sober_time'", TextView.class);
    target.s_r_tv_l_s_time = Utils.findRequiredViewAsType(source, R.id.s_r_tv_l_s_time, "field 's_r_tv_l_s_time'", TextView.class);
    target.s_r_tv_d_l_time = Utils.findRequiredViewAsType(source, R.id.s_r_tv_d_l_time, "field 's_r_tv_d_l_time'", TextView.class);
    target.s_r_tv_avg_heart_big = Utils.findRequiredViewAsType(source, R.id.s_r_tv_avg_heart_big, "field 's_r_tv_avg_heart_big'", TextView.class);
    target.s_r_tv_avg_breath_big = Utils.findRequiredViewAsType(source, R.id.s_r_tv_avg_breath_big, "field 's_r_tv_avg_breath_big'", TextView.class);
    // The two containers only get visibility changes, so they are kept as plain Views without a
    // cast.
    target.heartRateAvgContainer = Utils.findRequiredView(source, R.id.sleep_report_heart_rate_avg_container, "field 'heartRateAvgContainer'");
    target.heartRateContainer = Utils.findRequiredView(source, R.id.sleep_report_heart_rate_container, "field 'heartRateContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepReportFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so any later call sees the binding as spent.
    this.target = null;

    // Dropping each reference stops the fragment from holding on to these views; any later use of
    // a cleared field in the fragment meets null.
    target.lineChartSleepStatus = null;
    target.lineChartHeartRate = null;
    target.lineChartBreathRate = null;
    target.m_sleep_report_tv_score = null;
    target.m_sleep_report_tv_score_desc = null;
    target.m_sleep_report_tv_a_l_t_hour = null;
    target.m_sleep_report_tv_a_l_t_minute = null;
    target.m_sleep_report_tv_time_range = null;
    target.s_r_tv_avg_heart = null;
    target.s_r_tv_avg_breath = null;
    target.s_r_tv_out_bed = null;
    target.s_r_tv_sober_time = null;
    target.s_r_tv_l_s_time = null;
    target.s_r_tv_d_l_time = null;
    target.s_r_tv_avg_heart_big = null;
    target.s_r_tv_avg_breath_big = null;
    target.heartRateAvgContainer = null;
    target.heartRateContainer = null;
  }
}
