/*
 * Umeng setup in two steps: preInitUmeng passes the app key and master channel, and initUmeng
 * completes init with the same key and channel, then sets WeChat and Weibo sharing keys and their
 * file providers.
 */
package com.zallezo.theflash.common.init

import android.app.Application
import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * Umeng 初始化
 */
object UmengInitHelper {

    /**
     * Umeng expects preInit to run before init, so this call must come first.
     */
    fun preInitUmeng(app: Application) {
        UMConfigure.preInit(app, "YOUR_UMENG_APP_KEY", "master")
    }

    fun initUmeng(context: Context) {
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            "master",
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )

        PlatformConfig.setWeixin(
            "YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET"
        );
        // Must name a FileProvider authority declared for this app; Weibo reuses the same
        // authority below.
        PlatformConfig.setWXFileProvider("com.zallezo.theflash.smart.fileprovider");
        PlatformConfig.setSinaWeibo(
            "YOUR_WEIBO_APP_KEY",
            "YOUR_WEIBO_APP_SECRET",
            "http://sns.whalecloud.com"
        );
        PlatformConfig.setSinaFileProvider("com.zallezo.theflash.smart.fileprovider");
    }

}
