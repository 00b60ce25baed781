// Stand-in for the device-cloud vendor's timer module (not served): a Bluetooth device's timers of a task, kept by the cloud stand-in.
package com.tuya.smart.panel.alarm.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

public class BleAlarmModel extends DpAlarmModel {
    public BleAlarmModel(Context context, SafeHandler handler, String task, String devId, long groupId) {
        super(context, handler, task, devId);
    }

    /** Reads the timers, then tells (92) that the sync with the device is done. */
    @Override
    public void syncData() {
        super.syncData();
        mHandler.sendEmptyMessage(92);
    }
}
