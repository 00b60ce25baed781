// Stand-in for the device-cloud vendor's GPS helper (not served by any registry): whether a location provider is on.
package com.tuya.smart.nearunlock.util;

import android.content.Context;
import android.location.LocationManager;

public final class GpsUtil {
    private GpsUtil() {
    }

    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
