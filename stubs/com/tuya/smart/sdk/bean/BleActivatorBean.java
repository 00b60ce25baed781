// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

public class BleActivatorBean {
    public long homeId;
    public String address;
    public int deviceType;
    public String uuid;
    public String productId;

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
