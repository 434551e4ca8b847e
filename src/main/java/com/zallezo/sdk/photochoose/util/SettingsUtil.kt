/*
 * Opens the system app-details screen through the intent PermissionSettingPage builds; a null
 * context does nothing.
 */
package com.zallezo.sdk.photochoose.util

import android.content.Context
import com.zallezo.sdk.zpermission.PermissionSettingPage

object SettingsUtil {
    /**
     * 打开本应用的系统设置（应用详情）页
     */
    @JvmStatic
    fun openAppSettings(context: Context?) {
        context?.startActivity(PermissionSettingPage.getAppDetailsIntent(context))
    }
}
