package org.hg.library.utils;

/**
 * Parses numbers that arrive as strings, for example from the server, without throwing.
 */
public class NumberUtils {

    /**
     * Null, empty or non-numeric text, or a value out of int range, gives defaultValue. Signs are
     * kept: "-5" gives -5.
     */
    public static int parseIntOrDefault(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLongOrDefault(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
