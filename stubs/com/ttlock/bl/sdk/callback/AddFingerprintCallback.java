// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface AddFingerprintCallback extends LockCallback {
    void onEnterAddMode(int totalCount);
    void onCollectFingerprint(int currentCount);
    void onAddFingerpintFinished(long fingerprintNumber);
}
