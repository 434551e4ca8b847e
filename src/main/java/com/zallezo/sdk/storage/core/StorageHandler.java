/*
 * Stores typed values in an IStorageProcessor under JSON-serialized keys. Each value is wrapped in
 * StorageValue, and both key and value text pass through an IEncrypt before saving. get,
 * getWithDefault and put chain to the WithEncrypt variants using the handler's own encrypt, while
 * those variants accept a different one per call. Reads reverse the path: the key is serialized
 * and encrypted the same way, then the loaded text is decrypted and parsed back.
 */
package com.zallezo.sdk.storage.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zallezo.sdk.storage.model.StorageValue;

import java.util.Objects;

public class StorageHandler<K, V> {
    private String key;
    private IStorageProcessor processor;
    private IEncrypt encrypt;

    public StorageHandler(String key, IStorageProcessor processor, IEncrypt encrypt) {
        this.key = key;
        this.processor = processor;
        this.encrypt = encrypt;
    }

    /**
     * A null encrypt passes text through unchanged, so the handler also works with no encryption
     * at all.
     */
    private String decrypt(IEncrypt encrypt, String originData) {
        if (encrypt != null) {
            return encrypt.decrypt(originData);
        } else {
            return originData;
        }
    }

    private String encrypt(IEncrypt encrypt, String originData) {
        if (encrypt != null) {
            return encrypt.encrypt(originData);
        } else {
            return originData;
        }
    }

    public void clear() {
        processor.clear();
    }

    public IEncrypt getEncrypt() {
        return encrypt;
    }

    public IStorageProcessor getProcessor() {
        return processor;
    }

    public String getKey() {
        return key;
    }

    /**
     * These method-level K and V hide the class's type parameters, so the class's generics do not
     * constrain the argument or result types.
     */
    public <K, V> V get(K key) {
        return getWithDefault(key, null);
    }

    public <K, V> V getWithDefault(K key, V defaultValue) {
        return getWithEncrypt(key, defaultValue, encrypt);
    }

    public <K, V> V getWithEncrypt(K key, V defaultValue, IEncrypt encrypt) {
        Objects.requireNonNull(key);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Keys are matched by their JSON form; for example, the String abc is stored as "abc" with
        // quotes. A lookup only finds the entry when encrypt returns the same output for the same
        // key text on every call.
        String keyStr = gson.toJson(key);

        String secureKeyStr = encrypt(encrypt, keyStr);
        String strV = processor.load(secureKeyStr);
        strV = decrypt(encrypt, strV);

        StorageValue<V> storageVle = gson.fromJson(strV, StorageValue.class);
        // Gson's fromJson returns null for null text, so a missing entry gives defaultValue.
        if (storageVle == null) {
            return defaultValue;
        } else {
            return storageVle.getValue();
        }
    }

    public <K, V> void put(K key, V value) {
        putWithEncrypt(key, value, encrypt);
    }

    public <K, V> void putWithEncrypt(K key, V value, IEncrypt encrypt) {
        Objects.requireNonNull(key);

        StorageValue<V> keyStorageValue = new StorageValue<>(value);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strKey = gson.toJson(key);
        String strValue = gson.toJson(keyStorageValue);

        String secureKeyStr = encrypt(encrypt, strKey);
        String secureVStr = encrypt(encrypt, strValue);

        processor.save(secureKeyStr, secureVStr);
    }

    /**
     * Uses the handler's encrypt, so an entry written through putWithEncrypt with another IEncrypt
     * is removed only if both produce the same encrypted key.
     */
    public void remove(K key) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String keyStr = gson.toJson(key);

        String encryptKeyStr = encrypt(encrypt, keyStr);
        processor.remove(encryptKeyStr);
    }
}
