// Stand-in for the device-cloud vendor's activator module (not served by any registry): only what the project calls.
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public abstract class TyDeviceActivatorService {
    public abstract void startActivator(Activity activity, List<DeviceBean> wifiBlueDeviceBeans, IResponse response);
}
