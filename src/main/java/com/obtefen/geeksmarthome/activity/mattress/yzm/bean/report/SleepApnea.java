/*
 * Records one sleep-apnea episode, with begin and end given both as timestamps and as text, plus a
 * duration. HeartRateReportPO and SleepReport keep lists of these. It has the same fields as
 * SleepOutBed but shares no type with it.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

/**
 * @Description 睡眠呼吸暂停
 */
public class SleepApnea {
    /**
     * The boxed timestamps are null until set, and toString then prints them as null.
     */
    public Long beginTimeStamp;
    public Long endTimeStamp;
    public String beginTime;
    public String endTime;
    /**
     * The duration is stored as given, not computed from the timestamps, so it can disagree with
     * them when the two are set separately.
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
        return "SleepApnea{" +
                "beginTimeStamp=" + beginTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", duration=" + duration +
                '}';
    }
}
