/*
 * Pairs a left and a right SleepReport with metadata for the report: creation time, report id,
 * device mac and creator. Nothing is computed here, and each value is stored exactly as set.
 * BedSleepTotalReport nests one of these beside the heart-rate report and the time periods.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

/**
 * @Description 睡眠报告
 */
public class BedSleepReport {
    /**
     * Both sides have no initializer, so each stays null until its setter runs; callers reading
     * one side should check it before use.
     */
    public SleepReport leftSleepReport;
    public SleepReport rightSleepReport;
    public String createTime;
    /**
     * Boxed Long rather than long, so an unset id reads as null instead of zero.
     */
    public Long sleepReportId;
    public String mac;
    public String createBy;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public SleepReport getLeftSleepReport() {
        return leftSleepReport;
    }

    public String getMac() {
        return mac;
    }

    public SleepReport getRightSleepReport() {
        return rightSleepReport;
    }

    public Long getSleepReportId() {
        return sleepReportId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLeftSleepReport(SleepReport leftSleepReport) {
        this.leftSleepReport = leftSleepReport;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRightSleepReport(SleepReport rightSleepReport) {
        this.rightSleepReport = rightSleepReport;
    }

    public void setSleepReportId(Long sleepReportId) {
        this.sleepReportId = sleepReportId;
    }

    /**
     * Labels the two sides as left and right, which are shorter than the field names.
     */
    @Override
    public String toString() {
        return "BedSleepReport{" +
                "left=" + leftSleepReport +
                ", right=" + rightSleepReport +
                ", createTime='" + createTime + '\'' +
                ", sleepReportId=" + sleepReportId +
                ", mac='" + mac + '\'' +
                ", createBy='" + createBy + '\'' +
                '}';
    }
}
