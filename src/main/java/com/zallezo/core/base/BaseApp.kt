/*
 * Initializes shared services when the application starts, and stores the instance statically so
 * getContext() works without a Context.
 */
package com.zallezo.core.base

import android.app.Application
import android.content.Context
import com.zallezo.core.ActivityLifecycleManager
import com.zallezo.toast.AppToast
import com.zallezo.toast.style.ToastXdStyle
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils

open class BaseApp : Application() {

    companion object {
        private lateinit var baseApplication: BaseApp

        /**
         * Throws if called before onCreate has stored the instance, because the field is lateinit.
         */
        fun getContext(): Context {
            return baseApplication
        }
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        baseApplication = this
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance())
        LogUtils.info("packagename==", ProcessUtils.getCurrentProcessName())
        // The storage root is per process: filesDir/mmkv/ plus the current process name, so
        // processes do not share one directory.
        SpUtil.initWithRootDir(filesDir.absolutePath + "/mmkv/" + ProcessUtils.getCurrentProcessName())
        AppToast.init(
            this,
            ToastXdStyle(this)
        ) // 初始化吐司，设置统一的提示框样式
    }
}
