// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

/** Failure half shared by every lock operation callback. */
public interface LockCallback {
    void onFail(LockError error);
}
