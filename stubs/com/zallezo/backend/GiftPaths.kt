package com.zallezo.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the backend's activity and order paths (part of [Backend]): the running activity and
 * its home pop-up, the user's gifts (prizes won and blind-box appointments, kept in [Backend.winners]),
 * a prize's receiving address and its parcel's logistics, and the user's orders, paged.
 */
class GiftPaths(private val backend: Backend) {
    /** The running activity (activityCode, activityName, raffleH5, ruleH5, h5Title, titleColor, prize*), or none. */
    @Volatile var activity: Map<String, Any?>? = null

    /** The user's orders, newest first, by mobile (the order fields the app lists). */
    val orders = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    /** The courier's tracking of each parcel, by express code: newest first, each {ftime, status, context}. */
    val traces = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    init {
        backend.route("GET", "api/activity/info", false) { activityInfo() }
        backend.route("GET", "api/activity/home/pop", false) { homePop(null) }
        backend.route("GET", "lightning-service/activity/home/pop", true) { homePop(it.mobile) }
        backend.route("GET", "lightning-service/activity/winner/list/type", true) { gifts(it.mobile) }
        backend.route("PUT", "lightning-service/activity/winner/address", true) { setAddress(it) }
        backend.route("POST", "lightning-service/activity/express/info", true) { logistics(it.string("deliveryNo"), it.string("deliveryCompany")) }
        backend.route("GET", "lightning-service/order/my/data", true) { orderPage(it) }
    }

    private fun won(mobile: String) = backend.winners[mobile].orEmpty()

    private fun activityInfo() = activity?.let { it + ("activityStatus" to 1) }

    /** A user who has won in the running activity gets the win pop-up (3), anyone else the draw pop-up (4). */
    private fun homePop(mobile: String?): Map<String, Any?>? {
        val running = activity ?: return null
        val prize = mobile?.let { m -> won(m).firstOrNull { it["activityCode"] == running["activityCode"] } }
            ?: return running + ("prizeStatus" to 4)
        return running + prize + ("prizeStatus" to 3)
    }

    /** Prizes of activities ("entitle") and blind-box appointments ("appointment"). */
    private fun gifts(mobile: String): Map<String, Any?> {
        val (appointments, prizes) = won(mobile).partition { it["activityCode"] == backend.blindBoxActivity }
        return mapOf("entitle" to prizes, "appointment" to appointments)
    }

    /**
     * A new address (no receiveCode) goes to the user's prizes still waiting for one; a known one is
     * changed where it stands, until its parcel is sent. Either way the prize's order is confirmed.
     */
    private fun setAddress(call: Backend.Call): Any? {
        val address = listOf("receiveName", "receiveMobile", "receiveProvince", "receiveCity", "receiveArea", "receiveDetail")
            .associateWith { call.string(it) }
        if (address.values.any { it.isEmpty() }) throw Backend.Refusal("40004", "请填写完整地址")
        if (address.getValue("receiveMobile").length != 11) throw Backend.Refusal("40004", "请确保手机格式正确")
        val code = call.string("receiveCode")
        val targets = won(call.mobile).filter {
            if (code.isEmpty()) it["activityCode"] != backend.blindBoxActivity && it["activityReceiveDTO"] == null
            else (it["activityReceiveDTO"] as? Map<*, *>)?.get("receiveCode") == code
        }
        if (targets.isEmpty()) throw Backend.Refusal("40004", "没有待填写地址的奖品")
        if (targets.any { it["expressCode"] != null }) throw Backend.Refusal("40004", "奖品已发货，地址不可修改")
        val receiveCode = code.ifEmpty { UUID.randomUUID().toString().replace("-", "") }
        targets.forEach {
            it["activityReceiveDTO"] = address + ("receiveCode" to receiveCode)
            it["winnerStatus"] = 2
        }
        return null
    }

    /** Sends a prize's parcel: its express company and code, and the courier's first scan. */
    fun ship(mobile: String, activityCode: String, company: String, code: String) {
        val prize = won(mobile).first { it["activityCode"] == activityCode && it["activityReceiveDTO"] != null }
        prize["expressName"] = company
        prize["expressCode"] = code
        track(code, "已揽收", "快件已由${company}揽收")
    }

    /** One more courier scan of a parcel. */
    fun track(code: String, status: String, context: String) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        traces.getOrPut(code) { mutableListOf() }.add(0, mapOf("ftime" to time, "time" to time, "status" to status, "context" to context))
    }

    private fun logistics(code: String, company: String): Map<String, Any?> {
        val scans = traces[code] ?: throw Backend.Refusal("40005", "暂无物流信息")
        return mapOf("nu" to code, "com" to company, "state" to scans.first()["status"], "ischeck" to "0", "data" to scans)
    }

    private fun orderPage(call: Backend.Call): Map<String, Any?> {
        val all = orders[call.mobile].orEmpty()
        val size = call.int("pageSiz").coerceAtLeast(1)
        val pageNo = call.int("pageNo").coerceAtLeast(1)
        val totalPage = (all.size + size - 1) / size
        return mapOf("currentIndex" to pageNo.toString(), "pageSize" to size, "totalNumber" to all.size, "totalPage" to totalPage,
            "nextIndex" to minOf(pageNo + 1, totalPage), "preIndex" to maxOf(pageNo - 1, 1), "items" to all.drop((pageNo - 1) * size).take(size))
    }
}
