/*
 * Enumerates Bluetooth connection states, each paired with a String equal to its constant name.
 */
package com.zallezo.theflash.mine

enum class BleStatus(val status: String) {
    CONNECTING("CONNECTING"),
    CONNECTED("CONNECTED"),
    CONNECT_BREAK("CONNECT_BREAK")
}
