package com.obtefen.geeksmarthome.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the backend's "data" parameter and response field: AES/CBC/PKCS5Padding with the key
 * and IV taken as UTF-8 bytes (16, 24 or 32 bytes of key, 16 of IV) and the cipher text carried
 * as Base64 without line breaks. Both transports (api/BaseApi and unnamed/Network) use it with
 * the key and IV that MainProcessApp supplies.
 */
public class AESUtil {

    private static final String TAG = "AESUtil";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Encrypts UTF-8 text and returns it as Base64, or null when the key, IV or input is unusable.
     */
    public static String encrypt(String plainText, String key, String iv) {
        if (plainText == null) {
            return null;
        }
        try {
            Cipher cipher = newCipher(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
            return null;
        }
    }

    /**
     * Decrypts Base64 text made by {@link #encrypt} and returns the UTF-8 plain text, or null when
     * the input is not Base64, was made with another key or IV, or the key or IV are unusable.
     */
    public static String decrypt(String cipherText, String key, String iv) {
        if (cipherText == null) {
            return null;
        }
        try {
            Cipher cipher = newCipher(Cipher.DECRYPT_MODE, key, iv);
            byte[] decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed", e);
            return null;
        }
    }

    private static Cipher newCipher(int mode, String key, String iv) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, keySpec, ivSpec);
        return cipher;
    }
}
