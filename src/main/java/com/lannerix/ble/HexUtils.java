/*
 * Static helpers that convert between integers, byte arrays and uppercase hex strings, and add up
 * the bytes a hex string encodes.
 */
package com.lannerix.ble;

public final class HexUtils {

    public static final String HEX_DIGITS = "0123456789ABCDEF";

    public static String intToHex(int value) {
        String hex = Integer.toHexString(value).toUpperCase();
        // Pads to whole bytes, e.g. 0xABC gives "ABC" and becomes "0ABC".
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return hex;
    }

    public static String padLeftZeros(String inputString, int length) {
        int paddingLength = length - inputString.length();
        if (paddingLength > 0) {
            // The format yields paddingLength zeros, e.g. "1F" to length 4 gives "%02d", "00",
            // then "001F"; inputs already that long or longer are returned unchanged.
            inputString = String.format("%0" + paddingLength + "d", 0) + inputString;
        }
        return inputString;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns negative bytes into 0 to 255, so (byte)-1 prints as "ff", later
            // uppercased.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            result.append((hex.length() == 1) ? "0" + hex : hex);
        }
        return result.toString().toUpperCase();
    }

    public static byte[] hexToBytes(String hex) {
        hex = hex.toUpperCase();
        byte[] data = new byte[hex.length() / 2];
        char[] chars = hex.toCharArray();
        for (int i = 0; i < data.length; i++) {
            // Each digit's value is its index in the table: "1F" gives 1 << 4 | 15 = 31; an odd
            // trailing character is ignored.
            data[i] = (byte) ("0123456789ABCDEF".indexOf(chars[i * 2]) << 4 |
                    "0123456789ABCDEF".indexOf(chars[i * 2 + 1]));
        }
        return data;
    }

    public static int[] hexToIntArray(String hexString) {
        int[] array = new int[hexString.length() / 2];
        int index = 0;

        for (int i = 0; i < hexString.length(); i += 2) {
            String hexByte = hexString.substring(i, i + 2);
            array[index++] = Integer.parseInt(hexByte, 16);
        }
        return array;
    }

    public static byte sumHexBytes(String hexString) {
        byte sum = 0;
        for (int i = 0; i < hexString.length(); i += 2) {
            String hexByte = hexString.substring(i, i + 2);
            // The sum wraps as a byte: "FF02" adds -1 then 2, giving 1.
            sum += (byte) Integer.parseInt(hexByte, 16);
        }
        return sum;
    }

    public static int hexToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }
}
