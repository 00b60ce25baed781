/*
 * Carries one side's heart-rate report: lists of apnea episodes, out-of-bed episodes and
 * per-period samples, plus the average heart rate and breathing. BedHeartRateReport holds one of
 * these for each side. No value is derived from the lists, and the averages are stored as text
 * exactly as given.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

import java.util.List;

/**
 * @Description 心率报告
 */
public class HeartRateReportPO {
    /**
     * The three lists start null, not empty, until their setters run.
     */
    public List<SleepApnea> sleepApnea;
    public List<SleepOutBed> sleepOutBed;
    public List<HeartRateTimePeriod>  heartRateTimePeriod;

    /**
     * The averages are strings defaulting to "0", so an unset report still shows a zero reading
     * rather than null; any numeric use needs the caller to parse them.
     */
    public String averageHeartRate = "0";
    public String averageBreathe = "0";

    public String getAverageBreathe() {
        return averageBreathe;
    }

    public String getAverageHeartRate() {
        return averageHeartRate;
    }

    public List<HeartRateTimePeriod> getHeartRateTimePeriod() {
        return heartRateTimePeriod;
    }

    public List<SleepApnea> getSleepApnea() {
        return sleepApnea;
    }

    public List<SleepOutBed> getSleepOutBed() {
        return sleepOutBed;
    }

    public void setAverageBreathe(String averageBreathe) {
        this.averageBreathe = averageBreathe;
    }

    public void setAverageHeartRate(String averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setHeartRateTimePeriod(List<HeartRateTimePeriod> heartRateTimePeriod) {
        this.heartRateTimePeriod = heartRateTimePeriod;
    }

    public void setSleepApnea(List<SleepApnea> sleepApnea) {
        this.sleepApnea = sleepApnea;
    }

    public void setSleepOutBed(List<SleepOutBed> sleepOutBed) {
        this.sleepOutBed = sleepOutBed;
    }

    @Override
    public String toString() {
        return "HeartRateReportPO{" +
                "sleepApnea=" + sleepApnea +
                ", sleepOutBed=" + sleepOutBed +
                ", heartRateTimePeriod=" + heartRateTimePeriod +
                ", averageHeartRate='" + averageHeartRate + '\'' +
                ", averageBreathe='" + averageBreathe + '\'' +
                '}';
    }
}
