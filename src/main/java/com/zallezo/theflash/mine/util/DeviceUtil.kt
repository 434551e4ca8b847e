/*
 * Classifies a device status number, compared against DeviceStatus ordinals, into three
 * overlapping yes/no answers, and picks an on-check for a control mode. Each status test is a
 * deny-list, so any value not listed passes, including numbers outside the enum's range. The
 * switchable list is the workable list without TURN_STANDBY, so a standby device can be switched
 * but not worked.
 */
package com.zallezo.theflash.mine.util

import com.tuya.smart.sdk.bean.DeviceBean

object DeviceUtil {
    /**
     * Returns the singleton itself, for callers that use instance-style access.
     */
    val instance get() = this

    /**
     * 计算设备的工作状态
     */
    fun isAvailableStatus(status: Int): Boolean {
        // Statuses are matched by ordinal, so reordering the DeviceStatus constants changes which
        // numbers count as unavailable.
        if (status == DeviceStatus.CONNECTING.ordinal
            || status == DeviceStatus.CONNECT_FAIL.ordinal
            || status == DeviceStatus.ERROR.ordinal
            || status == DeviceStatus.OFFLINE.ordinal
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * 判断是否可工作
     */
    fun isWorkableStatus(status: Int): Boolean {
        // TURN_SHUTDOWN and TURN_STANDBY are rejected here, on top of the four states that
        // isAvailableStatus rejects.
        if (status == DeviceStatus.TURN_SHUTDOWN.ordinal ||
            status == DeviceStatus.TURN_STANDBY.ordinal ||
            status == DeviceStatus.CONNECTING.ordinal ||
            status == DeviceStatus.CONNECT_FAIL.ordinal ||
            status == DeviceStatus.ERROR.ordinal ||
            status == DeviceStatus.OFFLINE.ordinal
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * 判断是否可开关
     */
    fun isSwitchableStatus(status: Int): Boolean {
        // Same list as isWorkableStatus minus TURN_STANDBY: a standby status returns true here but
        // false there.
        if (status == DeviceStatus.TURN_SHUTDOWN.ordinal ||
            status == DeviceStatus.CONNECTING.ordinal ||
            status == DeviceStatus.CONNECT_FAIL.ordinal ||
            status == DeviceStatus.ERROR.ordinal ||
            status == DeviceStatus.OFFLINE.ordinal
        ) {
            return false
        } else {
            return true
        }
    }

    fun isControlEnabled(
        deviceBean: DeviceBean,
        mode: Int
    ): Boolean {
        // Mode 0 maps to USB, 1 to AC and 2 to DC (the list's button order); any other mode returns false.
        return when (mode) {
            0 -> {
                return isUsbOn(deviceBean)
            }

            1 -> {
                isAcOn(deviceBean)
            }

            2 -> {
                isDcOn(deviceBean)
            }

            else -> {
                false
            }
        }
    }
}
