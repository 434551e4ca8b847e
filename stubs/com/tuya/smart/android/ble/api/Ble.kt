// Stand-in for the Tuya BLE SDK's scan types (com.tuya.smart.android.ble.api), not served.
package com.tuya.smart.android.ble.api

enum class ScanType { SINGLE, MESH, SIG_MESH }

class LeScanSetting private constructor(val timeout: Long, val scanTypes: List<ScanType>) {
    class Builder {
        private var timeout = 40_000L
        private val types = ArrayList<ScanType>()
        fun setTimeout(timeout: Long) = apply { this.timeout = timeout }
        fun addScanType(type: ScanType) = apply { types += type }
        fun build() = LeScanSetting(timeout, types)
    }
}

/** A device advertising for pairing. */
class ScanDeviceBean {
    var id: String = ""
    var name: String = ""
    var productId: String = ""
    var uuid: String = ""
    var mac: String = ""
    var address: String = ""
    var deviceType: Int = 0

    override fun hashCode() = id.hashCode()
    override fun equals(other: Any?) = other is ScanDeviceBean && other.id == id
    override fun toString() = "ScanDeviceBean(id=$id, name=$name, productId=$productId)"
}

fun interface TyleScanCallback {
    fun onResult(bean: ScanDeviceBean)
}

fun interface BluetoothStateChangedListener {
    fun onBluetoothStateChanged(isOpen: Boolean)
}
