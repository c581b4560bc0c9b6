package com.app.dingdong.client.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of stored values, Base64 text out. The key bytes are the SHA-256 digest of the
 * key text, so a key text of any length gives a 256-bit key.
 */
public class AESUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptData(String text, String key) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key);
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the decrypted text, or data unchanged when it is not such cipher text
     */
    public static String decryptData(String data, String key) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key);
            byte[] text = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(text, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return data;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
        return cipher;
    }
}
