package com.zallezo.theflash

import android.app.Application
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.theflash.common.proc.OtherProc

class TheFlashOtherProc(appKey: String) : OtherProc(appKey) {

    override fun onCreate(app: Application) {
        // Unlike the main process, this process initializes TuyaHomeSdk without waiting for
        // privacy consent.
        super.onCreate(app)
        // Initialization of the Tuya Smart SDK
        TuyaHomeSdk.init(app)
        // Set debugging mode
        TuyaHomeSdk.setDebugMode(true)
    }
}
