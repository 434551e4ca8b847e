package com.zallezo.theflash.common.init

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.theflash.common.utils.isSandboxEnabled

/**
 * 路由初始化
 */
object RouterInitHelper {

    fun initRouter(app: Application) {
        if (isSandboxEnabled()) { // 调试环境下额外开启 ARouter 调试选项
            ARouter.openLog()
            ARouter.openDebug()
        }
        // The generated route tables: ARouter's own dex scan finds them on a device, not on a JVM
        // (no dex), so they are handed to it here first (registering twice is harmless; tables of
        // modules not in this build are skipped).
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Root\$\$theflashcommon", "Providers\$\$theflashcommon",
            "Root\$\$theflashlogin", "Providers\$\$theflashlogin", "Root\$\$dittowebviewui", "Providers\$\$dittowebviewui",
            "Root\$\$photochoose", "Providers\$\$photochoose")
            .forEach { runCatching { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") } }
        // init always runs, after the sandbox-only calls above.
        ARouter.init(app)
    }

}
