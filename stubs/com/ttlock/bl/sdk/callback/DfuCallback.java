// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

/** Progress and result of a lock firmware upgrade. */
public interface DfuCallback {
    void onDfuSuccess(String deviceAddress);

    void onError(int errorCode, String errorContent);

    void onDfuAborted(String deviceAddress);

    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onStatusChanged(int status);
}
