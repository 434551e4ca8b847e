/*
 * Callback contract that reports a change in network state as an integer code.
 */
package com.zallezo.sdk.network.iface

/**
 * 网络状态变化接口
 */
interface NetworkInterface {
    fun onNetworkStateChanged(state: Int)
}
