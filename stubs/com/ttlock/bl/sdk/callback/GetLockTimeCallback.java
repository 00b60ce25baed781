// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetLockTimeCallback extends LockCallback {
    // Its success member is left out: nothing in the app implements this callback.
}
