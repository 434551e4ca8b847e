/*
 * Holds the static key and flags that AESEncrypt reads on every call.
 */
package com.zallezo.sdk.storage.encrypt;

import android.text.TextUtils;

public class EncryptConfig {
    private static volatile boolean initialized = false;

    private static String key = "";
    private static boolean encryptKeys = false;
    private static boolean encryptData = false;

    private EncryptConfig() {
        throw new java.lang.AssertionError("no instance!");
    }

    public static String getKey() {
        return key;
    }

    /**
     * Only a non-empty key marks the config as initialized. After that, later calls return early
     * and change nothing. Calls with an empty key still overwrite both flags and leave the key as
     * it was.
     */
    public static void init(String key, boolean encryptKeys, boolean encryptData) {
        if (initialized) {
            return;
        }

        if (!TextUtils.isEmpty(key)) {
            EncryptConfig.key = key;
            initialized = true;
        }

        EncryptConfig.encryptKeys = encryptKeys;
        EncryptConfig.encryptData = encryptData;
    }

    public static boolean isEncryptData() {
        return encryptData;
    }

    public static boolean isEncryptKeys() {
        return encryptKeys;
    }
}
