package com.zallezo.sdk.storage.encrypt;

import android.text.TextUtils;

import com.zallezo.sdk.security.encrypt.utils.AESUtil;
import com.zallezo.sdk.storage.core.IEncrypt;

/**
 * AES transform that uses the key held in EncryptConfig.
 */
public class AESEncrypt implements IEncrypt {
    @Override
    public String encrypt(String data) {
        String result = data;

        // Null or empty input is returned unchanged. When AESUtil throws (an invalid key), so does
        // this, and nothing is stored in plain text.
        if (!TextUtils.isEmpty(data) && EncryptConfig.isEncryptData()) {
            try {
                result = AESUtil.encrypt(data, EncryptConfig.getKey());
            } catch (Exception e) {
                throw new IllegalStateException("AES encryption failed", e);
            }
        }

        return result;
    }

    @Override
    public String decrypt(String data) {
        String result = data;

        if (!TextUtils.isEmpty(data) && EncryptConfig.isEncryptData()) {
            try {
                result = AESUtil.decrypt(data, EncryptConfig.getKey());
            } catch (Exception ignored) {

            }
        }

        return result;
    }
}
