// Stand-in for the device-cloud vendor's relation service (not served by any registry): the home the app works on,
// the signed-in account's first home in the device-cloud stand-in.
package com.tuya.smart.commonbiz.relation.api;

import com.tuya.smart.home.sdk.CloudState;

public class AbsRelationService {
    public long getCurrentGid() {
        return CloudState.firstHomeId();
    }
}
