package com.zallezo.theflash.mine.util

/**
 * Ordinals are compared as ints in setDeviceStatusStyle; reordering entries changes styling.
 */
enum class DeviceStatus {
	OFFLINE,
	CONNECTING,
	CONNECT_FAIL,
	CONNECTED,
	ERROR,
	CHARGING, // 充电中
	DISCHARGING, // 放电中
	TURN_ON, // 主动开机
	TURN_STANDBY, // 低功耗模式
	TURN_SHUTDOWN, // 主动关机
}
