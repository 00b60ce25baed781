/*
 * Bottom popup date picker whose year, month and optional day and hour wheels are limited to the
 * range between a minimum and a maximum Calendar. Each wheel stores its selection as an index
 * relative to that column's current lower bound, and those bounds depend on what the other wheels
 * have selected. A year change therefore rebuilds the month and day lists, and a month change
 * rebuilds the day list. The shared lists are cleared and refilled in place, then handed back to
 * the wheels. Confirming dismisses the popup and reports year, 1-based month, day and hour to an
 * OnDatePickListener.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.hg.library.base.BasePopupWindow;

public class DatePickerBottomWheelViewDialog extends BasePopupWindow {

    @BindView(R.id.wheel_view_year)
    WheelView<String> wheel_view_year;
    @BindView(R.id.wheel_view_month)
    WheelView<String> wheel_view_month;
    @BindView(R.id.wheel_view_day)
    WheelView<String> wheel_view_day;
    @BindView(R.id.tv_day_title)
    View tv_day_title;

    @BindView(R.id.tv_hour_title)
    TextView tv_hour_title;
    @BindView(R.id.wheel_view_hour)
    WheelView<String> wheel_view_hour;

    /**
     * Selections are stored as offsets from each column's current lower bound, not as calendar
     * values: the month shown is getMinMonth() + monthIndex, and that lower bound itself moves
     * when the first year or first month is selected.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;
    private int hourIndex;

    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    private List<String> hours = new ArrayList<>();

    private boolean dayHidden;
    private OnDatePickListener listener;

    /**
     * Non-null after construction, because null arguments are replaced by getDefaultMinDate() for
     * the minimum and the current time for the maximum.
     */
    @NonNull
    private Calendar minDate;
    @NonNull
    private Calendar maxDate;

    private boolean hasPendingChange;

    public DatePickerBottomWheelViewDialog(Activity context, Calendar initDate, boolean dayHidden, OnDatePickListener listener) {
        this(context, initDate, dayHidden, null, null, listener);
    }

    public DatePickerBottomWheelViewDialog(Activity context, Calendar initDate
            , boolean dayHidden, @Nullable Calendar minDate, @Nullable Calendar maxDate, OnDatePickListener listener) {
        this(context, initDate, dayHidden, false, minDate, maxDate, listener);
    }

    /**
     * The day wheel and its title are hidden when dayHidden is set; the hour wheel appears only
     * when showHour is true and days are visible.
     */
    public DatePickerBottomWheelViewDialog(Activity context, Calendar initDate
            , boolean dayHidden, boolean showHour, @Nullable Calendar minDate, @Nullable Calendar maxDate, OnDatePickListener listener) {
        super(context, R.layout.dialog_date_picker_bottom_wheel_view);
        this.dayHidden = dayHidden;
        this.listener = listener;

        wheel_view_day.setVisibility(dayHidden ? View.GONE : View.VISIBLE);
        tv_day_title.setVisibility(this.dayHidden ? View.GONE : View.VISIBLE);

        this.minDate = minDate == null ? getDefaultMinDate() : minDate;
        this.maxDate = maxDate == null ? getNow() : maxDate;

        // The three indices must be computed in this order, because getMinMonth reads yearIndex
        // and getMinDay reads both yearIndex and monthIndex. Example: a minimum of month 3 day 15
        // and an initial date in that same year at month 5 day 20 give yearIndex 0 and monthIndex
        // 5 - 3 = 2; since monthIndex is not 0, dayIndex is 20 - 1 = 19.
        yearIndex = initDate.get(Calendar.YEAR) - getMinYear();
        // Calendar.MONTH is 0-based, so 1 is added to match the 1-based month labels.
        monthIndex = initDate.get(Calendar.MONTH) + 1 - getMinMonth();
        dayIndex = initDate.get(Calendar.DAY_OF_MONTH) - getMinDay();

        populateYears();
        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_year, years, yearIndex, new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String value) {
                // A year change can move both month bounds (first year or max year), so months are
                // rebuilt, and days follow because their range depends on both year and month.
                yearIndex = position;
                populateMonths();
                wheel_view_month.setWheelData(months);
                if (!isDayHidden()) {
                    populateDays();
                    wheel_view_day.setWheelData(days);
                }
            }
        });

        populateMonths();
        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_month, months, monthIndex, new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String value) {
                monthIndex = position;
                if (!isDayHidden()) {
                    populateDays();
                    wheel_view_day.setWheelData(days);
                }
            }
        });

        // Hour views start hidden and are shown below only in the day-visible showHour case;
        // otherwise hourIndex keeps its default of 0.
        tv_hour_title.setVisibility(View.GONE);
        wheel_view_hour.setVisibility(View.GONE);

        if (!dayHidden) {
            populateDays();
            WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_day, days, dayIndex, new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int position, String value) {
                    dayIndex = position;
                }
            });

            if (showHour) {
                tv_hour_title.setVisibility(View.VISIBLE);
                wheel_view_hour.setVisibility(View.VISIBLE);
                hourIndex = initDate.get(Calendar.HOUR_OF_DAY);
                // Labels run from 0 to 23, so a wheel position equals the hour of day.
                for (int i = 0; i < 24; i++) {
                    hours.add(String.valueOf(i));
                }
                WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_hour, hours, hourIndex, new WheelView.OnWheelItemSelectedListener<String>() {
                    @Override
                    public void onItemSelected(int position, String value) {
                        hourIndex = position;
                    }
                });
            }
        }
    }

    private void populateYears(){
        int minYear = getMinYear();
        int maxYear = getMaxYear();
        for (int i = minYear; i <= maxYear; i++) {
            years.add(String.valueOf(i));
        }
    }

    private void populateMonths(){
        // Cleared first because this runs again on every year change, and the same list instance
        // is passed back to the wheel.
        months.clear();
        int minMonth = getMinMonth();
        int maxMonth = getMaxMonth();
        for (int i = minMonth; i <= maxMonth; i++) {
            months.add(String.valueOf(i));
        }
    }

    private void populateDays(){
        days.clear();
        int minDay = getMinDay();
        int maxDay = getMaxDayOfSelection();
        for (int i = minDay; i <= maxDay; i++) {
            days.add(String.valueOf(i));
        }
    }

    private Calendar getNow(){
        return Calendar.getInstance();
    }

    private Calendar getDefaultMinDate(){
        Calendar calendar = Calendar.getInstance();
        // Each field is set separately on the current time so that every component below the day
        // is zeroed, giving midnight at the start of 1970 in the default time zone.
        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The popup is dismissed before the callbacks run. Both callbacks receive the same
                // 1-based month and computed day, and the second also gets hourIndex, so a
                // listener overrides whichever one it needs.
                dismiss();
                if (listener != null) {
                    listener.onDatePicked(getMinYear() + yearIndex, getMinMonth() + monthIndex, getMinDay() + dayIndex);
                    listener.onDateTimePicked(getMinYear() + yearIndex, getMinMonth() + monthIndex, getMinDay() + dayIndex, hourIndex);
                }
                break;
        }
    }

    // month is 1-based here
    private int getMaxDay(int year, int month){
        // Months 4, 6, 9 and 11 have 30 days and February follows the leap rule; every other
        // value, including out-of-range ones, yields 31.
        switch (month) {
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeapYear(year) ? 29 : 28;
            default:
                return 31;
        }
    }

    private int getMaxDayOfSelection() {
        int maxDay = getMaxDay(getMinYear() + yearIndex, getMinMonth() + monthIndex);
        // When the last month of the max year is selected, the day column ends at maxDate's day
        // instead of at the month length, so no later day can be picked.
        return isMaxMonthSelected() ? maxDate.get(Calendar.DAY_OF_MONTH) : maxDay;
    }

    private int getMaxMonth(){
        return isMaxYearSelected() ? maxDate.get(Calendar.MONTH) + 1 : 12;
    }

    private int getMaxYear(){
        return maxDate.get(Calendar.YEAR);
    }

    private int getMinDay(){
        return isMinDaySelected() ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int getMinMonth(){
        return isFirstYearSelected() ? minDate.get(Calendar.MONTH) + 1 : 1;
    }

    private int getMinYear(){
        return minDate.get(Calendar.YEAR);
    }

    private boolean isLeapYear(int year) {
        // Gregorian rule: 2000 is leap because it is divisible by 400, 1900 is not because it is
        // divisible by 100 but not by 400, and 1996 is leap.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    private boolean isFirstYearSelected(){
        return yearIndex == 0;
    }

    private boolean isMaxYearSelected(){
        return getMinYear() + yearIndex == maxDate.get(Calendar.YEAR);
    }

    private boolean isMinDaySelected(){
        // The minimum day applies only to the first month of the first year; every other month
        // starts at day 1.
        return isFirstYearSelected() && monthIndex == 0;
    }

    private boolean isMaxMonthSelected(){
        return isMaxYearSelected() && getMinMonth() + monthIndex == maxDate.get(Calendar.MONTH) + 1;
    }

    private boolean isDayHidden(){
        return dayHidden;
    }

    public static class OnDatePickListener {

        public void onDatePicked(int year, int month, int day) {

        }

        public void onDateTimePicked(int year, int month, int day, int hour){

        }

    }

    /**
     * Wheel adapter that reuses item views. A new row inflates item_wheel and its holder stores
     * itself in the view tag, so a recycled view gets its holder back from getTag.
     */
    public static class MyWheelViewAdapter extends BaseWheelAdapter<String> {

        private LayoutInflater inflater;

        public MyWheelViewAdapter(Context context){
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View a(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = inflater.inflate(R.layout.item_wheel, parent, false);
                holder = new ViewHolder(convertView);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.bindItem(position);
            return convertView;
        }

        private class ViewHolder{

            TextView label;

            ViewHolder(View convertView) {
                convertView.setTag(this);
                label = convertView.findViewById(R.id.text);
            }

            void bindItem(int position){
                label.setText(a.get(position));
            }

        }
    }
}
