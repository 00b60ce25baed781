// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.ble;

import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;

public interface ITuyaBleOperator {
    void startLeScan(int timeoutMs, ScanType scanType, TyBleScanResponse response);

    void stopLeScan();
}
