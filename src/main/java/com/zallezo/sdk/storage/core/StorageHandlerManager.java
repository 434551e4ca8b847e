/*
 * Keeps a process-wide registry of StorageHandler instances keyed by category name. create and
 * createWithEncrypt build a handler, register it and return it. clearAll and clearHandler reach
 * the processors through this registry.
 */
package com.zallezo.sdk.storage.core;

import com.zallezo.sdk.storage.encrypt.NoneEncrypt;

import java.util.HashMap;
import java.util.Map;

public class StorageHandlerManager<K, V> {
    /**
     * Shared by all callers. Registering a category again replaces the earlier handler in the map.
     */
    private static Map<String, StorageHandler> handlers = new HashMap<>();

    public static void clearAll() {
        for (StorageHandler handler : handlers.values()) {
            handler.clear();
        }
    }

    public static <K, V> void clearHandler(String key) {
        StorageHandler<K, V> handler = get(key);
        if (handler != null) {
            get(key).clear();
        }
    }

    public static <K, V> StorageHandler<K, V> get(String key) {
        return handlers.get(key);
    }

    /**
     * Returns the live map rather than a copy, so changes made through it alter the registry.
     */
    public static Map<String, StorageHandler> getHandlers() {
        return handlers;
    }

    public static <K, V> StorageHandler<K, V> create(String category, IStorageProcessor processor) {
        // Uses NoneEncrypt, so keys and values are stored as plain JSON.
        StorageHandler<K, V> handler = new StorageHandler(category, processor, new NoneEncrypt());
        handlers.put(category, handler);

        return handler;
    }

    public static <K, V> StorageHandler<K, V> createWithEncrypt(String category, IStorageProcessor processor, IEncrypt encrypt) {
        StorageHandler<K, V> handler = new StorageHandler(category, processor, encrypt);
        handlers.put(category, handler);

        return handler;
    }
}
