// Stand-in for the device-cloud vendor's Bluetooth helper (not served by any registry): whether Bluetooth is on.
package com.tuya.smart.nearunlock.util;

import android.bluetooth.BluetoothAdapter;

public final class BLEUtil {
    private BLEUtil() {
    }

    public static boolean checkBLEEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
