// Stand-in for the device-cloud SDK's business properties of a device (not served): its firmware upgrade status.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

public class DeviceBizPropBean implements Serializable {
    public Integer otaUpgradeStatus;

    public Integer getOtaUpgradeStatus() {
        return otaUpgradeStatus;
    }
}
