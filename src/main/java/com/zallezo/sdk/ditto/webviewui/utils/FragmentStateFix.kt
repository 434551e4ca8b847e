/*
 * Resets the class loader of a restored Fragment state bundle, and of each bundle nested under the
 * saved-state-registry key, to the loader of the context's class, but only on API levels 28 and
 * 29.
 */
package com.zallezo.sdk.ditto.webviewui.utils

import android.content.Context
import android.os.Build
import android.os.Bundle

/**
 * 此类在对Fragment中保存的用户数据解组时重新设置classLoader
 */
object FragmentStateFix {

    private val allowedModels = "all"

    /**
     * With allowedModels set to "all" every device on those two API levels qualifies; any other
     * value is read as a comma-separated list of Build.MODEL names.
     */
    private fun Context.shouldApplyFix(): Boolean {
        if (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 28) {
            return when {
                allowedModels == "all" -> true
                allowedModels.split(",").contains(Build.MODEL) -> true
                else -> false
            }
        }
        return false
    }

    fun fixClassLoaders(context: Context, bundle: Bundle?) {
        val hasCompatibleBundle = bundle != null
        val accurateClassLoaderExists = hasCompatibleBundle && context.shouldApplyFix()
        if (!hasCompatibleBundle || !accurateClassLoaderExists) {
            return
        }
        bundle?.classLoader = context.javaClass.classLoader
        val savedStateRegistryBundle = bundle?.getBundle(
            "androidx.lifecycle.BundlableSavedStateRegistry.key"
        )
        savedStateRegistryBundle?.keySet()?.forEach {
            when (val value = savedStateRegistryBundle.get(it)) {
                is Bundle -> value.classLoader = context.javaClass.classLoader
            }
        }
    }
}
