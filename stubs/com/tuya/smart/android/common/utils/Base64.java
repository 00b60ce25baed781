// Stand-in for the device-cloud vendor's Base64 helper (not served): java.util.Base64.
package com.tuya.smart.android.common.utils;

public final class Base64 {
    private Base64() {
    }

    public static byte[] encodeBase64(byte[] bytes) {
        return java.util.Base64.getEncoder().encode(bytes);
    }
}
