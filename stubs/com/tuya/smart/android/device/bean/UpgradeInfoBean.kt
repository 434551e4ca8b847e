// Stand-in for the Tuya SDK's firmware upgrade info, not served.
package com.tuya.smart.android.device.bean

/** [type] 9 is the device's main firmware; [upgradeStatus] 0 none, 1 available, 2 upgrading. */
class UpgradeInfoBean {
    var type: Int = 0
    var upgradeStatus: Int = 0
    var version: String? = null
    var currentVersion: String? = null
    var desc: String? = null
}
