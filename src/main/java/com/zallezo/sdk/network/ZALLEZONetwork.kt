/*
 * Holds one process-wide NetworkInterface, null until something assigns it.
 */
package com.zallezo.sdk.network

import com.zallezo.sdk.network.iface.NetworkInterface

object ZALLEZONetwork {
    var networkInterface: NetworkInterface? = null
}
