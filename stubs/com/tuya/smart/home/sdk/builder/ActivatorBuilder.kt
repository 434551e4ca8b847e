// Stand-in for the Tuya home SDK's Wi-Fi (EZ) activator settings, not served.
package com.tuya.smart.home.sdk.builder

import android.content.Context
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.enums.ActivatorModelEnum

class ActivatorBuilder {
    var ssid: String? = null; private set
    var password: String? = null; private set
    var token: String? = null; private set
    var timeOut: Long = 100; private set
    var activatorModel: ActivatorModelEnum = ActivatorModelEnum.TY_EZ; private set
    var listener: ITuyaSmartActivatorListener? = null; private set

    fun setSsid(ssid: String?) = apply { this.ssid = ssid }
    fun setPassword(password: String?) = apply { this.password = password }
    /**
     * The context is dropped here, unlike the SDK's builder, which keeps it for pairing.
     */
    fun setContext(context: Context) = this
    fun setActivatorModel(model: ActivatorModelEnum) = apply { activatorModel = model }
    fun setToken(token: String?) = apply { this.token = token }
    fun setTimeOut(timeOut: Long) = apply { this.timeOut = timeOut }
    fun setListener(listener: ITuyaSmartActivatorListener) = apply { this.listener = listener }
}
