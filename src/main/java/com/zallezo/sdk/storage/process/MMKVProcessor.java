/*
 * Adapts an MMKV instance, selected by id, to the storage interface, and adds calls to list keys
 * and to migrate SharedPreferences content into it. Each method forwards to the single store
 * created in the constructor.
 */
package com.zallezo.sdk.storage.process;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.zallezo.sdk.storage.core.IStorageProcessor;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tencent 开源的mmkv 封装
 */
public class MMKVProcessor implements IStorageProcessor
{

    private MMKV store;

    public MMKVProcessor(Context context, String id)
    {
        this(context, id, false);
    }

    public MMKVProcessor(Context context, String id, boolean isMultiProcess) {
        // MMKV must be initialized before mmkvWithID is used; the call is repeated for every
        // processor built.
        MMKV.initialize(context);
        store = MMKV.mmkvWithID(id, isMultiProcess ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE);
    }

    @Override
    public void save(String key, String value)
    {
        store.encode(key, value);
    }

    public String[] allKeys()
    {
        return store.allKeys();
    }

    public void importFromSharedPreferences(SharedPreferences preferences)
    {
        store.importFromSharedPreferences(preferences);
    }

    @Override
    public void clear()
    {
        store.clear();
    }

    /**
     * Imports the preferences in iteration order into the same store. The list must not be null,
     * and a key present in several preferences ends with the last one's value.
     */
    public void importFromSharedPreferencesList(List<SharedPreferences> preferences)
    {
        Iterator<SharedPreferences> iterator = preferences.iterator();
        while (iterator.hasNext()) {
            SharedPreferences pref = iterator.next();
            store.importFromSharedPreferences(pref);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        return store.getAll();
    }

    @Override
    public String load(String key)
    {
        return store.decodeString(key);
    }

    @Override
    public void remove(String key)
    {
        store.remove(key);
    }

}
