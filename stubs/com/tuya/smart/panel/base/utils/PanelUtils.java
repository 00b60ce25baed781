// Stand-in for the device-cloud vendor's panel helper (not served): the message a panel shows for a command's error code.
package com.tuya.smart.panel.base.utils;

public final class PanelUtils {
    private PanelUtils() {
    }

    public static String checkCommandErrorCode(String code) {
        return "Command failed (" + code + ")";
    }
}
