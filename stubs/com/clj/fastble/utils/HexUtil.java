// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble.utils;

public class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Lowercase hex, two digits a byte, e.g. {0x0A, (byte) 0xFF} gives "0aff"; null or empty gives null. */
    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /** As {@link #formatHexString(byte[])}, with a space between bytes when addSpace is true. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            sb.append(DIGITS[(data[i] >> 4) & 0x0f]).append(DIGITS[data[i] & 0x0f]);
        }
        return sb.toString();
    }
}
