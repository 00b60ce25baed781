package com.obtefen.geeksmarthome.activity.mattress.yzm.utils;

import com.clj.fastble.utils.HexUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the mattress's new (FFE0) protocol. The payload of a frame is the cipher text of the
 * plain records, block by block with the 16-character key and no IV (ECB); the plain records are
 * filled up to whole blocks with zero bytes, which the record parser reads as the end. Text in and
 * out is hex.
 */
public class AES {
    private static final String TRANSFORMATION = "AES/ECB/NoPadding";
    private static final int BLOCK_SIZE = 16;

    /**
     * Plain hex in, cipher hex out; the plain bytes are filled with zeros up to whole blocks.
     */
    public static String encrypt(String hex, String key) throws Exception {
        byte[] plain = BleUtils.hexStringToBytes(hex);
        int blocks = Math.max(1, (plain.length + BLOCK_SIZE - 1) / BLOCK_SIZE);
        byte[] padded = new byte[blocks * BLOCK_SIZE];
        System.arraycopy(plain, 0, padded, 0, plain.length);
        return HexUtil.formatHexString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(padded));
    }

    /**
     * Cipher hex in (whole blocks), plain hex out, zero fill included.
     */
    public static String decrypt(String hex, String key) throws Exception {
        byte[] encrypted = BleUtils.hexStringToBytes(hex);
        return HexUtil.formatHexString(cipher(Cipher.DECRYPT_MODE, key).doFinal(encrypted));
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
