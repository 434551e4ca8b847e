package com.zallezo.sdk.zpermission

import android.app.Activity
import android.content.Context
import com.zallezo.utils.LogUtils

/**
 * The checks and records around one request. The debug ones run only in a debuggable build.
 */
internal object PermissionChecker {
    private const val TAG = "ZPermissions"

    /** A request needs an activity that is still alive. */
    fun shouldProceed(activity: Activity?, debuggable: Boolean): Boolean {
        val alive = activity != null && !activity.isFinishing && !activity.isDestroyed
        if (!alive && debuggable) LogUtils.logTag(TAG, "no live activity, request dropped")
        return alive
    }

    /** Warns of permissions the manifest does not declare (the system would deny them at once). */
    fun prepareDebugRequest(context: Context?, permissions: List<String>, forceRequest: Boolean) {
        if (context == null || forceRequest) return
        val declared = PermissionUtils.getRequestedPermissions(context).orEmpty()
        val missing = permissions.filter { it !in declared }
        if (missing.isNotEmpty()) LogUtils.logTag(TAG, "not declared in the manifest: $missing")
    }

    fun recordDebugRequest(permissions: List<String>) {
        LogUtils.logTag(TAG, "request $permissions")
    }

    /** Forgets when these permissions were last declined, so a debug build is not held by the cooldown. */
    fun clearCachedPermissions(context: Context?, permissions: List<String>) {
        val editor = context?.getSharedPreferences(PermissionParams.PREF_NAME, Context.MODE_PRIVATE)?.edit() ?: return
        permissions.forEach { editor.remove(it) }
        editor.apply()
    }

    fun markRequestStarted(permissions: List<String>) {
        LogUtils.logTag(TAG, "request started $permissions")
    }

    fun recordRequest(context: Context?, permissions: List<String>) {
        LogUtils.logTag(TAG, "${context?.packageName} requests $permissions")
    }
}
