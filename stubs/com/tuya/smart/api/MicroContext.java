// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.api;

import com.tuya.smart.api.service.MicroServiceManager;

public final class MicroContext {
    private MicroContext() {
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }
}
