package com.zallezo.sdk.storage.model;

import com.google.gson.Gson;

/**
 * The stored form of a value. It keeps the value's class, so a value read back through the raw
 * StorageValue class comes back as that class (an Integer, a bean) and not as Gson's Double or map.
 */
public class StorageValue<V> {
    private final V value;
    private final String type;

    public StorageValue(V value) {
        this.value = value;
        this.type = value == null ? null : value.getClass().getName();
    }

    @SuppressWarnings("unchecked")
    public V getValue() {
        if (value == null || type == null) {
            return value;
        }
        try {
            Gson gson = new Gson();
            return (V) gson.fromJson(gson.toJsonTree(value), Class.forName(type));
        } catch (ClassNotFoundException e) {
            return value;
        }
    }
}
