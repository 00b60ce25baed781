/*
 * Filters BLE scan results for its session: while the session is scanning, each device address is
 * recorded once and passed to the controller's listener with its name, but only if the device
 * reported a name.
 */
package com.lannerix.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

final class DeviceScanCallback implements BluetoothAdapter.LeScanCallback {

    public final SmartLockConnection session;

    public DeviceScanCallback(SmartLockConnection session) {
        this.session = session;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (!SmartLockConnection.isScanning(this.session)) {
            return;
        }
        // The lock makes the contains check and the add one step, so two results for the same
        // address arriving together in this callback report it only once.
        synchronized (SmartLockConnection.getScannedDevices(this.session)) {
            if (!SmartLockConnection.getScannedDevices(this.session).contains(device.getAddress())) {
                SmartLockConnection.getScannedDevices(this.session).add(device.getAddress());
                // An unnamed device is still recorded, so a later result for that address that
                // does carry a name is not reported.
                if (device.getName() != null) {
                    LockController.getListener(this.session.manager).leScanListener(device.getAddress(), device.getName());
                }
            }
        }
    }
}
