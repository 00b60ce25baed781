// Stand-in for the device-cloud vendor's activator module (not served by any registry): only what the project calls.
package com.tuya.smart.activator.config.api;

import android.app.Activity;

public abstract class TyActivatorWifiOperateService {
    public abstract void startWifiChangeOperate(Activity activity, String devId, ITyWifiOperateCallback callback);
}
