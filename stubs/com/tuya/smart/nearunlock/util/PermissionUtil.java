// Stand-in for the device-cloud vendor's near-unlock permission helper (not served by any registry): the app's
// geofence switch (its pack config; this app ships none, so the default, on), whether Google Maps is installed, and
// the background location permission.
package com.tuya.smart.nearunlock.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.tuyapackconfig.PackConfig;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean checkGeofenceSupportNgSwitch() {
        return PackConfig.getBoolean("is_geofence_support", true);
    }

    public static boolean isGoogleMapsInstalled() {
        try {
            MicroContext.getApplication().getPackageManager().getPackageInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkBackgroundLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
