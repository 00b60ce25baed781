// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.commonbiz.bizbundle.family.api;

import com.tuya.smart.home.sdk.CloudState;

/**
 * The current home of the vendor UI. Until a home is chosen with shiftCurrentFamily it is the
 * signed-in account's first home (0 when there is none), the same home the app's own calls use.
 */
public abstract class AbsBizBundleFamilyService {
    private long currentHomeId;

    public long getCurrentHomeId() {
        return currentHomeId != 0 ? currentHomeId : CloudState.firstHomeId();
    }

    public void shiftCurrentFamily(long homeId, String homeName) {
        currentHomeId = homeId;
    }
}
