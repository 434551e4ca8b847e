/*
 * Picks the startup handler per process: the main process gets TheFlashMainProc, and every other
 * process gets TheFlashOtherProc.
 */
package com.zallezo.theflash

import androidx.annotation.Keep
import com.zallezo.theflash.common.proc.IApp
import com.zallezo.theflash.common.proc.IProc
import com.blankj.utilcode.util.ProcessUtils

/**
 * Keeps the class name intact so reflection can find it.
 */
@Keep
class TheFlashIApp : IApp {

    override fun getIPoc(): IProc {
        return if (ProcessUtils.isMainProcess()) TheFlashMainProc(
            "1004"
        )
        else TheFlashOtherProc("1004")
    }
}
