/*
 * Turns a byte array into hex text; an empty array gives an empty string.
 */
package com.zallezo.sdk.security.base.utils;

/**
 * Lowercase hex, two digits a byte.
 */
public class HexUtil {
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking brings each byte into 0..255, so -1 becomes ff.
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
