/*
 * Builds an Intent that opens the system settings screen matching a requested permission for this
 * app. getSettingsIntent picks a builder only when the list holds exactly one of five recognised
 * permission strings. Each builder creates a settings action that depends on the Android version,
 * checks through canHandle that some activity resolves it, and otherwise falls back to the app
 * details screen. Every path therefore returns a non-null Intent, even where the signature is
 * nullable.
 */
package com.zallezo.sdk.zpermission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import kotlin.jvm.JvmStatic

/**
 * 根据权限构建跳转到对应系统设置页的 Intent，无法跳转时回退到应用详情页
 */
object PermissionSettingPage {

    /**
     * Every fallback in this object ends here; the package URI makes the screen open on this app's
     * own details page rather than the general app list.
     */
    fun getAppDetailsIntent(context: Context): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = buildPackageUri(context)
        return intent
    }

    fun getUnknownSourcesIntent(context: Context): Intent? {
        var intent: Intent? = null
        // Below Android O the intent stays null, so the fallback branch below returns the app
        // details screen.
        if (PermissionUtils.isAtLeastO()) {
            intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            intent.data = buildPackageUri(context)
        }
        // Resolving first keeps an action that no activity on this device handles from being
        // returned; such an intent would fail when started.
        return if (intent == null || !canHandle(context, intent)) {
            getAppDetailsIntent(context)
        } else intent
    }

    fun getNotificationIntent(context: Context): Intent? {
        var intent: Intent? = null
        if (PermissionUtils.isAtLeastO()) {
            intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            // This screen identifies the app through the EXTRA_APP_PACKAGE extra instead of a
            // package data URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        return if (intent == null || !canHandle(context, intent)) {
            getAppDetailsIntent(context)
        } else intent
    }

    fun getWriteSettingsIntent(context: Context): Intent? {
        var intent: Intent? = null
        // Only Android M and later get the dedicated write-settings screen; older versions fall
        // back to app details.
        if (PermissionUtils.isAtLeastM()) {
            intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = buildPackageUri(context)
        }
        return if (intent == null || !canHandle(context, intent)) {
            getAppDetailsIntent(context)
        } else intent
    }

    fun getStorageIntent(context: Context): Intent? {
        // There is no dedicated storage action here, so this always yields the app details screen.
        return getAppDetailsIntent(context)
    }

    fun getOverlayIntent(context: Context): Intent? {
        var intent: Intent? = null
        if (PermissionUtils.isAtLeastM()) {
            intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = buildPackageUri(context)
        }
        return if (intent == null || !canHandle(context, intent)) {
            getAppDetailsIntent(context)
        } else intent
    }

    @JvmStatic
    fun getSettingsIntent(context: Context, permissions: List<String>?): Intent? {
        // A null or empty list has no permission to target, so the general app page is used.
        if (permissions == null || permissions.isEmpty()) {
            return getAppDetailsIntent(context)
        }
        // Only single-permission lists get a dedicated page; for example [SYSTEM_ALERT_WINDOW,
        // WRITE_SETTINGS] has size 2 and falls through to app details, and so does a single
        // unrecognised permission.
        if (permissions.size == 1) {
            val permission = permissions[0]
            if ("android.permission.MANAGE_EXTERNAL_STORAGE" == (permission)) {
                return getStorageIntent(context)
            }
            if ("android.permission.REQUEST_INSTALL_PACKAGES" == (permission)) {
                return getUnknownSourcesIntent(context)
            }
            if ("android.permission.SYSTEM_ALERT_WINDOW" == (permission)) {
                return getOverlayIntent(context)
            }
            if ("android.permission.NOTIFICATION_SERVICE" == (permission)) {
                return getNotificationIntent(context)
            }
            if ("android.permission.WRITE_SETTINGS" == (permission)) {
                return getWriteSettingsIntent(context)
            }
        }
        return getAppDetailsIntent(context)
    }

    private fun buildPackageUri(context: Context): Uri {
        // For a package named com.example.app this yields "package:com.example.app", the form the
        // settings actions expect as data.
        return Uri.parse("package:" + context.packageName)
    }

    private fun canHandle(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits the query to activities accepting CATEGORY_DEFAULT, which are
        // the ones an implicit startActivity can launch.
        return context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ).isNotEmpty()
    }
}
