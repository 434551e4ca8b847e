// Stand-in for the Tuya home SDK's home bean (not served).
package com.tuya.smart.home.sdk.bean

import com.tuya.smart.sdk.bean.DeviceBean

class HomeBean(var homeId: Long = 0, var name: String? = null, var deviceList: List<DeviceBean> = emptyList())
