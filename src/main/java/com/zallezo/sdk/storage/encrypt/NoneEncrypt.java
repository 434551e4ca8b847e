/*
 * Identity IEncrypt that returns its input unchanged, including null. StorageHandlerManager.create
 * uses it by default.
 */
package com.zallezo.sdk.storage.encrypt;

import com.zallezo.sdk.storage.core.IEncrypt;

public class NoneEncrypt implements IEncrypt {
    @Override
    public String encrypt(String data) {
        return data;
    }

    @Override
    public String decrypt(String data) {
        return data;
    }
}
