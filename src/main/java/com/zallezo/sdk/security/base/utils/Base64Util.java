package com.zallezo.sdk.security.base.utils;

import android.util.Base64;

/**
 * Base64 without line breaks, so the result fits in a header value.
 */
public class Base64Util {
    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
