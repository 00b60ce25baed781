// Stand-in for the device-cloud vendor's camera module (not served by any registry): only what the app calls.
package com.tuya.smart.camera.utils;

import android.content.Context;

import com.tuya.smart.api.MicroContext;

public final class AppUtils {
    private AppUtils() {
    }

    /** The application given to the SDK at start. */
    public static Context getContext() {
        return MicroContext.getApplication();
    }
}
