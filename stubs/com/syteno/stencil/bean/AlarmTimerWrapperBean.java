// Stand-in for the vendor helper library's timer wrapper (not served): what the timer list hands its setting screen.
package com.syteno.stencil.bean;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.io.Serializable;
import java.util.List;

public class AlarmTimerWrapperBean implements Serializable {
    /** 0 a new timer, 1 an existing one. */
    private int mode;
    private AlarmTimerBean alarmTimerBean;
    private String gwId;
    private String devId;
    private long groupId;
    private List<AlarmDpBean> alarmDpBeanList;

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public AlarmTimerBean getAlarmTimerBean() { return alarmTimerBean; }
    public void setAlarmTimerBean(AlarmTimerBean alarmTimerBean) { this.alarmTimerBean = alarmTimerBean; }
    public String getGwId() { return gwId; }
    public void setGwId(String gwId) { this.gwId = gwId; }
    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public List<AlarmDpBean> getAlarmDpBeanList() { return alarmDpBeanList; }
    public void setAlarmDpBeanList(List<AlarmDpBean> alarmDpBeanList) { this.alarmDpBeanList = alarmDpBeanList; }
}
