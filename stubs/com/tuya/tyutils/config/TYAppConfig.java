// Stand-in for the device-cloud vendor's app config (not served by any registry): the application given to TuyaWrapper.init.
package com.tuya.tyutils.config;

import android.app.Application;

import com.tuya.smart.api.MicroContext;

public final class TYAppConfig {
    private TYAppConfig() {
    }

    public static Application getApplication() {
        return MicroContext.getApplication();
    }
}
