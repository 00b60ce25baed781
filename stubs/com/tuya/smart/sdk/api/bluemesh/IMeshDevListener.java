// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api.bluemesh;

import java.util.List;

/** A mesh's events; its nodes are named by node id (the stand-in cloud's device id). */
public interface IMeshDevListener {
    void onRawDataUpdate(byte[] data);

    void onStatusChanged(List<String> onlineNodes, List<String> offlineNodes, String dps);

    void onDevInfoUpdate(String devId);

    void onDpUpdate(String nodeId, String dpStr, boolean online);

    void onRemoved(String devId);

    void onNetworkStatusChanged(String devId, boolean status);
}
