// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.entity;

/** One passage-mode period: the days it repeats on and its start and end in minutes from midnight. */
public class PassageModeConfig {
    private PassageModeType modeType;
    private int startDate;
    private int endDate;
    private String repeatWeekOrDays;

    public void setModeType(PassageModeType modeType) {
        this.modeType = modeType;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    /** @param repeatWeekOrDays JSON array of days, e.g. "[1,2,3]" for the first three week days */
    public void setRepeatWeekOrDays(String repeatWeekOrDays) {
        this.repeatWeekOrDays = repeatWeekOrDays;
    }

    public PassageModeType getModeType() {
        return modeType;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public String getRepeatWeekOrDays() {
        return repeatWeekOrDays;
    }
}
