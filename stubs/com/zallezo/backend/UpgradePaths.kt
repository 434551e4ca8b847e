package com.zallezo.backend

import com.sun.net.httpserver.HttpExchange

/** A release of the app the backend stand-in offers: its version, upgradeStrategy (1 may wait, 2 must), notes and package. */
class Release(val version: String, val strategy: Int, val content: String, val apk: ByteArray)

/** The upgrade check: the newest release when it is newer than the version the app sends, else strategy 0. */
internal fun Backend.upgradePaths() = route("GET", "api/appUpgrade/getUpgrades", false) { call ->
    val current = call.string("upgradeNumber")
    val newest = release?.takeIf { newer(it.version, current) }
    if (newest == null) mapOf("upgradeStrategy" to 0, "upgradeNumber" to current)
    else mapOf("upgradeStrategy" to newest.strategy, "upgradeNumber" to newest.version, "upgradeContent" to newest.content,
        "upgradeAddress" to "http://127.0.0.1:$port/packages/${newest.version}.apk")
}

/** The release's package, as a file server hands it out (no app headers). */
internal fun Backend.servePackage(exchange: HttpExchange) {
    val apk = release?.takeIf { exchange.requestURI.path == "/packages/${it.version}.apk" }?.apk
    exchange.sendResponseHeaders(if (apk == null) 404 else 200, apk?.size?.toLong() ?: -1)
    exchange.responseBody.use { if (apk != null) it.write(apk) }
}

/** Whether dotted version [a] is above [b], part by part (a missing part counts 0). */
private fun newer(a: String, b: String): Boolean {
    val x = a.split(".").map { it.toIntOrNull() ?: 0 }
    val y = b.split(".").map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) if (x.getOrElse(i) { 0 } != y.getOrElse(i) { 0 }) return x.getOrElse(i) { 0 } > y.getOrElse(i) { 0 }
    return false
}
