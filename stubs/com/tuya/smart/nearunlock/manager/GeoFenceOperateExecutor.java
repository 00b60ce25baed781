// Stand-in for the device-cloud vendor's geofence executor (it registers geofences with Play services, not served):
// the geofences registered on this phone, by id, each on or off, up to Play services' 100 a app.
package com.tuya.smart.nearunlock.manager;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.nearunlockapi.bean.GeoFenceBean;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GeoFenceOperateExecutor {
    private static final int LIMIT = 100;
    private static final GeoFenceOperateExecutor INSTANCE = new GeoFenceOperateExecutor();
    /** Registered geofences by id: whether each is on. */
    private final Map<String, Boolean> fences = new LinkedHashMap<>();

    private GeoFenceOperateExecutor() {
    }

    public static GeoFenceOperateExecutor getInstance() {
        return INSTANCE;
    }

    /** The cloud's homes hold no location here, so there is none to offer. */
    public Bundle getCurHomeLocation() {
        return null;
    }

    public synchronized int getGeofenceRegistrationsSize() {
        return fences.size();
    }

    public synchronized boolean isReachedGeofenceRegistrationsLimit() {
        return fences.size() >= LIMIT;
    }

    public synchronized void addGeoFenceInfo(Activity activity, GeoFenceBean geoFence, NearUnlockStatusCallBack callBack) {
        fences.put(geoFence.geofenceId, true);
        callBack.onSuc(true);
    }

    /** Answers whether the geofence was registered. */
    public synchronized void changeGeofenceStatus(String devId, String geofenceId, boolean enable, NearUnlockStatusCallBack callBack) {
        boolean known = fences.containsKey(geofenceId);
        if (known) {
            fences.put(geofenceId, enable);
        }
        callBack.onSuc(known);
    }

    /** Answers whether the geofence was registered. */
    public synchronized void deleteGeoFenceByEntityId(String geofenceId, NearUnlockStatusCallBack callBack) {
        callBack.onSuc(fences.remove(geofenceId) != null);
    }
}
