// Stand-in for the device-cloud vendor's timer module (not served): a group's timers, kept by the cloud stand-in under "group:<id>".
package com.tuya.smart.panel.alarm.model;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;

public class GroupAlarmModel {
    public void getGroupAlarmList(long groupId, IGetGroupAlarmCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(CloudState.timers("group:" + groupId, "")));
    }

    public void destory() {
    }
}
