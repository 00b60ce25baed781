// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.callback;

public interface GetPassageModeCallback extends LockCallback {
    /** @param passageModes JSON array of {type, weekOrDay, startDate, endDate} */
    void onGetPassageModeSuccess(String passageModes);
}
