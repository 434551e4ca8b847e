/*
 * Starts push through PushManage with the host and report URL supplied by helpers in the utils
 * package.
 */
package com.zallezo.theflash.common.init

import com.zallezo.theflash.common.push.PushManage
import com.zallezo.theflash.common.utils.getAuroraPushHost
import com.zallezo.theflash.common.utils.getAuroraPushReportUrl

/**
 * 推送初始化
 */
object PushInitHelper {

    fun initPush() {
        PushManage.initPush(getAuroraPushHost(), getAuroraPushReportUrl())
    }

}
