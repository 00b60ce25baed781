// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.api.MicroContext;

public final class TuyaBaseSdk {
    private TuyaBaseSdk() {
    }

    /** The application given to the SDK at start. */
    public static Application getApplication() {
        return MicroContext.getApplication();
    }
}
