/*
 * Shows one side's sleep report from a bed's combined report: a sleep-stage chart, heart-rate and
 * breathing charts, and text fields for score, time asleep, bed-to-wake range, averages and
 * out-of-bed count. The mode picks the left-side reports when 0 and the right-side ones otherwise,
 * and is also the index under which the root view is given to the pager. initData passes the
 * constructor's report to setReport, which builds the stage chart, then both rate charts through
 * one shared setup, then fills the text views. Each section returns early when its part of the
 * combined report is null, and clears its chart or resets the text when only the chosen side's
 * data is missing.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.BedHeartRateReport;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.BedSleepReport;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.BedSleepTotalReport;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.BedTimePeriod;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.HeartRateReportPO;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.HeartRateTimePeriod;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.SleepReport;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.SleepStatusTimePeriod;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepReportFragment extends BaseFragment {

    /**
     * Mode 0 makes every section read the left-side data and any other value the right side; the
     * checks compare mode with the literal 0 rather than with this constant.
     */
    public static final int MODE_PRIMARY = 0;
    public static final int MODE_SECONDARY = 1;

    /**
     * Pager that receives this fragment's root view in initData under the index mode.
     */
    public AutoHeightViewpager viewPager;
    public int mode = MODE_PRIMARY;
    /**
     * Combined report that every chart and text method reads; setReport replaces it, and a null
     * value leaves all views unchanged.
     */
    public BedSleepTotalReport sleepTotalReport;
    @BindView(R.id.chart_sleep_status)
    public LineChart lineChartSleepStatus;
    @BindView(R.id.chart_heart_rate)
    public LineChart lineChartHeartRate;
    @BindView(R.id.chart_breath_rate)
    public LineChart lineChartBreathRate;

    @BindView(R.id.m_sleep_report_tv_score)
    public TextView m_sleep_report_tv_score;
    @BindView(R.id.m_sleep_report_tv_score_desc)
    public TextView m_sleep_report_tv_score_desc;
    @BindView(R.id.m_sleep_report_tv_a_l_t_hour)
    public TextView m_sleep_report_tv_a_l_t_hour;
    @BindView(R.id.m_sleep_report_tv_a_l_t_minute)
    public TextView m_sleep_report_tv_a_l_t_minute;
    @BindView(R.id.m_sleep_report_tv_time_range)
    public TextView m_sleep_report_tv_time_range;
    @BindView(R.id.s_r_tv_avg_heart)
    public TextView s_r_tv_avg_heart;
    @BindView(R.id.s_r_tv_avg_breath)
    public TextView s_r_tv_avg_breath;
    @BindView(R.id.s_r_tv_out_bed)
    public TextView s_r_tv_out_bed;
    @BindView(R.id.s_r_tv_sober_time)
    public TextView s_r_tv_sober_time;
    @BindView(R.id.s_r_tv_l_s_time)
    public TextView s_r_tv_l_s_time;
    @BindView(R.id.s_r_tv_d_l_time)
    public TextView s_r_tv_d_l_time;
    @BindView(R.id.s_r_tv_avg_heart_big)
    public TextView s_r_tv_avg_heart_big;
    @BindView(R.id.s_r_tv_avg_breath_big)
    public TextView s_r_tv_avg_breath_big;

    /**
     * Made visible when an average heart rate or breathing value is non-empty; nothing in this
     * class hides it again.
     */
    @BindView(R.id.sleep_report_heart_rate_avg_container)
    public View heartRateAvgContainer;
    @BindView(R.id.sleep_report_heart_rate_container)
    public View heartRateContainer;

    /**
     * Only stores the pager, the report and the mode; the bound views are filled later, from
     * initData.
     */
    public SleepReportFragment(AutoHeightViewpager viewPager, BedSleepTotalReport sleepTotalReport, int mode) {
        this.viewPager = viewPager;
        this.mode = mode;
        this.sleepTotalReport = sleepTotalReport;
    }

    /**
     * Redraws the whole page from a new report in a fixed order: stage chart, heart-rate chart,
     * breathing chart, then text views. A null report is stored but leaves the current views as
     * they were. The bound views must already be present, since each step dereferences them.
     */
    public void setReport(BedSleepTotalReport sleepTotalReport) {
        this.sleepTotalReport = sleepTotalReport;
        if (this.sleepTotalReport == null) return;
        setupSleepStatusChart();
        // Heart rate uses an axis of 0 to 120 with a normal band of 50 to 100, breathing 0 to 40
        // with 12 to 24; setHeartRateChartData tells the two apart by which chart object it
        // receives.
        setupLineChart(lineChartHeartRate, heartRateAxisMax, heartRateAxisMin, heartRateLimitHigh, heartRateLimitLow);
        setupLineChart(lineChartBreathRate, breathRateAxisMax, breathRateAxisMin, breathRateLimitHigh, breathRateLimitLow);
        updateReportViews();
    }

    /**
     * Styles the sleep-stage chart and then loads its points. It returns before any styling when
     * the bed sleep report is null, and clears data already on the chart when the chosen side has
     * no report.
     */
    public final void setupSleepStatusChart() {
        LineChart chart = lineChartSleepStatus;
        BedSleepReport report = sleepTotalReport.getBedSleepReport();
        if (report == null) return;
        SleepReport sleepReport = mode == 0
                ? report.getLeftSleepReport()
                : report.getRightSleepReport();
        if (sleepReport == null) {
            if (chart.getData() != null) {
                chart.clearValues();
            }
            return;
        }

        // Colour 0x00 is fully transparent, so the layout's background shows through the chart.
        chart.setBackgroundColor(0x00);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);

        // disable touch gestures
        chart.setTouchEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // X values are period begin timestamps in milliseconds, so each label shows their hour and
        // minute.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return formatTime(value);
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The y range 1 to 3 matches the three stage values: 1 sober, 2 light sleep, 3 deep sleep.
        leftAxis.setAxisMaximum(3F);
        leftAxis.setAxisMinimum(1F);

        // the number of the leftAxis text.
        leftAxis.setLabelCount(2);
        // the axisLine of the leftAxis.
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // Only the exact tick values 1, 2 and 3 get stage names; any other value falls back to the
        // default number format.
        leftAxis.setValueFormatter(new ValueFormatter() {
            // The three strings are read once, when the formatter is created, through the
            // fragment's resources.
            String soberText = getResources().getString(R.string.sleep_report_sober);
            String lightSleepText = getResources().getString(R.string.sleep_report_light_sleep);
            String deepSleepText = getResources().getString(R.string.sleep_report_deep_sleep);

            @Override
            public String getFormattedValue(float value) {
                if (Float.compare(value, 1F) == 0) {
                    return soberText;
                } else if (Float.compare(value, 2F) == 0) {
                    return lightSleepText;
                } else if (Float.compare(value, 3F) == 0) {
                    return deepSleepText;
                }
                return super.getFormattedValue(value);
            }
        });
        setupSleepStatusData();

        // The 1500 ms animation reveals the curve from left to right.
        chart.animateX(1500);
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    // sober, light sleep, deep sleep
    public final void setupSleepStatusData() {
        // Builds one point per stage period, x being its begin timestamp and y its status. A null
        // period holder returns without touching the chart; a null or empty list for the chosen
        // side clears existing data instead.
        ArrayList<Entry> values = new ArrayList<>();
        BedTimePeriod timePeriod = sleepTotalReport.getBedTimePeriod();
        if (timePeriod == null) return;
        List<SleepStatusTimePeriod> sleepStatusTimePeriods = mode == 0
                ? timePeriod.getLeftTimePeriods()
                : timePeriod.getRightTimePeriods();

        if (sleepStatusTimePeriods == null || sleepStatusTimePeriods.size() == 0) {
            if (lineChartSleepStatus != null && lineChartSleepStatus.getData() != null) {
                lineChartSleepStatus.clearValues();
            }
            return;
        }

        for (SleepStatusTimePeriod sleepStatusTimePeriod : sleepStatusTimePeriods) {
            // For example, a period starting at timestamp t with status 3 becomes point (t, 3),
            // drawn at the deep-sleep level.
            values.add(new Entry(sleepStatusTimePeriod.getBeginTimeStamp(),
                    Float.valueOf(sleepStatusTimePeriod.getStatus())));
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values, "DataSet 1");

        // The cubic curve with intensity 0.2 smooths the changes between stage levels.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.2f);
        set1.setDrawFilled(true);
        set1.setDrawCircles(false);
        set1.setLineWidth(1.8f);
        set1.setCircleRadius(4f);
        set1.setCircleColor(Color.WHITE);
        set1.setColor(Color.rgb(185, 31, 37));
        set1.setFillDrawable(getResources().getDrawable(R.drawable.line_gradient_sleep_status));
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        // The fill runs down to the left axis minimum, 1, so the shaded area starts at the sober
        // level rather than at zero.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChartSleepStatus.getAxisLeft().getAxisMinimum();
            }
        });

        // create a data object with the datasets
        LineData data = new LineData(set1);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        // set data
        lineChartSleepStatus.setData(data);
    }

    /**
     * @param value timeStamp
     */
    public static String formatChartLabel(SleepReportFragment fragment, Float value) {
        // Static route to formatTime, used by the rate charts' x-axis formatter with the enclosing
        // fragment.
        return fragment.formatTime(value);
    }

    /**
     * Formats a millisecond timestamp as HH:mm in the default time zone by taking characters 8 to
     * 12 of a yyyyMMddHHmmss string; a time of 14:05 on any day gives "14:05". A null value gives
     * "0:0".
     */
    public final String formatTime(Float value) {
        if (value == null)
            return "0:0";
        String formatedDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(value.longValue()));
        return formatedDate.substring(8, 10) + ":" + formatedDate.substring(10, 12);
    }

    /**
     * Same HH:mm formatting for a long, used for the bed and wake-up times in the text views.
     */
    private String formatMillis(long value) {
        String formatedDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(value));
        return formatedDate.substring(8, 10) + ":" + formatedDate.substring(10, 12);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_report;
    }

    /**
     * Registers the root view with the pager, then draws everything from the report given to the
     * constructor.
     */
    @Override
    public void initData() {
        // register the root view with the pager for its height
        viewPager.setViewForPosition(rootView, mode);

        // init views
        setReport(sleepTotalReport);
    }

    /**
     * Axis and band bounds for the heart-rate chart in its y units; as instance field initializers
     * they are set at construction, before any method here can run, although they appear below
     * those methods.
     */
    public final float heartRateAxisMin = 0, heartRateAxisMax = 120;
    public final float heartRateLimitLow = 50, heartRateLimitHigh = 100;

    /**
     * Matching axis and band bounds for the breathing chart.
     */
    public final float breathRateAxisMin = 0, breathRateAxisMax = 40;
    public final float breathRateLimitLow = 12, breathRateLimitHigh = 24;

    /**
     * Shared setup for the heart-rate and breathing charts: styling, an HH:mm x axis, a fixed y
     * range, and two limit lines at limitHigh and limitLow. It ends by loading data, so each call
     * also refreshes the chart's points.
     */
    public final void setupLineChart(LineChart lineChart, float axisMax, float axisMin, float limitHigh, float limitLow) {
        lineChart.getDescription().setEnabled(false);

        // disable touch gestures
        lineChart.setTouchEnabled(false);

        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // disable scaling and dragging
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        // set an alternative background color
        lineChart.setBackgroundColor(0x00);
        lineChart.animateX(1500);

        // hide the legend
        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        XAxis xAx = lineChart.getXAxis();
        xAx.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return formatChartLabel(SleepReportFragment.this, value);
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.setTextColor(getResources().getColor(R.color.color_ffb7b7b7));
        leftAxis.setAxisMaximum(axisMax);
        leftAxis.setAxisMinimum(axisMin);
        leftAxis.setDrawGridLines(true);

        leftAxis.setGranularityEnabled(true);
        leftAxis.setLabelCount(5);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        LimitLine highRateLimit = new LimitLine(limitHigh, getString(R.string.sleep_report_too_high));
        // Transparent lines leave only the labels to mark the normal band's edges; the too-high
        // label sits above its line and the too-low label below its own.
        highRateLimit.setLineColor(Color.TRANSPARENT);
        highRateLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        highRateLimit.setTextSize(10F);
        LimitLine lowRateLimit = new LimitLine(limitLow, getString(R.string.sleep_report_too_low));
        lowRateLimit.setLineColor(Color.TRANSPARENT);
        lowRateLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowRateLimit.setTextSize(10F);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.addLimitLine(highRateLimit);
        leftAxis.addLimitLine(lowRateLimit);

        setHeartRateChartData(lineChart, limitHigh, limitLow);
    }

    /**
     * Fills a rate chart with two data sets from the chosen side's periods. The first is the
     * measured curve: breathing when the chart is lineChartBreathRate, otherwise heart rate. The
     * second is a transparent line at limitHigh whose fill reaches down to limitLow, shading the
     * normal band; for heart rate that is the strip from 50 to 100 across the measured time span.
     */
    public final void setHeartRateChartData(LineChart lineChart, float limitHigh, float limitLow) {

        BedHeartRateReport bedHeartRateReport = sleepTotalReport.getBedHeartRateReport();
        if (bedHeartRateReport == null) return;
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> limitValues = new ArrayList<>();
        HeartRateReportPO reportPO =
                mode == 0 ?
                        bedHeartRateReport.getLeftHeartRateReport()
                        : bedHeartRateReport.getRightHeartRateReport();
        // A null side report or period list clears data already shown; a null bed heart-rate
        // report has already returned above without clearing.
        if (reportPO == null || reportPO.getHeartRateTimePeriod() == null) {
            if (lineChart.getData() != null) {
                lineChart.clearValues();
            }
            return;
        }

        for (HeartRateTimePeriod heartRateTimePeriod : reportPO.getHeartRateTimePeriod()) {
            // Identity comparison picks the field, so breathing is plotted only for the exact
            // bound breathing chart.
            if (lineChart == lineChartBreathRate) {
                values.add(new Entry(heartRateTimePeriod.getBeginTimeStamp(),
                        heartRateTimePeriod.getAvgBreathing()));
            } else {
                values.add(new Entry(heartRateTimePeriod.getBeginTimeStamp(),
                        heartRateTimePeriod.getAvgHeartRate()));
            }
            // One band point per period keeps the band's x span equal to the curve's.
            limitValues.add(new Entry(heartRateTimePeriod.getBeginTimeStamp(), limitHigh));
        }
        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values, "DataSet 2");

        set1.setDrawCircles(false);
        set1.setColor(getResources().getColor(R.color.color_ff32a50f));
        set1.setLineWidth(2f);
        set1.setDrawCircleHole(false);

        set1.setHighLightColor(Color.rgb(244, 117, 117));

        LineDataSet set2 = new LineDataSet(limitValues, "DataSet 3");
        set2.setDrawCircles(false);
        set2.setColor(Color.TRANSPARENT);
        set2.setDrawFilled(true);
        set2.setFillColor(resolveColor(R.color.color_ffcaedc8));
        set2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return limitLow;
            }
        });

        // create a data object with the datasets
        LineData data = new LineData(set1, set2);
        data.setDrawValues(false);

        // set data
        lineChart.setData(data);
    }

    /**
     * Fills the text views from the chosen side's report, or resets them when that side has none.
     * The grade and the light and deep sleep minutes are parsed with Integer.valueOf, so each must
     * be integer text or a NumberFormatException is thrown.
     */
    public final void updateReportViews() {
        BedSleepReport sleepReport = sleepTotalReport.getBedSleepReport();
        if (sleepReport == null) return;
        SleepReport report = mode == 0 ?
                sleepReport.getLeftSleepReport()
                : sleepReport.getRightSleepReport();
        if (report == null) {
            resetViews();
            return;
        }
        m_sleep_report_tv_score.setText(report.getGrade());

        int score = Integer.valueOf(report.getGrade());

        String stringScore = "";
        // Score bands: below 60, 60 to 69, 70 to 79, 80 to 89 and 90 to 99 each get a word; 100 or
        // more keeps the empty description.
        if (score < 60) {
            stringScore = getString(R.string.sleep_score_bad);
        } else if (score < 70) {
            stringScore = getString(R.string.sleep_score_middling);
        } else if (score < 80) {
            stringScore = getString(R.string.sleep_score_not_bad);
        } else if (score < 90) {
            stringScore = getString(R.string.sleep_score_fine);
        } else if (score < 100) {
            stringScore = getString(R.string.sleep_score_excellent);
        }

        m_sleep_report_tv_score_desc.setText(stringScore);

        // Time asleep in minutes is light plus deep sleep, leaving sober time out; for example 200
        // light and 95 deep give 295, shown as 4 hours and 55 minutes. A negative sum is shown as
        // zero.
        int asleepTime = Integer.valueOf(report.getLightSleep()) + Integer.valueOf(report.getDeepSleep());
        if (asleepTime < 0)
            asleepTime = 0;

        int asleepHour = (int) Math.floor(asleepTime / 60D);
        int asleepMinute = asleepTime % 60;

        m_sleep_report_tv_a_l_t_hour.setText("" + asleepHour);
        m_sleep_report_tv_a_l_t_minute.setText("" + asleepMinute);

        // A missing timestamp becomes 0, which formats as the epoch time, not "0:0".
        long fallAsleepTimeStamp = report.getToBedTimeStamp() != null
                ? report.getToBedTimeStamp().longValue() : 0L;
        String startTime = formatMillis(fallAsleepTimeStamp);

        long wakeupTimeStamp = report.getWakeUpTimeStamp() != null
                ? report.getWakeUpTimeStamp().longValue() : 0L;
        String endTime = formatMillis(wakeupTimeStamp);
        m_sleep_report_tv_time_range.setText(startTime + "~" + endTime);

        // Missing averages show as empty text; either non-empty average makes both heart-rate
        // sections visible.
        s_r_tv_avg_heart.setText(report.getAverageHeartRate() != null ? report.getAverageHeartRate() : "");
        s_r_tv_avg_breath.setText(report.getAverageBreathe() != null ? report.getAverageBreathe() : "");
        if ((report.getAverageHeartRate() != null && !report.getAverageHeartRate().isEmpty())
                || (report.getAverageBreathe() != null && !report.getAverageBreathe().isEmpty())) {
            heartRateAvgContainer.setVisibility(View.VISIBLE);
            heartRateContainer.setVisibility(View.VISIBLE);
        }
        // The out-of-bed count is the number of entries in the list, and zero when the list is
        // null.
        List<?> outedTimes = report.getSleepOutBed();
        if (outedTimes != null)
            s_r_tv_out_bed.setText("" + outedTimes.size());
        else
            s_r_tv_out_bed.setText("0");

        s_r_tv_d_l_time.setText(formatDuration(report.getDeepSleep()));
        s_r_tv_sober_time.setText(formatDuration(report.getSoberTime()));
        s_r_tv_l_s_time.setText(formatDuration(report.getLightSleep()));
        s_r_tv_avg_heart_big.setText(report.getAverageHeartRate() != null ? report.getAverageHeartRate() : "");
        s_r_tv_avg_breath_big.setText(report.getAverageBreathe() != null ? report.getAverageBreathe() : "");
    }

    /**
     * Puts zeros in the text fields when the chosen side has no report; the out-of-bed count and
     * the containers' visibility are left as they were.
     */
    public final void resetViews() {
        m_sleep_report_tv_score.setText("0");
        m_sleep_report_tv_score_desc.setText("0");
        m_sleep_report_tv_a_l_t_hour.setText("0");
        m_sleep_report_tv_a_l_t_minute.setText("0");
        m_sleep_report_tv_time_range.setText("0");
        s_r_tv_avg_heart.setText("0");
        s_r_tv_avg_breath.setText("0");
        // formatDuration("0") gives zero followed by the minute unit, with no hour part.
        s_r_tv_d_l_time.setText(formatDuration("0"));
        s_r_tv_sober_time.setText(formatDuration("0"));
        s_r_tv_l_s_time.setText(formatDuration("0"));
        s_r_tv_avg_heart_big.setText("0");
        s_r_tv_avg_breath_big.setText("0");
    }

    /**
     * Turns a minute count in text form into hours and minutes with localized units, dropping the
     * hour part when it is zero: "135" gives 2 plus the hour unit then 15 plus the minute unit,
     * "45" gives only 45 plus the minute unit. Null or empty input gives empty text; other
     * non-integer text throws NumberFormatException.
     */
    public final String formatDuration(String minuteString) {
        if (TextUtils.isEmpty(minuteString)) return "";
        Integer minutes = Integer.valueOf(minuteString);
        int h = minutes / 60;
        String str = minutes % 60 + getString(R.string.sleep_report_minute);
        if (h != 0) {
            return h + getString(R.string.sleep_report_hour) + str;
        } else {
            return str;
        }
    }
}
