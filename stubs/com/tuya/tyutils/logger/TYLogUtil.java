// Stand-in for the device-cloud vendor's logger (not served by any registry): writes to android.util.Log.
package com.tuya.tyutils.logger;

import android.util.Log;

public final class TYLogUtil {
    private TYLogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
