/*
 * Bundles three results for the bed into one object with public fields and accessors: the sleep
 * report, the heart-rate report and the per-period status lists. Each part is independent and
 * starts null, so a consumer may receive any subset of them filled in.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

public class BedSleepTotalReport {
    public BedSleepReport bedSleepReport;
    public BedHeartRateReport bedHeartRateReport;
    public BedTimePeriod bedTimePeriod;

    public BedHeartRateReport getBedHeartRateReport() {
        return bedHeartRateReport;
    }

    public BedSleepReport getBedSleepReport() {
        return bedSleepReport;
    }

    public BedTimePeriod getBedTimePeriod() {
        return bedTimePeriod;
    }

    public void setBedHeartRateReport(BedHeartRateReport bedHeartRateReport) {
        this.bedHeartRateReport = bedHeartRateReport;
    }

    public void setBedSleepReport(BedSleepReport bedSleepReport) {
        this.bedSleepReport = bedSleepReport;
    }

    public void setBedTimePeriod(BedTimePeriod bedTimePeriod) {
        this.bedTimePeriod = bedTimePeriod;
    }

    /**
     * Nests each part's own toString, so printing this walks down into every side's report.
     */
    @Override
    public String toString() {
        return "BedSleepTotalReport{" +
                "bedSleepReport=" + bedSleepReport +
                ", bedHeartRateReport=" + bedHeartRateReport +
                ", bedTimePeriod=" + bedTimePeriod +
                '}';
    }
}
