/*
 * Describes one time period of bed data. It has six int fields named inBed, outBed, movement,
 * weakBreathing, inanimateObject and snore, begin and end values both as timestamps and as
 * strings, and the average heart rate and breathing. SleepStatusTimePeriod extends it with more
 * per-period values, and HeartRateReportPO and BedTimePeriod hold lists of these. Nothing is
 * computed; every field is stored as set.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

public class HeartRateTimePeriod {
    /**
     * The explicit = 0 matches Java's default for int fields, so these read as zero until set.
     */
    public int inBed = 0;
    public int outBed = 0;
    public int movement = 0;
    public int weakBreathing = 0;
    public int inanimateObject = 0;
    public int snore = 0;

    /**
     * The timestamps are boxed Long, so an unset one is null. The string forms beside them are
     * separate fields, and setting one never updates the other, so callers must keep both in step.
     */
    public Long beginTimeStamp;
    public Long endTimeStamp;
    public String beginTime;
    public String endTime;
    /**
     * Unlike the string averages in HeartRateReportPO, these are ints and read zero when unset.
     */
    public int avgHeartRate;
    public int avgBreathing;

    public int getAvgBreathing() {
        return avgBreathing;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public Long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public int getInBed() {
        return inBed;
    }

    public int getInanimateObject() {
        return inanimateObject;
    }

    public int getMovement() {
        return movement;
    }

    public int getOutBed() {
        return outBed;
    }

    public int getSnore() {
        return snore;
    }

    public int getWeakBreathing() {
        return weakBreathing;
    }

    public void setAvgBreathing(int avgBreathing) {
        this.avgBreathing = avgBreathing;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStamp(Long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setInBed(int inBed) {
        this.inBed = inBed;
    }

    public void setInanimateObject(int inanimateObject) {
        this.inanimateObject = inanimateObject;
    }

    public void setMovement(int movement) {
        this.movement = movement;
    }

    public void setOutBed(int outBed) {
        this.outBed = outBed;
    }

    public void setSnore(int snore) {
        this.snore = snore;
    }

    public void setWeakBreathing(int weakBreathing) {
        this.weakBreathing = weakBreathing;
    }

    /**
     * Lists every field. SleepStatusTimePeriod overrides this method, so its output replaces this
     * one rather than extending it.
     */
    @Override
    public String toString() {
        return "HeartRateTimePeriod{" +
                "inBed=" + inBed +
                ", outBed=" + outBed +
                ", movement=" + movement +
                ", weakBreathing=" + weakBreathing +
                ", inanimateObject=" + inanimateObject +
                ", snore=" + snore +
                ", beginTimeStamp=" + beginTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", avgHeartRate=" + avgHeartRate +
                ", avgBreathing=" + avgBreathing +
                '}';
    }
}
