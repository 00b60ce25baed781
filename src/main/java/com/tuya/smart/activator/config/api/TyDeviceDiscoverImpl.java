/*
 * Exposes ITyDiscover as a lazily created singleton whose methods each forward to a
 * TyDeviceDiscoverService found once through MicroServiceManager. The covered calls are starting a
 * scan with or without scan types, stopping it, showing a response view, fetching an auto-scan
 * fragment and starting a QR-filtered scan. When the service lookup returns null, every call is a
 * no-op and no response is ever delivered.
 */
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.api.service.MicroServiceManager;

class TyDeviceDiscoverImpl implements ITyDiscover {

    private TyDeviceDiscoverService mTyDeviceDiscoverService;

    /**
     * The lookup happens only here, so a service registered after the singleton is built is never
     * picked up.
     */
    private TyDeviceDiscoverImpl() {
        mTyDeviceDiscoverService = (TyDeviceDiscoverService) MicroServiceManager.getInstance()
                .findServiceByInterface(TyDeviceDiscoverService.class.getName());
    }

    public static ITyDiscover getInstance() {
        return SingletonClassInstance.instance;
    }

    public static class SingletonClassInstance {
        private static final TyDeviceDiscoverImpl instance = new TyDeviceDiscoverImpl();

        private SingletonClassInstance() {}
    }


    @Override
    public void startScan(IResponse response) {
        if (mTyDeviceDiscoverService != null) {
            mTyDeviceDiscoverService.startScan(response);
        }
    }

    @Override
    public void startScan(IResponse response, ScanType... scanTypes) {
        if (mTyDeviceDiscoverService != null) {
            mTyDeviceDiscoverService.startScan(response, scanTypes);
        }
    }

    @Override
    public void stopScan() {
        if (mTyDeviceDiscoverService != null) {
            mTyDeviceDiscoverService.stopScan();
        }
    }

    @Override
    public void popResponseView(Activity activity) {
        if (mTyDeviceDiscoverService != null) {
            mTyDeviceDiscoverService.popResponseView(activity);
        }
    }

    /**
     * Returns null when no service was found, so callers must handle a missing fragment.
     */
    @Override
    public Fragment getAutoScanFragment() {
        if (mTyDeviceDiscoverService != null) {
            return mTyDeviceDiscoverService.getAutoScanFragment();
        }
        return null;
    }

    @Override
    public void startFilterQRTypeScan(IResponse response) {
        if (mTyDeviceDiscoverService != null) {
            mTyDeviceDiscoverService.startFilterQRTypeScan(response);
        }
    }
}
