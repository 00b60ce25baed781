// Stand-in for the device-cloud vendor's activator module (not served by any registry): only what the project calls.
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.ble.api.ScanType;

public abstract class TyDeviceDiscoverService {
    public abstract void startScan(IResponse response);

    public abstract void startScan(IResponse response, ScanType... scanTypes);

    public abstract void stopScan();

    public abstract void popResponseView(Activity activity);

    public abstract Fragment getAutoScanFragment();

    public abstract void startFilterQRTypeScan(IResponse response);
}
