// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.callback;

/** Progress and result of a gateway firmware upgrade. */
public interface DfuCallback {
    void onDfuSuccess(String deviceAddress);

    void onError();

    void onDfuAborted(String deviceAddress);

    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);
}
