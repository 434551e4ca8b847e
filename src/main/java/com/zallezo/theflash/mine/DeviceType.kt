/*
 * Maps the single device type to its product ID string.
 */
package com.zallezo.theflash.mine

enum class DeviceType(val productId: String) {
    POWERB700("7b6ehcwebpdlo3na")
}
