// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble.data;

/** A Bluetooth LE device found by a scan: its name and MAC. */
public class BleDevice {
    private final String name;
    private final String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }
}
