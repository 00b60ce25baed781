// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetLockTimeCallback extends LockCallback {
    void onGetLockTimeSuccess(long lockTimestamp);
}
