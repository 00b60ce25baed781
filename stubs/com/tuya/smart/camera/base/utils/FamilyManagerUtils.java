// Stand-in for the device-cloud vendor's camera module (not served by any registry): only what the app calls.
package com.tuya.smart.camera.base.utils;

import com.tuya.smart.home.sdk.CloudState;

public final class FamilyManagerUtils {
    private FamilyManagerUtils() {
    }

    /** The signed-in account's home (its first), or 0. */
    public static long getCurrentHomeId() {
        return CloudState.firstHomeId();
    }
}
