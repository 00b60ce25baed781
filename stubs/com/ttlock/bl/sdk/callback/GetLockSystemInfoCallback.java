// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetLockSystemInfoCallback extends LockCallback {
    void onGetLockSystemInfoSuccess(com.ttlock.bl.sdk.gateway.model.DeviceInfo info);
}
