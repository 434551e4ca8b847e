/*
 * Forwards the app's log calls to utilcodex's LogUtils, imported as Log. log and debug both write
 * at debug level, and logWithTag and logTag both write debug with a tag. print writes at verbose,
 * and getConfig exposes the library's settings.
 */
package com.zallezo.utils

import com.blankj.utilcode.util.LogUtils as Log

/**
 * The app's log calls, written to logcat through utilcodex's LogUtils.
 */
object LogUtils {
    /**
     * The spread operator passes the array on as separate arguments; without it the whole array
     * would be logged as one object.
     */
    @JvmStatic
    fun log(vararg contents: Any?) = Log.d(*contents)

    @JvmStatic
    fun debug(vararg contents: Any?) = Log.d(*contents)

    @JvmStatic
    fun info(vararg contents: Any?) = Log.i(*contents)

    @JvmStatic
    fun error(vararg contents: Any?) = Log.e(*contents)

    @JvmStatic
    fun print(vararg contents: Any?) = Log.v(*contents)

    @JvmStatic
    fun logWithTag(tag: String, vararg contents: Any?) = Log.dTag(tag, *contents)

    @JvmStatic
    fun logTag(tag: String, vararg contents: Any?) = Log.dTag(tag, *contents)

    @JvmStatic
    fun logError(tag: String, msg: String, e: Throwable?) = Log.eTag(tag, msg, e)

    @JvmStatic
    fun logException(e: Throwable) = Log.e(e)

    @JvmStatic
    fun getConfig(): Log.Config = Log.getConfig()
}
