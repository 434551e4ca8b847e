/*
 * Names six work modes, from standby through charging and discharging to shutdown.
 */
package com.zallezo.theflash.mine.util

enum class workModel {
    turn_standby,
    charging,
    discharging,
    dis_charge,
    turn_on,
    turn_shutdown
}
