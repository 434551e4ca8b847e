package com.zallezo.theflash.common.utils

import com.blankj.utilcode.util.AppUtils

/**
 * Whether this is a debuggable build of the app.
 */
fun isDebug(): Boolean = AppUtils.isAppDebug()
