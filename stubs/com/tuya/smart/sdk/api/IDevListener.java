// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

/** Device events; the stand-in cloud calls these on the main looper. */
public interface IDevListener {
    void onDpUpdate(String devId, String dpStr);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean status);

    void onDevInfoUpdate(String devId);
}
