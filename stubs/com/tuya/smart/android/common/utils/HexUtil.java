// Stand-in for the device-cloud vendor's hex helper (not served by any registry).
package com.tuya.smart.android.common.utils;

public final class HexUtil {
    private HexUtil() {
    }

    /** The bytes of a hex string (two digits a byte), or null for null or an empty string. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
