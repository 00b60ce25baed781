// Stand-in for the device-cloud vendor's timer module (not served): a device's timers in the cloud.
package com.tuya.smart.panel.alarm.model;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

public interface IAlarmModel {
    void refreshData(String gwId);

    void syncData();

    void modifyTimer(AlarmTimerBean timerBean, int mode);

    void deleteTimer(AlarmTimerBean timerBean);
}
