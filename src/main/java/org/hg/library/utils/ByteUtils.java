/*
 * Converts between primitive values, byte arrays and text, and formats bytes as hex or binary; all
 * multi-byte forms are big-endian, most significant byte first. The bit helpers test, set and
 * toggle single bits in bytes and shorts by shifting a 1 into position, and getBits extracts a run
 * of bits. The slicing helpers copy parts of arrays and throw when the requested range runs past
 * the source.
 */
package org.hg.library.utils;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;

public class ByteUtils {

    /**
     * Indexed by a nibble value from 0 to 15, giving its uppercase hex digit.
     */
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
    /**
     * Indexed by a nibble value, giving its four binary digits.
     */
    public static final String[] BINARY_NIBBLES = {
            "0000", "0001", "0010", "0011",
            "0100", "0101", "0110", "0111",
            "1000", "1001", "1010", "1011",
            "1100", "1101", "1110", "1111"
    };
    // XOR mask applied by xorWithMask
    public static final byte[] XOR_MASK = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0};

    // XOR fold uint16 to a single byte
    public static byte xorFoldShort(short value) {
        // For example, 0x1234 folds to 0x12 ^ 0x34 = 0x26.
        return (byte) (((value) & 0xFF) ^ ((value >>> 8) & 0xFF));
    }

    // Combine two bytes into a uint16
    public static short combineShort(byte high, byte low) {
        // Masking with 0xFF stops sign extension: high 0x80 and low 0x01 give 0x8001.
        return (short) (((high & 0xFF) << 8) | (low & 0xFF));
    }

    // True = 1; false = 0
    public static boolean isBitSet(byte b, int i) {
        // i is expected in 0 to 7, counting from the least significant bit.
        return (((b >> i) & 1) == 1);
    }

    // True = 1; false = 0
    public static boolean isShortBitSet(short value, int i) {
        return (((value >> i) & 1) == 1);
    }

    // Toggle bit i in byte b
    public static byte toggleBit(byte b, int i) {
        return setBit(b, i, !isBitSet(b, i));
    }

    public static int getBits(int buffer, int firstBit, int lastBit) {
        // Keeps bits firstBit through lastBit inclusive, shifted down to bit 0. For example,
        // buffer 214 (11010110) with firstBit 1 and lastBit 3 gives 107 & 7 = 3 (011).
        return (buffer >> firstBit) & ((int) (Math.pow(2.0, (double) ((lastBit - firstBit) + 1)) - 1.0d));
    }

    // Set bit i in byte b
    public static byte setBit(byte b, int i, boolean value) {
        // Clearing masks with the complement. For i 7, (byte) 0x80 is -128 and its complement is
        // 0x7F, so only the top bit is cleared.
        if (value)
            return (byte) (b | (byte) (1 << i));
        else
            return (byte) (b & ~((byte) (1 << i)));
    }

    // Set bit i in short value
    public static short setShortBit(short value, int i, boolean bit) {
        if (bit)
            return (short) (value | (short) (1 << i));
        else
            return (short) (value & ~((short) (1 << i)));
    }

    public static byte[] shortToBytes(short value) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((value >> 8) & 0xFF);
        bytes[1] = (byte) (value & 0xFF);
        return bytes;
    }

    public static short bytesToShort(byte[] values) {
        // values must hold at least two bytes, and only the first two are read.
        return (short) (((values[0] & 0xFF) << 8) | (values[1] & 0xFF));
    }

    public static short readShort(byte[] data, int offset) {
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    public static int bytesToInt(byte[] values) {
        return ((values[0] & 0xFF) << 24) | ((values[1] & 0xFF) << 16) | ((values[2] & 0xFF) << 8) | (values[3] & 0xFF);
    }

    public static long bytesToLong(byte[] bytes) {
        // Left-pads with zeros to eight bytes so that shorter arrays read as unsigned big-endian
        // values, e.g. {0x01, 0x02} gives 258. More than eight bytes makes the prefix length
        // negative and throws.
        byte[] prefix = new byte[8 - bytes.length];
        byte[] newA = ByteUtils.concat(prefix, bytes);
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.put(newA, 0, newA.length);
        ((Buffer) bb).flip();

        return bb.getLong();
    }

    public static byte[] longToBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // The absolute put at index 0 writes the eight big-endian bytes straight into the backing
        // array that array() returns.
        buffer.putLong(0, value);
        return buffer.array();
    }

    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);
        return bytes;
    }

    public static long readUnsignedInt(byte[] data, int offset) {
        // The final mask keeps the result in 0 to 4294967295, so bytes FF FF FF FF give 4294967295
        // rather than -1.
        return (long) ((long) (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF)) & 0xFFFFFFFFL;
    }

    public static Integer toUnsignedInteger(byte value) {
        return value & 0xFF;
    }

    public static String toUtf8String(byte[] data, int offset, int length) {
        try {
            return new String(data, offset, length, "UTF-8");
        } catch (Exception e) {
            // An out-of-range offset or length returns an empty string instead of throwing.
            return "";
        }
    }

    public static byte[] toUtf8Bytes(String data) {
        try {
            return data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new InvalidParameterException();
        }
    }


    public static String toHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }

        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // & 0xff turns a negative byte into 0 to 255, so the shift and the mask both index
            // HEX_CHARS within range.
            int b = bytes[i] & 0xff;
            hexChars[i * 2] = HEX_CHARS[b >>> 4];
            hexChars[i * 2 + 1] = HEX_CHARS[b & 0xf];
        }
        return new String(hexChars);
    }

    public static String byteToHex(byte value) {
        char[] hexChars = new char[2];
        int b = value & 0xff;
        hexChars[0] = HEX_CHARS[b >>> 4];
        hexChars[1] = HEX_CHARS[b & 0xf];
        return new String(hexChars);
    }

    public static String shortToHex(short value) {
        // High byte first, e.g. 0x1A2B gives "1A2B".
        return ByteUtils.byteToHex((byte) (value >>> 8)) + ByteUtils.byteToHex((byte) (value & 0xff));
    }

    public static String toSpacedHexString(byte[] bytes) {
        // Every byte, including the last, is followed by a space, e.g. {0x0A, 0xFF} gives "0A FF
        // ". A null array throws.
        char[] hexChars = new char[bytes.length * 3];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            hexChars[i * 3] = HEX_CHARS[b >>> 4];
            hexChars[i * 3 + 1] = HEX_CHARS[b & 0xf];
            hexChars[i * 3 + 2] = ' ';
        }
        return new String(hexChars);
    }

    public static String toBinaryString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two space-separated nibbles plus a trailing space, e.g. 0xA5 gives
            // "1010 0101 ".
            sb.append(BINARY_NIBBLES[((b >>> 4) & 0xf)]);
            sb.append(" ");
            sb.append(BINARY_NIBBLES[(b & 0xf)]);
            sb.append(" ");
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        int len = hexString.length();
        // Two characters make one byte, e.g. "0A1f" gives {0x0A, 0x1F}. An odd length makes the
        // last pair read past the end and throw.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    public static byte[] concat(byte[]... chunks) {
        int totalSize = 0;

        for (byte[] b : chunks) {
            totalSize += b.length;
        }

        byte[] data = new byte[totalSize];

        int pos = 0;
        for (byte[] b : chunks) {
            for (byte bi : b) {
                data[pos++] = bi;
            }
        }

        return data;
    }

    public static byte[] reverse(byte[] a) {
        byte[] reversedIndices = new byte[a.length];

        for (int i = 0; i < a.length; i++) {
            reversedIndices[i] = a[a.length - 1 - i];
        }

        return reversedIndices;
    }

    public static byte[] reverseRange(byte[] a, int startIndex, int length) {
        // length counts bytes from startIndex; it is not an end index.
        byte[] slice = copyOfRange(a, startIndex, length);
        return reverse(slice);
    }

    public static int unsignedByteValue(byte b) {
        return (int) b & 0xFF;
    }

    public static int unsignedShortValue(short s) {
        return (int) s & 0xFFFF;
    }

    public static byte[] xorWithMask(byte[] input) {
        byte[] data = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            // input may be no longer than XOR_MASK, or indexing the mask throws.
            data[i] = (byte) (XOR_MASK[i] ^ input[i]);
        }
        return data;
    }

    public static byte[] emptyBytes() {
        return new byte[0];
    }

    /**
     * size is a count, and System.arraycopy throws when from + size exceeds src.length. copySlice
     * behaves the same way.
     */
    public static byte[] copyOfRange(byte[] src, int from, int size) {
        byte[] r = new byte[size];
        System.arraycopy(src, from, r, 0, size);
        return r;
    }

    public static byte[] copySlice(byte[] src, int from, int size) {
        byte[] r = new byte[size];
        System.arraycopy(src, from, r, 0, size);
        return r;
    }

    public static byte[] safeSlice(byte[] src, int from, int toIndex) {
        // toIndex is a length. The slice succeeds when at least toIndex bytes follow from, so
        // length 4, from 0, toIndex 4 returns all four bytes.
        if (src != null && src.length - from >= toIndex) {
            byte[] slice = new byte[toIndex];
            for (int i = 0; i < toIndex; i++) {
                slice[i] = src[i + from];
            }

            return slice;
        } else {
            throw new RuntimeException();
        }
    }
}
