package org.hg.tuyalibrary;

import java.util.Calendar;
import java.util.List;

/**
 * How a timer or an automation's effective period repeats over the week.
 */
public class TuyaRepeatBean {

    /** 0 some days, 1 every day, 2 workdays (Monday to Friday), 3 weekend, 4 no day (once). */
    private final int repeatType;
    /** The days it runs on, 0 for Sunday to 6 for Saturday. */
    private final List<Integer> enabledWeekdays;
    /** The date and time it runs at; for a one-off timer the day it runs. */
    private final Calendar date;

    public TuyaRepeatBean(int repeatType, List<Integer> enabledWeekdays, Calendar date) {
        this.repeatType = repeatType;
        this.enabledWeekdays = enabledWeekdays;
        this.date = date;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public List<Integer> getEnabledWeekdays() {
        return enabledWeekdays;
    }

    public Calendar getDate() {
        return date;
    }
}
