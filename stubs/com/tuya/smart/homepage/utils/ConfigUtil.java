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

    private static final String GROUP = "group_";

    public static String generateUIBeanID(com.tuya.smart.sdk.bean.DeviceBean device) {
        return DEVICE + device.getDevId();
    }

    public static String generateUIBeanID(com.tuya.smart.sdk.bean.GroupBean group) {
        return GROUP + group.getId();
    }

    /** A device's id in the cloud. */
    public static String getClientId(com.tuya.smart.sdk.bean.DeviceBean device) {
        return device.getDevId();
    }

    public static String getClientId(com.tuya.smart.sdk.bean.GroupBean group) {
        return String.valueOf(group.getId());
    }

    public static boolean isGroup(String uiBeanId) {
        return uiBeanId != null && uiBeanId.startsWith(GROUP);
    }

    public static Long parseGroupIdFromUIBeanId(String uiBeanId) {
        return isGroup(uiBeanId) ? Long.valueOf(uiBeanId.substring(GROUP.length())) : null;
    }
}
