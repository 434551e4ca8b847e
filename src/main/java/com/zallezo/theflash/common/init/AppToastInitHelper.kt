/*
 * Gives AppToast the application and a ToastStyle built from the application context, not an
 * activity context.
 */
package com.zallezo.theflash.common.init

import android.app.Application
import com.zallezo.theflash.common.widget.ToastStyle
import com.zallezo.toast.AppToast

/**
 * App Toast 初始化
 */
object AppToastInitHelper {

    fun initToast(app: Application) {
        AppToast.init(app, ToastStyle(app.applicationContext))
    }

}
