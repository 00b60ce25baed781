// Stand-in for the device-cloud vendor's geofence event callback (not served by any registry): a type only.
package com.tuya.smart.nearunlockapi.callback;

public interface GeoFenceEventCallBack {
}
