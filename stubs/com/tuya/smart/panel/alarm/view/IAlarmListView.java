// Stand-in for the device-cloud vendor's timer module (not served): the timer list the presenter draws on.
package com.tuya.smart.panel.alarm.view;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.List;

public interface IAlarmListView {
    void update(List<AlarmTimerBean> timers);

    void updateListSwitchButton(AlarmTimerBean timer);

    void delete(AlarmTimerBean timer);

    int getTitleColorSegment();
}
