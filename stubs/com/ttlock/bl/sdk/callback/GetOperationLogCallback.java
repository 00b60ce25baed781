// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetOperationLogCallback extends LockCallback {
    /** @param log JSON array of {recordType, password, operateDate, ...} */
    void onGetLogSuccess(String log);
}
