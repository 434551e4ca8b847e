package com.zallezo.theflash.common.init

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.theflash.common.utils.isSandboxEnabled

/**
 * 路由初始化
 */
object RouterInitHelper {

    fun initRouter(app: Application) {
        if (isSandboxEnabled) { // 调试环境下额外开启 ARouter 调试选项
            ARouter.r()
            ARouter.q()
        }
        // init always runs, after the sandbox-only calls above.
        ARouter.init(app)
    }

}
