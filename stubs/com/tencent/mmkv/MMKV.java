/*
 * Unlike Tencent MMKV, which implements SharedPreferences and SharedPreferences.Editor, this class
 * implements neither, so it can't be passed where one of those interfaces is expected.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV, whose native library cannot load on the JVM. A key-value store per id,
 * kept in memory and written through to one file per id under the root folder given to
 * initialize, so values outlive the instance. Only the members the app calls.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final HashMap<String, Object> values;

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public static synchronized String initialize(String root) {
        if (!root.equals(rootDir)) INSTANCES.clear();
        rootDir = root;
        new File(root).mkdirs();
        return root;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored. This stub has none of MMKV's cross-process locking, so a write from
     * another process to the same file is not seen here and may be overwritten.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        HashMap<String, Object> read = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                read = (HashMap<String, Object>) in.readObject();
            } catch (Exception ignored) {
                // an unreadable file starts the store empty, as a damaged MMKV file does
            }
        }
        values = read;
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    /**
     * Each change rewrites the whole map, where MMKV appends to a memory-mapped file. A failed
     * write still leaves the change in memory and returns false.
     */
    private boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * MMKV keeps no type with a value and decodes the stored bytes as whatever type is asked. Here
     * a value of another type gives defaultValue: encode(k, 5) then decodeLong(k, 9) gives 9,
     * since an Integer is not a Long.
     */
    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, float value) { return put(key, value); }

    public boolean encode(String key, double value) { return put(key, value); }

    public boolean encode(String key, String value) { return value == null ? removeValueForKey(key) : put(key, value); }

    public boolean encode(String key, byte[] value) { return value == null ? removeValueForKey(key) : put(key, value.clone()); }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeValueForKey(key) : put(key, new HashSet<>(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return removeValueForKey(key);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, new ParcelBytes(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }

    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }

    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }

    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }

    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }

    public String decodeString(String key) { return get(key, String.class, null); }

    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        byte[] value = get(key, byte[].class, null);
        return value == null ? defaultValue : value.clone();
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        @SuppressWarnings("unchecked") Set<String> value = get(key, HashSet.class, null);
        return value == null ? defaultValue : new HashSet<>(value);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        return decodeParcelable(key, type, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type, T defaultValue) {
        ParcelBytes bytes = get(key, ParcelBytes.class, null);
        if (bytes == null) return defaultValue;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes.data, 0, bytes.data.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) type.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    public synchronized String[] allKeys() { return values.keySet().toArray(new String[0]); }

    public synchronized boolean removeValueForKey(String key) {
        values.remove(key);
        return save();
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    public MMKV clear() {
        clearAll();
        return this;
    }

    /**
     * MMKV's getAll throws UnsupportedOperationException; this stub instead returns a copy of
     * every entry.
     */
    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    /** Copies every entry of the preferences of a type the store keeps; returns how many. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences preferences) {
        int count = 0;
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            Object v = e.getValue();
            if (v instanceof Set) v = new HashSet<>((Set<String>) v);
            if (v != null) {
                put(e.getKey(), v);
                count++;
            }
        }
        return count;
    }

    /** A marshalled Parcelable, kept apart from plain byte arrays. */
    private static final class ParcelBytes implements java.io.Serializable {
        final byte[] data;

        ParcelBytes(byte[] data) {
            this.data = data;
        }
    }
}
