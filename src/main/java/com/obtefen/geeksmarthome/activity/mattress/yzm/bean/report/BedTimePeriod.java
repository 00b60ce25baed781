/*
 * Keeps two lists of SleepStatusTimePeriod, one for each bed side. The lists are stored by
 * reference as passed, and each starts null until it is set.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

import java.util.List;

public class BedTimePeriod {
    public List<SleepStatusTimePeriod> rightTimePeriods;
    public List<SleepStatusTimePeriod> leftTimePeriods;

    public List<SleepStatusTimePeriod> getLeftTimePeriods() {
        return leftTimePeriods;
    }

    public List<SleepStatusTimePeriod> getRightTimePeriods() {
        return rightTimePeriods;
    }

    public void setLeftTimePeriods(List<SleepStatusTimePeriod> leftTimePeriods) {
        this.leftTimePeriods = leftTimePeriods;
    }

    public void setRightTimePeriods(List<SleepStatusTimePeriod> rightTimePeriods) {
        this.rightTimePeriods = rightTimePeriods;
    }

    /**
     * Prints the right side before the left, the reverse of the accessor order, so log output
     * lists the right side first.
     */
    @Override
    public String toString() {
        return "BedTimePeriod{" +
                "rightTimePeriods=" + rightTimePeriods +
                ", leftTimePeriods=" + leftTimePeriods +
                '}';
    }
}
