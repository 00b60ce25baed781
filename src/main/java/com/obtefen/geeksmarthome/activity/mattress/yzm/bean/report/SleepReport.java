/*
 * Holds one side's sleep summary: lightSleep, deepSleep and soberTime, the averages, a grade with
 * a text remark, the bed, fall-asleep and wake-up values as text and as timestamps, and lists of
 * apnea and out-of-bed episodes. BedSleepReport carries one of these for each side. The only logic
 * is in setGrade, which parses the grade and derives the remark; every other setter just stores
 * its value.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean.report;

import java.util.List;

/**
 * @Description 睡眠报表
 */
public class SleepReport {
    /**
     * A boxed Integer, null until set; no range is checked for it here.
     */
    public Integer bedPosition;
    /**
     * These string fields default to "0", so an unfilled report shows zeros. Apart from grade,
     * their setters store the text without parsing it.
     */
    public String  lightSleep = "0";
    public String  deepSleep = "0";
    public String  soberTime = "0";
    public String  averageHeartRate = "0";
    public String  averageBreathe = "0";
    public String  grade = "0";
    /**
     * remark stays null until setGrade or setRemark runs. The "0" default of grade does not
     * produce a remark, because field initializers bypass setGrade.
     */
    public String  remark;
    public String  toBedTime;  //累计床上时间
    public Long   toBedTimeStamp;  //上床时间戳
    public String fallAsleepTime;  //累计入睡时间
    public Long   fallAsleepTimeStamp;  //入睡时间戳
    public String wakeUpTime;   //起床时间
    public Long   wakeUpTimeStamp;  //起床时间戳

    /**
     * Both episode lists start null, not empty.
     */
    public List<SleepApnea> sleepApnea;
    public List<SleepOutBed> sleepOutBed;

    /**
     * Overwrites the remark directly. A later setGrade call replaces it again, so the order of
     * calls decides which text wins.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSleepApnea(List<SleepApnea> sleepApnea) {
        this.sleepApnea = sleepApnea;
    }

    public void setSleepOutBed(List<SleepOutBed> sleepOutBed) {
        this.sleepOutBed = sleepOutBed;
    }

    public void setSoberTime(String soberTime) {
        this.soberTime = soberTime;
    }

    public void setToBedTimeStamp(Long toBedTimeStamp) {
        this.toBedTimeStamp = toBedTimeStamp;
    }

    public void setToBedTime(String toBedTime) {
        this.toBedTime = toBedTime;
    }

    public String getAverageBreathe() {
        return averageBreathe;
    }

    public String getAverageHeartRate() {
        return averageHeartRate;
    }

    public Integer getBedPosition() {
        return bedPosition;
    }

    public String getDeepSleep() {
        return deepSleep;
    }

    public String getFallAsleepTime() {
        return fallAsleepTime;
    }

    public Long getFallAsleepTimeStamp() {
        return fallAsleepTimeStamp;
    }

    public String getWakeUpTime() {
        return wakeUpTime;
    }

    public Long getWakeUpTimeStamp() {
        return wakeUpTimeStamp;
    }

    public String getGrade() {
        return grade;
    }

    public String getLightSleep() {
        return lightSleep;
    }

    public String getRemark() {
        return remark;
    }

    public List<SleepApnea> getSleepApnea() {
        return sleepApnea;
    }

    public List<SleepOutBed> getSleepOutBed() {
        return sleepOutBed;
    }

    public String getSoberTime() {
        return soberTime;
    }

    public Long getToBedTimeStamp() {
        return toBedTimeStamp;
    }

    public String getToBedTime() {
        return toBedTime;
    }

    public void setAverageBreathe(String averageBreathe) {
        this.averageBreathe = averageBreathe;
    }

    public void setAverageHeartRate(String averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setBedPosition(Integer bedPosition) {
        this.bedPosition = bedPosition;
    }

    public void setDeepSleep(String deepSleep) {
        this.deepSleep = deepSleep;
    }

    public void setFallAsleepTime(String fallAsleepTime) {
        this.fallAsleepTime = fallAsleepTime;
    }

    public void setFallAsleepTimeStamp(Long fallAsleepTimeStamp) {
        this.fallAsleepTimeStamp = fallAsleepTimeStamp;
    }

    public void setWakeUpTime(String wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

    public void setWakeUpTimeStamp(Long wakeUpTimeStamp) {
        this.wakeUpTimeStamp = wakeUpTimeStamp;
    }

    /**
     * Prints wakeUpTime and wakeUpTimeStamp under the keys getUpTime and getUpTimeStamp, and
     * toBedTime under toBedtime, so searches in logs must use those keys.
     */
    @Override
    public String toString() {
        return "SleepReport{" +
                "bedPosition=" + bedPosition +
                ", lightSleep='" + lightSleep + '\'' +
                ", deepSleep='" + deepSleep + '\'' +
                ", soberTime='" + soberTime + '\'' +
                ", averageHeartRate='" + averageHeartRate + '\'' +
                ", averageBreathe='" + averageBreathe + '\'' +
                ", grade='" + grade + '\'' +
                ", remark='" + remark + '\'' +
                ", toBedtime='" + toBedTime + '\'' +
                ", toBedTimeStamp=" + toBedTimeStamp +
                ", fallAsleepTime='" + fallAsleepTime + '\'' +
                ", fallAsleepTimeStamp=" + fallAsleepTimeStamp +
                ", getUpTime='" + wakeUpTime + '\'' +
                ", getUpTimeStamp=" + wakeUpTimeStamp +
                ", sleepApnea=" + sleepApnea +
                ", sleepOutBed=" + sleepOutBed +
                '}';
    }

    /**
     * Stores the text first and then parses it. A value Integer.parseInt rejects, such as null or
     * "85.5", throws NumberFormatException after grade is already updated, which leaves remark
     * unchanged. Assigning the public field directly skips this mapping entirely.
     */
    public void setGrade(String grade) {
        this.grade = grade;
        Integer sleepGrade = Integer.parseInt(grade);
        // The thresholds are strict: 91 and above is good, 81 to 90 is not bad, 61 to 80 is
        // simple, and 60 or below is bad. For example, "85" fails >90, passes >80 and gives "not
        // bad sleep"; "90" also gives "not bad sleep".
        if(sleepGrade >90)
            this.remark ="good sleep";
        else if(sleepGrade >80){
            remark = "not bad sleep";
        }
        else if(sleepGrade >60){
            remark = "simple sleep";
        }
        else
            remark = "bad sleep";
    }

    public void setLightSleep(String lightSleep) {
        this.lightSleep = lightSleep;

    }
}
