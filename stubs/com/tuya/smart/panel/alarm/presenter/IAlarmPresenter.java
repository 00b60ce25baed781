// Stand-in for the device-cloud vendor's timer module (not served): what a timer list asks of its presenter.
package com.tuya.smart.panel.alarm.presenter;

import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.tuya.smart.android.device.bean.AlarmTimerBean;

public interface IAlarmPresenter {
    void syncData();

    void refreshData();

    void deleteTimer(AlarmTimerBean timerBean);

    void modifyTimer(AlarmTimerBean timerBean, int mode);

    AlarmTimerWrapperBean getAlarmTimerWrapperBean(AlarmTimerBean bean);

    void gotoAddAlarmActivity(AlarmTimerBean bean);

    void gotoAddAlarmActivity();
}
