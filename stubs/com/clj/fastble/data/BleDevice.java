// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/** A Bluetooth LE device found by a scan. */
public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getName() {
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }
}
