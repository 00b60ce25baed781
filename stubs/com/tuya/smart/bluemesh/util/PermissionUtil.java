// Stand-in for the device-cloud vendor's mesh module (not served by any registry): its Bluetooth permission check.
package com.tuya.smart.bluemesh.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tuya.smart.api.MicroContext;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Whether the app may scan for Bluetooth devices (Android 12 on: BLUETOOTH_SCAN; before: fine location). */
    public static boolean checkBlePermission() {
        String permission = Build.VERSION.SDK_INT >= 31 ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.ACCESS_FINE_LOCATION;
        return MicroContext.getApplication().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
