// Stand-in for the device-cloud vendor's camera encryption helper (not served by any registry).
package com.tuya.smart.camera.uiview.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    /** Writes {@code src} AES-encrypted (ECB, PKCS5) with the key's first 16 bytes to {@code destPath}; null on failure. */
    public static File encryptFile(String key, File src, String destPath) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            File dest = new File(destPath);
            try (FileOutputStream out = new FileOutputStream(dest)) {
                out.write(cipher.doFinal(Files.readAllBytes(src.toPath())));
            }
            return dest;
        } catch (Exception e) {
            return null;
        }
    }
}
