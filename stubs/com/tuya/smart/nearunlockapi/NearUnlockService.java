// Stand-in for the device-cloud vendor's near-unlock service interface (not served by any registry): what a lock
// panel asks of the near-unlock (geofence) module; the app's NearUnlockServiceImpl implements it.
package com.tuya.smart.nearunlockapi;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.nearunlockapi.bean.GeoFenceBean;
import com.tuya.smart.nearunlockapi.bean.MapLocationBean;
import com.tuya.smart.nearunlockapi.callback.GeoFenceEventCallBack;
import com.tuya.smart.nearunlockapi.callback.GeoFenceInfoCallBack;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;

public abstract class NearUnlockService {
    public abstract void openMapView(Activity activity, MapLocationBean mapLocationBean, GeoFenceInfoCallBack callBack);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract int getGeofenceRegistrationsSize();

    public abstract void isReachedGeofenceRegistrationsLimit(NearUnlockStatusCallBack callBack);

    public abstract void checkSystemServices(Activity activity, NearUnlockStatusCallBack callBack);

    public abstract void openSystemSetting(Activity activity);

    public abstract void checkBLELockSupported(NearUnlockStatusCallBack callBack);

    public abstract void addGeofenceForBLELock(Activity activity, GeoFenceBean geoFenceBean, NearUnlockStatusCallBack callBack);

    public abstract void addGeoFenceEventCallBack(GeoFenceEventCallBack callBack);

    public abstract void changeGeofenceStatus(Activity activity, String geofenceId, boolean enable, NearUnlockStatusCallBack callBack);

    public abstract void deleteGeofenceForBLELock(Activity activity, String geofenceId, NearUnlockStatusCallBack callBack);

    public abstract void changeGeofenceStatus(Activity activity, String devId, String geofenceId, boolean enable, NearUnlockStatusCallBack callBack);
}
