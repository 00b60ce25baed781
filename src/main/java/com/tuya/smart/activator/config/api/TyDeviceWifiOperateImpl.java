/*
 * Exposes ITyWifiOperate as a lazily created singleton that forwards startWifiChangeOperate to a
 * TyActivatorWifiOperateService. The service is found once by interface name through
 * MicroServiceManager. When the lookup returns null, the call does nothing and the callback is
 * never invoked.
 */
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import com.tuya.smart.api.service.MicroServiceManager;

public class TyDeviceWifiOperateImpl implements ITyWifiOperate {
    private TyActivatorWifiOperateService mTyWifiOperateService;

    private TyDeviceWifiOperateImpl() {
        mTyWifiOperateService = (TyActivatorWifiOperateService) MicroServiceManager.getInstance()
                .findServiceByInterface(TyActivatorWifiOperateService.class.getName());
    }

    public static ITyWifiOperate getInstance() {
        return SingletonClassInstance.instance;
    }

    public static class SingletonClassInstance {
        /**
         * Created on first getInstance, which is also when the service lookup runs.
         */
        private static final TyDeviceWifiOperateImpl instance = new TyDeviceWifiOperateImpl();

        private SingletonClassInstance() {}
    }


    @Override
    public void startWifiChangeOperate(Activity activity, String devId, ITyWifiOperateCallback callback) {
        if (mTyWifiOperateService != null) {
            mTyWifiOperateService.startWifiChangeOperate(activity, devId, callback);
        }
    }
}
