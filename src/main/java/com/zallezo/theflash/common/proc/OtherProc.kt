/*
 * Performs setup for processes other than main. It logs the current process name, then runs env,
 * router, map, push, toolkit, theme and toast setup in sequence. Unlike MainProc, map and push
 * start here without waiting on PrivacyManager. Network, player, sensor analytics and Umeng setup
 * are not done in these processes.
 */
package com.zallezo.theflash.common.proc

import android.app.Application
import com.zallezo.theflash.common.init.AppThemeInitHelper
import com.zallezo.theflash.common.init.AppToastInitHelper
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.init.EnvInitHelper
import com.zallezo.theflash.common.init.PushInitHelper
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.init.ToolkitInitHelper
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.ProcessUtils

open class OtherProc(val appKey: String) : IProc {
    override fun onCreate(app: Application) {
        LogUtils.log("OtherProc=${ProcessUtils.getCurrentProcessName()}")
        EnvInitHelper.initEnv()
        RouterInitHelper.initRouter(app)
        BaiduInitHelper.initBaiduMap(app)
        PushInitHelper.initPush()
        ToolkitInitHelper.initToolkit(app)
        AppThemeInitHelper.initLightTheme()
        AppToastInitHelper.initToast(app)
    }

    override fun name(): String {
        return "other"
    }
}
