// Stand-in for the device-cloud vendor's camera utils (not served by any registry): CRC-32 of bytes.
package com.tuya.smart.camera.utils.chaos;

public final class CRC32 {
    private CRC32() {
    }

    public static int getChecksum(byte[] bytes) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(bytes);
        return (int) crc.getValue();
    }
}
