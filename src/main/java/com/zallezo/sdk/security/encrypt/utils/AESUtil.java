package com.zallezo.sdk.security.encrypt.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the key's UTF-8 bytes (16, 24 or 32 of them). The same text always gives the same
 * result, so an encrypted key finds its entry again; the URL-safe Base64 result is also a valid
 * file name.
 */
public class AESUtil {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    public static String encrypt(String data, String key) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)), FLAGS);
    }

    public static String decrypt(String data, String key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, FLAGS)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
