package com.lannerix.ble;

/**
 * Turns encrypted bytes into hex text with XteaCipher and the static keyBytes.
 * decryptStringWithMask XORs every key byte with the mask, or uses keyBytes itself when the mask
 * is 0, and runs the cipher's encrypt direction.
 */
public final class StringDecryptor {

    public static byte[] keyBytes = {
            0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0,
            0, 0, 0, 0, 0, 0};

    public static String decryptString(byte[] encodeString) {
        byte[] keyBytesTemp = new byte[keyBytes.length];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytesTemp[i] = (byte) (keyBytes[i] ^ 0);
        }
        // XteaCipher.decrypt returns null when the stored length check fails, and that null is
        // passed on to bytesToHex.
        byte[] decrypt = XteaCipher.decrypt(encodeString, keyBytes);
        return HexUtils.bytesToHex(decrypt);
    }

    public static String decryptStringWithMask(byte[] encodeString, byte b) {
        byte[] keyBytesTemp = new byte[keyBytes.length];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytesTemp[i] = (byte) (keyBytes[i] ^ b);
        }
        // A mask of 0 uses the shared array itself instead of the copy.
        if (b == 0) {
            keyBytesTemp = keyBytes;
        }
        byte[] decrypt = XteaCipher.encrypt(encodeString, keyBytesTemp);
        return HexUtils.bytesToHex(decrypt);
    }
}
