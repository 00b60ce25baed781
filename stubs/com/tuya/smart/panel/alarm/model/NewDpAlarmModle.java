// Stand-in for the device-cloud vendor's timer module (not served): a device's or group's timers of a task, kept by the cloud stand-in.
package com.tuya.smart.panel.alarm.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

public class NewDpAlarmModle extends DpAlarmModel {
    public NewDpAlarmModle(Context context, SafeHandler handler, String task, String devId, long groupId) {
        super(context, handler, task, devId);
    }
}
