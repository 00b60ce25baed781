// Stand-in for the device-cloud vendor's camera log helper (not served by any registry): the common log helper's lines.
package com.tuya.smart.camera.utils;

public final class L {
    private L() {
    }

    public static void d(String tag, String msg) {
        com.tuya.smart.android.common.utils.L.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        com.tuya.smart.android.common.utils.L.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        com.tuya.smart.android.common.utils.L.e(tag, msg, null);
    }
}
