/*
 * Exposes ITyActivator as a lazily created singleton that forwards startActivator to a
 * TyDeviceActivatorService. The service is looked up once, in the constructor, from
 * MicroServiceManager by interface name. If that lookup yields null, startActivator does nothing
 * and the response is never called.
 */
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

class TyDeviceActivatorImpl implements ITyActivator {

    private TyDeviceActivatorService mTyDeviceActivatorService;

    private TyDeviceActivatorImpl() {
        mTyDeviceActivatorService = (TyDeviceActivatorService) MicroServiceManager.getInstance()
                .findServiceByInterface(TyDeviceActivatorService.class.getName());
    }

    public static ITyActivator getInstance() {
        return SingletonClassInstance.instance;
    }

    public static class SingletonClassInstance {
        /**
         * Built the first time getInstance touches this holder class, so the service lookup runs
         * then rather than when the outer class loads.
         */
        private static final TyDeviceActivatorImpl instance = new TyDeviceActivatorImpl();

        private SingletonClassInstance() {}
    }


    @Override
    public void startActivator(Activity activity, List<DeviceBean> wifiBlueDeviceBeans, IResponse response) {
        if (mTyDeviceActivatorService != null) {
            mTyDeviceActivatorService.startActivator(activity, wifiBlueDeviceBeans, response);
        }
    }
}
