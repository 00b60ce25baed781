/*
 * Records one out-of-bed episode, with begin and end given both as timestamps and as text, plus a
 * duration. All values are stored as set, with no checks. HeartRateReportPO and SleepReport each
 * keep a list of these alongside the apnea list.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

/**
 * @Description 离床
 */
public class SleepOutBed {
    /**
     * The timestamps are boxed Long, so an unset one prints as null in toString.
     */
    public Long beginTimeStamp;
    public Long endTimeStamp;
    public String beginTime;
    public String endTime;
    /**
     * An int stored independently of the timestamps; nothing here checks it against endTimeStamp
     * minus beginTimeStamp.
     */
    public int duration;

    public String getBeginTime() {
        return beginTime;
    }

    public Long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStamp(Long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    @Override
    public String toString() {
        return "SleepOutBed{" +
                "beginTimeStamp=" + beginTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", duration=" + duration +
                '}';
    }
}
