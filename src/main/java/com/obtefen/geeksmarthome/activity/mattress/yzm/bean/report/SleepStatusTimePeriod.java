/*
 * Extends HeartRateTimePeriod with more int fields for each period, avgPulseUpCount,
 * avgPulseDownCount, avgPressureWaveCount, avgBigActiveCount, heartRateCount, breathingCount and
 * avgPressure, plus a string status. BedTimePeriod keeps one list of these for each bed side. All
 * values are stored as set; nothing is derived.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

/**
 * @Description 睡眠每分钟的状态
 */
public class SleepStatusTimePeriod extends HeartRateTimePeriod {
    /**
     * Plain ints, which read zero until their setters run.
     */
    public int avgPulseUpCount;
    public int avgPulseDownCount;
    public int avgPressureWaveCount;
    public int avgBigActiveCount;
    public int heartRateCount;
    public int breathingCount;
    public int avgPressure;

    /**
     * status defaults to "1" rather than null, so a period built without calling setStatus still
     * carries that value.
     */
    public String status = "1";


    public int getAvgPressureWaveCount() {
        return avgPressureWaveCount;
    }

    public int getAvgPulseDownCount() {
        return avgPulseDownCount;
    }

    public int getAvgPulseUpCount() {
        return avgPulseUpCount;
    }

    public int getBreathingCount() {
        return breathingCount;
    }

    public int getHeartRateCount() {
        return heartRateCount;
    }

    public String getStatus() {
        return status;
    }

    public void setAvgBigActiveCount(int avgBigActiveCount) {
        this.avgBigActiveCount = avgBigActiveCount;
    }

    public void setAvgPressure(int avgPressure) {
        this.avgPressure = avgPressure;
    }

    public void setAvgPressureWaveCount(int avgPressureWaveCount) {
        this.avgPressureWaveCount = avgPressureWaveCount;
    }

    public void setAvgPulseDownCount(int avgPulseDownCount) {
        this.avgPulseDownCount = avgPulseDownCount;
    }

    public void setAvgPulseUpCount(int avgPulseUpCount) {
        this.avgPulseUpCount = avgPulseUpCount;
    }

    public void setBreathingCount(int breathingCount) {
        this.breathingCount = breathingCount;
    }

    public void setHeartRateCount(int heartRateCount) {
        this.heartRateCount = heartRateCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints only the fields declared in this class. The inherited timestamps, averages and int
     * fields from HeartRateTimePeriod do not appear, so a log of this object shows no time range.
     */
    @Override
    public String toString() {
        return "SleepStatusTimePeriod{" +
                "avgPulseUpCount=" + avgPulseUpCount +
                ", avgPulseDownCount=" + avgPulseDownCount +
                ", avgPressureWaveCount=" + avgPressureWaveCount +
                ", avgBigActiveCount=" + avgBigActiveCount +
                ", heartRateCount=" + heartRateCount +
                ", breathingCount=" + breathingCount +
                ", avgPressure=" + avgPressure +
                ", status='" + status + '\'' +
                '}';
    }
    /**
     * The getters for avgBigActiveCount and avgPressure sit after toString but behave like the
     * other accessors.
     */
    public int getAvgBigActiveCount() {
        return avgBigActiveCount;
    }

    public int getAvgPressure() {
        return avgPressure;
    }



}
