// Stand-in for the device-cloud vendor's device service (not served): told of a dissolved group; none is registered here.
package com.tuya.smart.commonbiz.api;

public abstract class AbsDeviceService {
    public abstract void onGroupDissolved(long groupId);

    public abstract com.tuya.smart.commonbiz.bean.IClientParseBean updateDeviceParseData(com.tuya.smart.sdk.bean.DeviceBean device);

    public abstract com.tuya.smart.commonbiz.bean.IClientParseBean updateGroupParseData(com.tuya.smart.sdk.bean.GroupBean group);

    public abstract com.tuya.smart.commonbiz.bean.IClientParseBean getDeviceParse(String id);

    /** A group's parsed data points, by group id. */
    public abstract com.tuya.smart.commonbiz.bean.IClientParseBean getDeviceParse(long groupId);
}
