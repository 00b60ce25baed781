// Stand-in for the device-cloud vendor's device service (not served): told of a dissolved group; none is registered here.
package com.tuya.smart.commonbiz.api;

public abstract class AbsDeviceService {
    public abstract void onGroupDissolved(long groupId);
}
