// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.ArrayList;

public interface IGetGroupAlarmCallback {
    void onSuccess(ArrayList<AlarmTimerBean> beans);

    void onError(String errorCode, String errorMsg);
}
