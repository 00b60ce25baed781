// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.ble.builder;

public class BleConnectBuilder {
    public BleConnectBuilder setDevId(String devId) {
        return this;
    }

    public BleConnectBuilder setAutoConnect(boolean autoConnect) {
        return this;
    }
}
