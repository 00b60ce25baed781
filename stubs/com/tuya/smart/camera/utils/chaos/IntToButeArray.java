// Stand-in for the device-cloud vendor's camera utils (not served by any registry): an int as 4 bytes.
package com.tuya.smart.camera.utils.chaos;

public final class IntToButeArray {
    private IntToButeArray() {
    }

    /** Big-endian. */
    public static byte[] intToByteArray(int value) {
        return java.nio.ByteBuffer.allocate(4).putInt(value).array();
    }
}
