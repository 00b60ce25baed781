package com.obtefen.geeksmarthome.activity.mattress.yzm.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * Frames of the two mattress protocols, built from hex text.
 * <ul>
 * <li>New (FFE0) protocol: {@code aa [part] [length] [AES cipher of the records] [sum]}, where
 * length counts the whole frame (so the cipher is length - 5 bytes, as the receiver reads it) and
 * sum is the 16-bit sum of the bytes from [part] to the end of the cipher, high byte first.</li>
 * <li>Old protocol: the frame text as given ({@code aa [length] [command] [data]}), followed by the
 * XOR of every byte after the aa header.</li>
 * </ul>
 */
public class BleUtils {
    /** Key of the mattress AES (a placeholder: the device's real key is not in the project). */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    /** Part used when a command names none ("01", as for a device name without a part suffix). */
    private static final int DEFAULT_PART = 1;
    /** Record keys of the Wi-Fi name and password, as in the new protocol's records. */
    private static final int WIFI_NAME_KEY = 0x10;
    private static final int WIFI_PASSWORD_KEY = 0x11;

    /**
     * Two hex digits a byte, high digit first ("a5" gives 0xA5); an unpaired last digit is
     * ignored, null or "" gives an empty array.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * New-protocol frame of the records for the default part.
     */
    public static byte[] toFrameBytes(String body) {
        return toFrameBytesWithPart(body, DEFAULT_PART);
    }

    /**
     * New-protocol frame of the records (hex, beginning with their total length) for one part of
     * the bed.
     */
    public static byte[] toFrameBytesWithPart(String body, int part) {
        byte[] cipher;
        try {
            cipher = hexStringToBytes(AES.encrypt(body, AES_KEY));
        } catch (Exception e) {
            throw new IllegalStateException("AES not available", e);
        }
        byte[] frame = new byte[cipher.length + 5];
        frame[0] = (byte) 0xaa;
        frame[1] = (byte) part;
        frame[2] = (byte) frame.length;
        System.arraycopy(cipher, 0, frame, 3, cipher.length);
        int sum = 0;
        for (int i = 1; i < frame.length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 2] = (byte) (sum >> 8);
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }

    /**
     * Old-protocol frame: the given bytes and their XOR checksum, taken over all bytes but the
     * first (the aa header).
     */
    public static byte[] toChecksumFrame(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        byte[] frame = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, frame, 0, bytes.length);
        byte crc = 0;
        for (int i = 1; i < bytes.length; i++) {
            crc ^= bytes[i];
        }
        frame[bytes.length] = crc;
        return frame;
    }

    /**
     * The Wi-Fi name in two old-protocol frames, the first half of its UTF-8 bytes and then the
     * rest.
     */
    public static byte[][] splitAccountFrames(String account) {
        return splitFrames(WIFI_NAME_KEY, account);
    }

    /**
     * The Wi-Fi password in two old-protocol frames, as {@link #splitAccountFrames}; null is sent
     * as an empty password.
     */
    public static byte[][] splitPasswordFrames(String password) {
        return splitFrames(WIFI_PASSWORD_KEY, password);
    }

    /**
     * Frame i (1 or 2) is {@code aa [length] [key] [i] [bytes]} with its checksum.
     */
    private static byte[][] splitFrames(int key, String text) {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        int firstLength = (bytes.length + 1) / 2;
        byte[][] frames = new byte[2][];
        for (int part = 0; part < 2; part++) {
            int from = part == 0 ? 0 : firstLength;
            int to = part == 0 ? firstLength : bytes.length;
            StringBuilder hex = new StringBuilder("aa");
            // header, length, key, part number, data, checksum
            hex.append(String.format("%02x", (to - from) + 5));
            hex.append(String.format("%02x", key));
            hex.append(String.format("%02x", part + 1));
            for (int i = from; i < to; i++) {
                hex.append(String.format("%02x", bytes[i] & 0xFF));
            }
            frames[part] = toChecksumFrame(hex.toString());
        }
        return frames;
    }

    /**
     * Two-digit hex of a byte given as decimal text, signed or not: "44" gives "2c", "-128" gives
     * "80".
     */
    public static String c(String decimal) {
        return String.format("%02x", Integer.parseInt(decimal.trim()) & 0xFF);
    }
}
