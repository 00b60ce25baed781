// Stand-in for the device-cloud vendor's camera utils (not served by any registry): the app's name, package and version.
package com.tuya.smart.camera.utils.chaos;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SdkAppUtils {
    private SdkAppUtils() {
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The version name, empty when the package is not found. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
