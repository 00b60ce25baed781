// Stand-in for the device-cloud vendor's business injection (not served): the device cache, read from the cloud stand-in.
package com.tuya.smart.businessinject;

import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.sdk.bean.DeviceBean;

public final class BusinessInjectManager {
    private static final BusinessInjectManager INSTANCE = new BusinessInjectManager();

    public static BusinessInjectManager getInstance() {
        return INSTANCE;
    }

    public DeviceCoreCache getDeviceCoreCache() {
        return new DeviceCoreCache();
    }

    public static final class DeviceCoreCache {
        public DeviceBean getDeviceBean(String devId) {
            return CloudState.getDevice(devId);
        }
    }
}
