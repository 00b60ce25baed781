// Stand-in for the device-cloud vendor's timer module (not served): a device's timers of a task, kept by the cloud stand-in.
package com.tuya.smart.panel.alarm.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.CloudState;

/**
 * Answers on the handler: 99 the list (bundle "key_refresh_data"), 95/96 switched or not, 97/98
 * deleted or not (the timer in obj, a Result on failure).
 */
public class DpAlarmModel extends BaseModel implements IAlarmModel {
    protected final String mTask;
    protected final String mDevId;

    public DpAlarmModel(Context context, SafeHandler handler, String task, String devId) {
        super(context, handler);
        mTask = task == null ? "" : task;
        mDevId = devId;
    }

    @Override
    public void refreshData(String gwId) {
        Message msg = Message.obtain(mHandler, 99);
        Bundle data = new Bundle();
        data.putParcelableArrayList("key_refresh_data", CloudState.timers(mDevId, mTask));
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    @Override
    public void syncData() {
        refreshData(mDevId);
    }

    @Override
    public void modifyTimer(AlarmTimerBean timerBean, int mode) {
        if (CloudState.setTimerStatus(mDevId, mTask, timerBean.getTimerId(), mode)) {
            timerBean.setStatus(mode);
            mHandler.sendMessage(Message.obtain(mHandler, 95, timerBean));
        } else {
            fail(96, timerBean);
        }
    }

    @Override
    public void deleteTimer(AlarmTimerBean timerBean) {
        if (CloudState.removeTimer(mDevId, mTask, timerBean.getTimerId())) {
            mHandler.sendMessage(Message.obtain(mHandler, 97, timerBean));
        } else {
            fail(98, timerBean);
        }
    }

    private void fail(int what, AlarmTimerBean timerBean) {
        com.tuya.smart.android.mvp.bean.Result result = new com.tuya.smart.android.mvp.bean.Result();
        result.errorCode = "TIMER_NOT_FOUND";
        result.error = "No such timer";
        result.obj = timerBean;
        mHandler.sendMessage(Message.obtain(mHandler, what, result));
    }

    @Override
    public void onDestroy() {
    }
}
