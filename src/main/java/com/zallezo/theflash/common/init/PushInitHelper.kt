package com.zallezo.theflash.common.init

import com.zallezo.theflash.common.push.PushManage
import com.zallezo.theflash.common.utils.auroraPushHost
import com.zallezo.theflash.common.utils.auroraPushReportUrl

/**
 * 推送初始化
 */
object PushInitHelper {

    fun initPush() {
        // The push host and report URL come from the common utils config.
        PushManage.initPush(auroraPushHost, auroraPushReportUrl)
    }

}
