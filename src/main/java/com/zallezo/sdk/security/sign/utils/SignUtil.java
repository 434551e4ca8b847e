/*
 * Computes message digests and HMAC-SHA256 signatures of strings and renders them as hex or Base64
 * text. The two HMAC methods run the same steps and differ only in the encoder they finish with.
 * sha256 and sha512 delegate to the private hash helper, while md5 has its own loop with UTF-8
 * input. Each method returns an empty string when a caught exception occurs instead of throwing
 * it.
 */
package com.zallezo.sdk.security.sign.utils;

import android.text.TextUtils;

import com.zallezo.sdk.security.base.utils.Base64Util;
import com.zallezo.sdk.security.base.utils.HexUtil;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {

    public static String hmacSha256Hex(String encryptText, String encryptKey) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            // Key and text are turned into bytes with the platform default charset, so non-ASCII
            // input depends on that default. A null key or text throws NullPointerException, which
            // these catch clauses do not handle.
            SecretKeySpec secret_key = new SecretKeySpec(encryptKey.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            byte[] signature = sha256_HMAC.doFinal(encryptText.getBytes());
            return HexUtil.bytesToHex(signature);
        } catch (NoSuchAlgorithmException | InvalidKeyException ignored) {
        }
        return "";
    }

    public static String hmacSha256Base64(String encryptText, String encryptKey) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(encryptKey.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            byte[] signature = sha256_HMAC.doFinal(encryptText.getBytes());

            // Same MAC bytes as hmacSha256Hex, encoded with Base64Util instead of hex.
            return Base64Util.encodeToString(signature);
        } catch (NoSuchAlgorithmException | InvalidKeyException ignored) {
        }
        return "";
    }

    private static String hash(String text, String type) {
        // TextUtils.isEmpty is true for null as well as "", so both return an empty string without
        // hashing.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance(type);
            md.update(text.getBytes());
            byte[] byteArray = md.digest();
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                // Each byte is masked to 0..255 and padded to two hex digits. For example, 0x0A
                // gives "a" from toHexString and becomes "0a", so a SHA-256 digest always yields
                // 64 characters.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
            resultString = md5StrBuff.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        return resultString;
    }

    public static String md5(String sequence) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            // Input is encoded as UTF-8, and null is not checked first. A null sequence throws
            // inside the try, and the broad catch turns that into an empty string.
            messageDigest.update(sequence.getBytes("UTF-8"));
            byte[] resultByteArray = messageDigest.digest();

            StringBuilder stringBuilder = new StringBuilder(resultByteArray.length * 2);
            for (byte byteResult : resultByteArray) {
                int value = byteResult & 0xFF;
                // Values below 16 get a leading zero, giving 32 characters for the 16-byte MD5
                // digest.
                if (value < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(value));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static String sha256(String text) {
        return hash(text, "SHA-256");
    }

    public static String sha512(String text) {
        return hash(text, "SHA-512");
    }
}
