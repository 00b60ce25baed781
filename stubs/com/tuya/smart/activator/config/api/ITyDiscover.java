// Stand-in for the device-cloud vendor's activator module (not served by any registry): only what the project calls.
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.ble.api.ScanType;

public interface ITyDiscover {
    void startScan(IResponse response);

    void startScan(IResponse response, ScanType... scanTypes);

    void stopScan();

    void popResponseView(Activity activity);

    Fragment getAutoScanFragment();

    void startFilterQRTypeScan(IResponse response);
}
