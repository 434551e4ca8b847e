// Stand-in for the Tuya BLE SDK's connect request, not served.
package com.tuya.smart.android.ble.builder

class BleConnectBuilder {
    enum class Level { NORMAL, FORCE }

    var devId: String? = null
    var isDirectConnect: Boolean = false
    var isAutoConnect: Boolean = false
    var level: Level = Level.NORMAL
}
