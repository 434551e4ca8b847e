/*
 * Handles a press-twice-to-exit gesture with a 2000 ms window kept in lastBackPressTime, and
 * resolves color resources through the application context.
 */
package com.zallezo.core.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zallezo.toast.AppToast
import com.zallezo.utils.AppUtil
import com.blankj.utilcode.util.ActivityUtils

var lastBackPressTime: Long = 0

fun exitApp() {
    // lastBackPressTime starts at 0, so the first call always shows the toast; a second call
    // within 2000 ms finishes every activity and exits.
    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
        AppToast.show("再按一次退出程序")
        lastBackPressTime = System.currentTimeMillis()
    } else {
        try {
            ActivityUtils.finishAllActivities()
            System.exit(0)
        } catch (e: Exception) {
            System.exit(-1)
        }
    }
}

fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(AppUtil.getApp()!!, colorRes)
