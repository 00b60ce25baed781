// Stand-in for the device-cloud vendor's geofence of a BLE lock (not served by any registry): its id, the lock and
// the place.
package com.tuya.smart.nearunlockapi.bean;

public class GeoFenceBean {
    public String geofenceId;
    public String devId;
    public MapLocationBean location;
}
