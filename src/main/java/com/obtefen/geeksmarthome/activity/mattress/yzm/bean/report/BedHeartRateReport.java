/*
 * Holds one HeartRateReportPO for each side of the bed, left and right, as plain public fields
 * with matching accessors. BedSleepTotalReport carries it alongside the sleep report and the time
 * periods.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

public class BedHeartRateReport {
    public HeartRateReportPO leftHeartRateReport;
    public HeartRateReportPO rightHeartRateReport;

    public HeartRateReportPO getLeftHeartRateReport() {
        return leftHeartRateReport;
    }

    public HeartRateReportPO getRightHeartRateReport() {
        return rightHeartRateReport;
    }

    public void setLeftHeartRateReport(HeartRateReportPO leftHeartRateReport) {
        this.leftHeartRateReport = leftHeartRateReport;
    }

    public void setRightHeartRateReport(HeartRateReportPO rightHeartRateReport) {
        this.rightHeartRateReport = rightHeartRateReport;
    }


    /**
     * Delegates to each side's own toString, so a side that was never set prints as null.
     */
    @Override
    public String toString() {
        return "BedHeartRateReport{" +
                "leftHeartRateReport=" + leftHeartRateReport +
                ", rightHeartRateReport=" + rightHeartRateReport +
                '}';
    }
}
