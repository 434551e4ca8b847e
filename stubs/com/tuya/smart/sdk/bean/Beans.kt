// Stand-in for the Tuya smart SDK's device beans (com.tuya.smart.sdk.bean), not served.
package com.tuya.smart.sdk.bean

/** A device of the user's home as the cloud keeps it; [dps] are its data points by id. */
class DeviceBean {
    var devId: String = ""
    var name: String? = null
    var productId: String = ""
    var iconUrl: String? = null
    var uuid: String? = null
    var mac: String? = null
    var isOnline: Boolean = false
    var isLocalOnline: Boolean = false
    var dps: MutableMap<String, Any> = HashMap()

    override fun toString() = "DeviceBean(devId=$devId, name=$name, productId=$productId, online=$isOnline, dps=$dps)"
}

class MultiModeActivatorBean {
    var deviceType: Int = 0
    var uuid: String? = null
    var address: String? = null
    var mac: String? = null
    var ssid: String? = null
    var pwd: String? = null
    var token: String? = null
    var homeId: Long = 0
    var timeout: Long = 0
}

class OTAErrorMessageBean(var text: String? = null) {
    override fun toString() = "OTAErrorMessageBean(text=$text)"
}
