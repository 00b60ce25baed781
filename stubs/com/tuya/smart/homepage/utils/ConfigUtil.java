// Stand-in for the vendor home page's tile id helper (not served): a device tile's id is "dev_" and the device id.
package com.tuya.smart.homepage.utils;

public final class ConfigUtil {
    private static final String DEVICE = "dev_";

    private ConfigUtil() {
    }

    public static boolean isDevice(String uiBeanId) {
        return uiBeanId != null && uiBeanId.startsWith(DEVICE);
    }

    public static String parseDevIdFromUIBeanId(String uiBeanId) {
        return isDevice(uiBeanId) ? uiBeanId.substring(DEVICE.length()) : null;
    }
}
