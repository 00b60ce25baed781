// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.api;

import android.app.Application;

import com.tuya.smart.api.service.MicroServiceManager;

public final class MicroContext {
    private static Application application;

    private MicroContext() {
    }

    /** The application given to TuyaWrapper.init. */
    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }

    public static <T> T findServiceByInterface(String name) {
        return MicroServiceManager.getInstance().findServiceByInterface(name);
    }
}
