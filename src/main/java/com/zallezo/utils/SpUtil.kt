/*
 * Wraps a single shared MMKV store behind typed get and put calls. Before anything else,
 * initWithContext, initWithRootDir or setMmkv must fill the mmkv field. Until then, every read
 * returns null and every write, remove or clear does nothing, because each call goes through a
 * safe call on that field. The plain getters delegate to their WithDefault variants with a zero,
 * false or empty-string default, so once the store is set a missing key reads as that default
 * rather than null.
 */
package com.zallezo.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {
    /**
     * Null until one of the init methods or setMmkv runs; every member reads it through a safe
     * call.
     */
    private var mmkv: MMKV? = null
    fun clear() {
        mmkv?.clearAll()
    }

    /**
     * A stored false and a missing key both return false, while null means only that no store is
     * set.
     */
    fun getBoolean(key: String): Boolean? {
        return getBooleanWithDefault(key, false)
    }

    fun getBooleanWithDefault(key: String, value: Boolean): Boolean? {
        return mmkv?.decodeBool(key, value)
    }

    /**
     * Null is passed as the default, so an absent key and an unset store both yield null.
     */
    fun getBytes(key: String): ByteArray? {
        return mmkv?.decodeBytes(key, null)
    }

    fun getBytesWithDefault(key: String, defvalue: ByteArray): ByteArray? {
        return mmkv?.decodeBytes(key, defvalue)
    }

    fun getDouble(key: String): Double? {
        return getDoubleWithDefault(key, 0.0)
    }

    fun getDoubleWithDefault(key: String, defvalue: Double): Double? {
        return mmkv?.decodeDouble(key, defvalue)
    }

    fun getFloat(key: String): Float? {
        return getFloatWithDefault(key, 0.0f)
    }

    fun getFloatWithDefault(key: String, defvalue: Float): Float? {
        return mmkv?.decodeFloat(key, defvalue)
    }

    fun getInt(key: String): Int? {
        return getIntWithDefault(key, 0)
    }

    fun getIntWithDefault(key: String, defvalue: Int): Int? {
        return mmkv?.decodeInt(key, defvalue)
    }

    fun getLong(key: String): Long? {
        return getLongWithDefault(key, 0)
    }

    fun getLongWithDefault(key: String, defvalue: Long): Long? {
        return mmkv?.decodeLong(key, defvalue)
    }

    fun <T : Parcelable> getParcelable(
        key: String,
        tClass: Class<T>
    ): T? {
        return mmkv?.decodeParcelable(
            key, tClass
        )
    }

    fun <T : Parcelable> getParcelableWithDefault(
        key: String,
        tClass: Class<T>,
        defaultValue: T
    ): T? {
        return mmkv?.decodeParcelable(
            key, tClass, defaultValue
        )
    }

    fun getString(key: String): String? {
        return getStringWithDefault(key, "")
    }

    /**
     * Every key read is logged here, and getString routes through this method, so plain string
     * reads are logged too.
     */
    fun getStringWithDefault(key: String, defvalue: String): String? {
        LogUtils.log("mmkv-decodeString-key==", key)
        return mmkv?.decodeString(key, defvalue)
    }

    /**
     * An absent key yields an immutable empty set, so callers must copy it before adding to it.
     */
    fun getStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(
            key, Collections.emptySet()
        )
    }

    fun <T : Parcelable> putParcelable(
        key: String,
        parcelable: T?
    ) {
        // A null parcelable is dropped and the stored value is kept, so use remove to clear a key.
        if (parcelable == null) return

        mmkv?.encode(key, parcelable)
    }

    fun put(
        key: String,
        value: Any?
    ) {
        // The runtime type picks the matching MMKV encode overload; a null value, or a type such
        // as Short or a Parcelable, is logged but not stored.
        LogUtils.log("mmkv-encode-key==", key)
        if (value is String) {
            mmkv?.encode(key, value)
        } else if (value is Float) {
            mmkv?.encode(key, value)
        } else if (value is Boolean) {
            mmkv?.encode(key, value)
        } else if (value is Int) {
            mmkv?.encode(key, value)
        } else if (value is Long) {
            mmkv?.encode(key, value)
        } else if (value is Double) {
            mmkv?.encode(key, value)
        } else if (value is ByteArray) {
            mmkv?.encode(key, value)
        } else if (value is Void) {
        }
    }

    fun putStringSet(key: String, set: Set<String>?) {
        // A null set leaves the existing entry untouched rather than clearing it.
        if (set == null) return

        mmkv?.encode(key, set)
    }

    val mmkvInstance: MMKV?
        get() = mmkv

    /**
     * Initializes MMKV from the context and binds its default instance, replacing any instance
     * already held.
     */
    fun initWithContext(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * Same as initWithContext, except that MMKV keeps its files under the given directory.
     */
    fun initWithRootDir(rootDir: String) {
        MMKV.initialize(rootDir)
        mmkv = MMKV.defaultMMKV()
    }

    fun remove(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * Lets callers swap in another instance, or pass null to turn every call into a no-op.
     */
    fun setMmkv(mmkv: MMKV?) {
        this.mmkv = mmkv
    }
}
