/*
 * Shows a mattress sleep report for the device MAC passed in the intent, split across two pages of
 * a view pager that a radio group switches between. On init it requests the report for a window
 * around the current time, and choosing a date from the title bar's calendar button repeats the
 * request for that date. The first successful response creates both page fragments from the same
 * report. Later responses push the new report into the existing fragments instead of rebuilding
 * the pages.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report.BedSleepTotalReport;
import com.obtefen.geeksmarthome.activity.mattress.yzm.fragment.SleepReportFragment;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;
import com.obtefen.geeksmarthome.view.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.hg.library.Callback;
import org.hg.library.utils.DialogUtils;

/**
 * 床垫睡眠报告页
 */
public class YZMSleepReportActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar mTitleBar;
    @BindView(R.id.m_report_rg)
    public RadioGroup radioGroup;
    @BindView(R.id.m_view_page_report)
    public AutoHeightViewpager viewPager;

    @BindView(R.id.m_report_rb_l)
    public RadioButton rbLeft;
    @BindView(R.id.m_report_rb_r)
    public RadioButton rbRight;

    /**
     * Stays empty until the first successful response; its size is the test that decides between
     * building the pages and updating them.
     */
    public List<SleepReportFragment> fragments = new ArrayList<>();

    public String deviceMac;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yzm_sleep_report;
    }

    @Override
    public void init() {
        initTitleBar2();
        // With no MAC under this intent key, the activity shows a toast and finishes before any
        // request is made.
        deviceMac = getIntentString("deviceDevMac", null);
        if (deviceMac == null) {
            ToastUtil.show("error mac address");
            finish();
            return;
        }
        loadReportForDate(new Date());
    }

    /**
     * Keeps the hour and minute, zeroes seconds and milliseconds, and asks for six hours before to
     * one day after that instant, sent as epoch-millisecond strings; e.g. 22:30:45.123 becomes
     * 22:30:00.000, giving a window from 16:30 the same day to 22:30 the next day.
     */
    public final void loadReportForDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long btime = calendar.getTimeInMillis() - TimeUnit.HOURS.toMillis(6);
        long etime = calendar.getTimeInMillis() + TimeUnit.DAYS.toMillis(1);
        fetchMattressReport(deviceMac, String.valueOf(btime), String.valueOf(etime));
    }

    public final void fetchMattressReport(String deviceMac, String btime, String etime) {
        // The progress dialog is dismissed on both the failure and success paths.
        showProgressDialog();
        Log.i("++++",deviceMac+"/"+btime+"/"+etime);
        DeviceApi.getMattressReport(deviceMac, btime, etime, new BaseResponseCallbackYLJT<BaseResultYLJT<BedSleepTotalReport>>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<BedSleepTotalReport> baseResult) {
                dismissProgressDialog();
                BedSleepTotalReport report = baseResult.data;
                Log.i("++++",baseResult.toString());
                // A failed first request leaves the list empty, so the next successful request
                // still builds the pages.
                if (fragments.size() == 0) {
                    setupReportPages(baseResult.data);
                } else {
                    for (SleepReportFragment fragment : fragments) {
                        fragment.setReport(baseResult.data);
                    }
                }
            }
        });
    }

    /**
     * 初始化标题栏
     */
    public final void initTitleBar2() {
        setTitle(R.string.sleep_report);
        setTitleBarRightImage(R.mipmap.calendar);
        mTitleBar.getBtn_titlebar_right().setOnClickListener(new View.OnClickListener() {
            // 86,400,000 ms per day times 13 is 1,123,200,000, which still fits in an int before
            // being widened to long.
            long totalTime = 24 * 60 * 60 * 1000 * 13;

            @Override
            public void onClick(View v) {
                // The bounds are recomputed on every click, so the picker always allows the last
                // 13 days up to the current moment, and it opens on now.
                long minDate = System.currentTimeMillis() - totalTime;
                DialogUtils.showDatePicker(self, new Date(), minDate, System.currentTimeMillis(), new Callback<Date>() {
                    @Override
                    public void onResult(Date date) {
                        loadReportForDate(date);
                    }
                });
            }
        });
    }

    /**
     * Any checked id other than the left button, including -1 when the group is cleared, selects
     * page 1; pages change without a scroll animation.
     */
    public final void bindTabListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.m_report_rb_l) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    /**
     * Both fragments get the same report and differ only by index 0 or 1. That index matches their
     * position in the list and the page numbers used by the tab listener, which is attached only
     * once the pages exist.
     */
    public final void setupReportPages(BedSleepTotalReport report) {
        SleepReportFragment left = new SleepReportFragment(viewPager, report, 0);
        SleepReportFragment right = new SleepReportFragment(viewPager, report, 1);
        fragments.add(left);
        fragments.add(right);
        viewPager.setFragments(getSupportFragmentManager(), fragments);
        bindTabListener();
    }
}
