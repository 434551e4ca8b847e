package com.zallezo.backend

/**
 * The backend stand-in's device paths (part of [Backend]): the products the app can add, and where each
 * of the user's devices was last reported to be.
 */
class DevicePaths(backend: Backend) {
    /** The product table: each product's PID, name and picture. */
    val products = mutableListOf(
        product("7b6ehcwebpdlo3na", "便携储能电源"),
        product("k3xq9w0m2dfa7lzp", "户外电源Pro"),
    )

    /** The location last reported for each device, by device id (lat, lng, address and the user's mobile). */
    val deviceLocations = java.util.concurrent.ConcurrentHashMap<String, Map<String, Any?>>()

    init {
        backend.route("GET", "lightning-service/power/pid", false) { products.filter { it["pidStatus"] == 1 } }
        backend.route("PUT", "lightning-service/power/device/{deviceId}", true) { c ->
            deviceLocations[c.string("deviceId")] = mapOf("lat" to c.params["lat"], "lng" to c.params["lng"], "address" to c.string("address"), "mobile" to c.mobile)
            null
        }
    }

    private fun product(pid: String, name: String) =
        mapOf("pid" to pid, "pidName" to name, "pidPicUrl" to "", "pidStatus" to 1, "createdTime" to "2024-01-01 00:00:00", "updatedTime" to "2024-01-01 00:00:00")
}
