// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetAllValidICCardCallback extends LockCallback {
    /** @param cardStr JSON array of {cardNumber, startDate, endDate, ...} */
    void onGetAllValidICCardSuccess(String cardStr);
}
