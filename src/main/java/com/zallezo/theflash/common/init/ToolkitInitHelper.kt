/*
 * Builds ToolKit for the app with setEnabled(false), so it exists but starts disabled.
 */
package com.zallezo.theflash.common.init

import android.app.Application
import com.zallezo.toolkit.ToolKit

/**
 * ToolKit 初始化
 */
object ToolkitInitHelper {

    fun initToolkit(app: Application) {
        ToolKit.Builder(app).setEnabled(false).build()
    }

}
