// Stand-in for the device-cloud vendor's timer module (not served): a device's own timers (no task), kept by the cloud stand-in.
package com.tuya.smart.panel.alarm.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

public class AlarmModel extends DpAlarmModel {
    public AlarmModel(Context context, SafeHandler handler, String devId) {
        super(context, handler, "", devId);
    }
}
