/*
 * Lists connection and network-provisioning states, each with pending, failure and success values.
 */
package com.zallezo.theflash.mine.util

enum class DeviceConnectStatus {
	CONNECTING,
	CONNECT_SUC,
	CONNECT_FAIL,
	// 配网
	DISTRIBUTION_NETWORK,
	DISTRIBUTION_NETWORK_FAIL,
	DISTRIBUTION_NETWORK_SUC
}
