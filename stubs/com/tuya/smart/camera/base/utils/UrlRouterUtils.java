// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.camera.base.utils;

import android.content.Context;

/** Camera pages: not available, the call does nothing. */
public final class UrlRouterUtils {
    private UrlRouterUtils() {
    }

    public static void gotoCameraPanelMoreActivity(Context context, String devId) {
    }
}
