// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.ble.api;

/** A device found by a BLE scan (the stand-in's scans find the BLE devices in pairing mode). */
public class ScanDeviceBean {
    public String uuid;
    public String productId;
    public String mac;
    public String address;
    public int deviceType;

    public String getUuid() {
        return uuid;
    }

    public String getProductId() {
        return productId;
    }

    public String getMac() {
        return mac;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
