/*
 * Inflates the fragment_sleep_report layout and keeps typed references to its root LinearLayout
 * and 22 views under it: three MPAndroidChart LineChart views plus image views, text views and
 * layout containers. The one-argument inflate calls the three-argument one with no parent, and
 * that overload inflates, optionally attaches, then calls bind. bind looks up every id and hands
 * all 22 results to the constructor at once. Only lookup happens here: no chart data, styling or
 * text is set, so every view arrives as the layout defines it.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentSleepReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineChart chartBreathRate;

  @NonNull
  public final LineChart chartHeartRate;

  @NonNull
  public final LineChart chartSleepStatus;

  @NonNull
  public final ImageView imgAvgBreathRate;

  @NonNull
  public final ImageView imgAvgHeartRate;

  @NonNull
  public final ImageView imgAvgOutBed;

  @NonNull
  public final RelativeLayout mSleepReportScoreRl;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised, so
   * m_sleep_report_tv_a_l_t_hour gives mSleepReportTvALTHour and s_r_tv_d_l_time gives sRTvDLTime;
   * changing an id in the layout means changing both the lookup in bind and this field.
   */
  @NonNull
  public final TextView mSleepReportTvALTHour;

  @NonNull
  public final TextView mSleepReportTvALTMinute;

  @NonNull
  public final TextView mSleepReportTvScore;

  @NonNull
  public final TextView mSleepReportTvScoreDesc;

  @NonNull
  public final TextView mSleepReportTvTimeRange;

  @NonNull
  public final TextView sRTvAvgBreath;

  @NonNull
  public final TextView sRTvAvgBreathBig;

  @NonNull
  public final TextView sRTvAvgHeart;

  @NonNull
  public final TextView sRTvAvgHeartBig;

  @NonNull
  public final TextView sRTvDLTime;

  @NonNull
  public final TextView sRTvLSTime;

  @NonNull
  public final TextView sRTvOutBed;

  @NonNull
  public final TextView sRTvSoberTime;

  /**
   * The two heart-rate containers differ in type, RelativeLayout here and LinearLayout below; bind
   * casts each lookup to its declared type, so changing a container's type in the layout throws
   * ClassCastException on assignment rather than giving null.
   */
  @NonNull
  public final RelativeLayout sleepReportHeartRateAvgContainer;

  @NonNull
  public final LinearLayout sleepReportHeartRateContainer;

  /**
   * Parameters are positional and many adjacent ones are TextViews, so swapping two arguments at a
   * call site still compiles but binds the wrong views; bind passes them in the same order it
   * looks them up.
   */
  public FragmentSleepReportBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartBreathRate, @NonNull LineChart chartHeartRate,
      @NonNull LineChart chartSleepStatus, @NonNull ImageView imgAvgBreathRate,
      @NonNull ImageView imgAvgHeartRate, @NonNull ImageView imgAvgOutBed,
      @NonNull RelativeLayout mSleepReportScoreRl, @NonNull TextView mSleepReportTvALTHour,
      @NonNull TextView mSleepReportTvALTMinute, @NonNull TextView mSleepReportTvScore,
      @NonNull TextView mSleepReportTvScoreDesc, @NonNull TextView mSleepReportTvTimeRange,
      @NonNull TextView sRTvAvgBreath, @NonNull TextView sRTvAvgBreathBig,
      @NonNull TextView sRTvAvgHeart, @NonNull TextView sRTvAvgHeartBig,
      @NonNull TextView sRTvDLTime, @NonNull TextView sRTvLSTime, @NonNull TextView sRTvOutBed,
      @NonNull TextView sRTvSoberTime, @NonNull RelativeLayout sleepReportHeartRateAvgContainer,
      @NonNull LinearLayout sleepReportHeartRateContainer) {
    this.rootView = rootView;
    this.chartBreathRate = chartBreathRate;
    this.chartHeartRate = chartHeartRate;
    this.chartSleepStatus = chartSleepStatus;
    this.imgAvgBreathRate = imgAvgBreathRate;
    this.imgAvgHeartRate = imgAvgHeartRate;
    this.imgAvgOutBed = imgAvgOutBed;
    this.mSleepReportScoreRl = mSleepReportScoreRl;
    this.mSleepReportTvALTHour = mSleepReportTvALTHour;
    this.mSleepReportTvALTMinute = mSleepReportTvALTMinute;
    this.mSleepReportTvScore = mSleepReportTvScore;
    this.mSleepReportTvScoreDesc = mSleepReportTvScoreDesc;
    this.mSleepReportTvTimeRange = mSleepReportTvTimeRange;
    this.sRTvAvgBreath = sRTvAvgBreath;
    this.sRTvAvgBreathBig = sRTvAvgBreathBig;
    this.sRTvAvgHeart = sRTvAvgHeart;
    this.sRTvAvgHeartBig = sRTvAvgHeartBig;
    this.sRTvDLTime = sRTvDLTime;
    this.sRTvLSTime = sRTvLSTime;
    this.sRTvOutBed = sRTvOutBed;
    this.sRTvSoberTime = sRTvSoberTime;
    this.sleepReportHeartRateAvgContainer = sleepReportHeartRateAvgContainer;
    this.sleepReportHeartRateContainer = sleepReportHeartRateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout, and attached to a
    // parent only if inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static FragmentSleepReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back unattached and its own layout width and height attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToRoot makes the inflater return the layout's root rather than parent while
    // still using parent for layout params; addView then attaches it, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the failed view: with chart_breath_rate
    // and chart_heart_rate found but chart_sleep_status absent, the exception names
    // chart_sleep_status. The lookups run in alphabetical id order, so when several views are
    // missing only the earliest id in that order is reported.
    missingId: {
      id = R.id.chart_breath_rate;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when none holds the id; a root that is not a ViewGroup gives null here, so
      // chart_breath_rate is reported.
      LineChart chartBreathRate = ViewBindings.findChildViewById(rootView, id);
      if (chartBreathRate == null) {
        break missingId;
      }

      id = R.id.chart_heart_rate;
      LineChart chartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartHeartRate == null) {
        break missingId;
      }

      id = R.id.chart_sleep_status;
      LineChart chartSleepStatus = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepStatus == null) {
        break missingId;
      }

      id = R.id.img_avg_breath_rate;
      ImageView imgAvgBreathRate = ViewBindings.findChildViewById(rootView, id);
      if (imgAvgBreathRate == null) {
        break missingId;
      }

      id = R.id.img_avg_heart_rate;
      ImageView imgAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (imgAvgHeartRate == null) {
        break missingId;
      }

      id = R.id.img_avg_out_bed;
      ImageView imgAvgOutBed = ViewBindings.findChildViewById(rootView, id);
      if (imgAvgOutBed == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_score_rl;
      RelativeLayout mSleepReportScoreRl = ViewBindings.findChildViewById(rootView, id);
      if (mSleepReportScoreRl == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_tv_a_l_t_hour;
      TextView mSleepReportTvALTHour = ViewBindings.findChildViewById(rootView, id);
      if (mSleepReportTvALTHour == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_tv_a_l_t_minute;
      TextView mSleepReportTvALTMinute = ViewBindings.findChildViewById(rootView, id);
      if (mSleepReportTvALTMinute == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_tv_score;
      TextView mSleepReportTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mSleepReportTvScore == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_tv_score_desc;
      TextView mSleepReportTvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (mSleepReportTvScoreDesc == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_tv_time_range;
      TextView mSleepReportTvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (mSleepReportTvTimeRange == null) {
        break missingId;
      }

      id = R.id.s_r_tv_avg_breath;
      TextView sRTvAvgBreath = ViewBindings.findChildViewById(rootView, id);
      if (sRTvAvgBreath == null) {
        break missingId;
      }

      id = R.id.s_r_tv_avg_breath_big;
      TextView sRTvAvgBreathBig = ViewBindings.findChildViewById(rootView, id);
      if (sRTvAvgBreathBig == null) {
        break missingId;
      }

      id = R.id.s_r_tv_avg_heart;
      TextView sRTvAvgHeart = ViewBindings.findChildViewById(rootView, id);
      if (sRTvAvgHeart == null) {
        break missingId;
      }

      id = R.id.s_r_tv_avg_heart_big;
      TextView sRTvAvgHeartBig = ViewBindings.findChildViewById(rootView, id);
      if (sRTvAvgHeartBig == null) {
        break missingId;
      }

      id = R.id.s_r_tv_d_l_time;
      TextView sRTvDLTime = ViewBindings.findChildViewById(rootView, id);
      if (sRTvDLTime == null) {
        break missingId;
      }

      id = R.id.s_r_tv_l_s_time;
      TextView sRTvLSTime = ViewBindings.findChildViewById(rootView, id);
      if (sRTvLSTime == null) {
        break missingId;
      }

      id = R.id.s_r_tv_out_bed;
      TextView sRTvOutBed = ViewBindings.findChildViewById(rootView, id);
      if (sRTvOutBed == null) {
        break missingId;
      }

      id = R.id.s_r_tv_sober_time;
      TextView sRTvSoberTime = ViewBindings.findChildViewById(rootView, id);
      if (sRTvSoberTime == null) {
        break missingId;
      }

      id = R.id.sleep_report_heart_rate_avg_container;
      RelativeLayout sleepReportHeartRateAvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepReportHeartRateAvgContainer == null) {
        break missingId;
      }

      id = R.id.sleep_report_heart_rate_container;
      LinearLayout sleepReportHeartRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepReportHeartRateContainer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FragmentSleepReportBinding((LinearLayout) rootView, chartBreathRate, chartHeartRate,
          chartSleepStatus, imgAvgBreathRate, imgAvgHeartRate, imgAvgOutBed, mSleepReportScoreRl,
          mSleepReportTvALTHour, mSleepReportTvALTMinute, mSleepReportTvScore,
          mSleepReportTvScoreDesc, mSleepReportTvTimeRange, sRTvAvgBreath, sRTvAvgBreathBig,
          sRTvAvgHeart, sRTvAvgHeartBig, sRTvDLTime, sRTvLSTime, sRTvOutBed, sRTvSoberTime,
          sleepReportHeartRateAvgContainer, sleepReportHeartRateContainer);
    }
    // getResourceName turns the int id into package:type/name text, so the message ends with a
    // readable name such as id/chart_sleep_status instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
