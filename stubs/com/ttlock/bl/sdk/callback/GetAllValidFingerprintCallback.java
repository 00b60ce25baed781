// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetAllValidFingerprintCallback extends LockCallback {
    /** @param fingerprintStr JSON array of {fingerprintNumber, ...} */
    void onGetAllFingerprintsSuccess(String fingerprintStr);
}
