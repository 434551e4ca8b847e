/*
 * String key-value backend that StorageHandler calls with keys and values already encrypted.
 */
package com.zallezo.sdk.storage.core;

import java.util.Map;

public interface IStorageProcessor {
    void save(String key, String data);
    String load(String key);
    void remove(String key);
    void clear();
    Map<String, ?> getAll();
}
