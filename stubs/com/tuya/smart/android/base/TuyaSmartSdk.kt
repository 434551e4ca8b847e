// Stand-in for the Tuya base SDK's start-up entry, not served: nothing to start.
package com.tuya.smart.android.base

import android.app.Application

object TuyaSmartSdk {
    @JvmStatic
    fun init(app: Application) {}
}
