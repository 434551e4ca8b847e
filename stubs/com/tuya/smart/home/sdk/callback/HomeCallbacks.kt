// Stand-in for the Tuya home SDK's home callbacks (not served).
package com.tuya.smart.home.sdk.callback

import com.tuya.smart.home.sdk.bean.HomeBean

interface ITuyaGetHomeListCallback {
    fun onSuccess(homeBeans: List<HomeBean>?)
    fun onError(errorCode: String?, error: String?)
}

interface ITuyaHomeResultCallback {
    fun onSuccess(bean: HomeBean?)
    fun onError(errorCode: String?, errorMsg: String?)
}
