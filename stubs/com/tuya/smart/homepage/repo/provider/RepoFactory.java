// Stand-in for the vendor home page's repository factory (not served): the device-cloud SDK's home details and groups (the cloud stand-in keeps no groups).
package com.tuya.smart.homepage.repo.provider;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public final class RepoFactory {
    private static final DeviceCore DEVICE_CORE = new DeviceCore();

    private RepoFactory() {
    }

    public static DeviceCore factoryDeviceCore() {
        return DEVICE_CORE;
    }

    public static final class DeviceCore {
        public HomeManager getHomeManager() {
            return new HomeManager();
        }

        /** The signed-in account's cached device, or null. */
        public com.tuya.smart.sdk.bean.DeviceBean getDeviceBean(String devId) {
            return TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        }

        /** The SDK's cache of the account's homes. */
        public TuyaHomeSdk.DataInstance getHomeCacheDataInstance() {
            return TuyaHomeSdk.getDataInstance();
        }

        public Group getTuyaGroup(long groupId) {
            return new Group(groupId);
        }
    }

    public static final class HomeManager {
        public void queryHomeInfo(long homeId, ITuyaHomeResultCallback callback) {
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(callback);
        }
    }

    public static final class Group {
        private final long groupId;

        Group(long groupId) {
            this.groupId = groupId;
        }

        public void dismissGroup(IResultCallback callback) {
            callback.onError("NOT_FOUND", "no group " + groupId);
        }
    }
}
