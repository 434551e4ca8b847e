package com.zallezo.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The backend stand-in's rent paths (lend, borrow and group posts), on in-memory data: publish, update,
 * close and delete a post (its publisher only), the user's posts (paged), the open posts of a type near a
 * point (nearest first, within [radius] metres, paged), a post's detail with its distance, comments with
 * replies (add, page the top ones, expand the replies, delete one's own with its replies), the rent
 * comments on the user's posts and comments (the messages tab's rent page), a privacy number per caller
 * and post, the service's city list (its city table by first letter) and the lease-able device models.
 */
class RentPaths(backend: Backend) {
    /** The posts, newest first: the RentPublish fields plus publisherName, publisherAvatar. */
    val leases = CopyOnWriteArrayList<MutableMap<String, Any?>>()

    /** The comments and replies, oldest first (RentMessage fields). */
    val comments = CopyOnWriteArrayList<MutableMap<String, Any?>>()

    /** The privacy (AXB) number handed to each caller for each post, by "caller/leaseNo". */
    val privacyNumbers = HashMap<String, String>()

    /** How far from the asked point the map lists posts, in metres. */
    var radius = 50_000.0

    /** The lease-able device models (the server's item table). */
    val items = listOf(
        mapOf("itemName" to "闪电侠 1000", "itemImage" to "", "itemColor" to "黑色", "itemPower" to "1000W", "itemCapacity" to "1024Wh"),
        mapOf("itemName" to "闪电侠 1000", "itemImage" to "", "itemColor" to "白色", "itemPower" to "1000W", "itemCapacity" to "1024Wh"),
    )

    /** The cities served (the server's city table): code, name, first letter, province code and name. */
    val cities = listOf(
        listOf("131", "北京市", "B", "110000", "北京市"), listOf("289", "上海市", "S", "310000", "上海市"),
        listOf("179", "杭州市", "H", "330000", "浙江省"), listOf("340", "深圳市", "S", "440000", "广东省"),
        listOf("257", "广州市", "G", "440000", "广东省"), listOf("75", "成都市", "C", "510000", "四川省"),
    )

    private val ids = AtomicInteger(1_000_000)
    private val time get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    init {
        backend.route("POST", "lightning-service/lease/add", true) { publish(it, mutableMapOf("leaseNo" to UUID.randomUUID().toString().take(12))) }
        backend.route("PUT", "lightning-service/lease/update", true) { publish(it, own(it)) }
        backend.route("PUT", "lightning-service/lease/close", true) { own(it)["logicStatus"] = 2; true }
        backend.route("DELETE", "lightning-service/lease/delete", true) { c -> val lease = own(c)
            leases.remove(lease); comments.removeIf { it["bizNo"] == lease["leaseNo"] } }
        backend.route("GET", "lightning-service/lease/my", true) { c -> paged(leases.filter { it["publisherId"] == userId(c) }, c) }
        backend.route("GET", "api/lease/query", false) { near(it) }
        backend.route("GET", "lightning-service/lease/query", true) { near(it) }
        backend.route("GET", "api/lease/detail", false) { c -> shown(lease(c.string("leaseNo")), c) }
        backend.route("GET", "lightning-service/lease/items", true) { items.map { it + ("availableNum" to 0) } }
        backend.route("GET", "lightning-service/lease/axb-phone", true) { c -> val lease = lease(c.string("leaseNo"))
            mapOf("phone" to privacyNumbers.getOrPut("${userId(c)}/${lease["leaseNo"]}") { "170%08d".format(privacyNumbers.size + 1) }) }
        backend.route("GET", "lightning-service/china/region", true) { mapOf("cities" to cities.groupBy { it[2] }.toSortedMap().map { (letter, group) ->
            mapOf("firstLetter" to letter, "cityList" to group.map { mapOf("cityCode" to it[0], "cityName" to it[1], "firstLetter" to it[2],
                "provinceCode" to it[3], "provinceName" to it[4]) }) }) }
        // the comment paths serve trip-life posts too: a lease's comments are answered here, the others by TripLifePaths
        backend.route("POST", "lightning-service/comment/add", true) { if (isRent(it)) comment(it) else backend.tripLife.addComment(it) }
        backend.route("GET", "lightning-service/comment/next", false) { if (isRent(it)) topComments(it) else backend.tripLife.nextComments(it) }
        backend.route("GET", "lightning-service/comment/expand", false) { c -> if (isRent(c)) paged(comments.filter { it["parentId"] == c.int("id") }, c) else backend.tripLife.expand(c) }
        backend.route("DELETE", "lightning-service/comment/delete", true) { if (isRent(it)) deleteComment(it) else backend.tripLife.deleteComment(it) }
        backend.route("GET", "lightning-service/message/query", true) { if (it.int("category") == 1) rentNews(it) else backend.tripLife.messages(it) }
    }

    private fun userId(call: Backend.Call) = call.user!!["userId"].toString()

    private fun isRent(call: Backend.Call) = leases.any { it["leaseNo"] == call.string("bizNo") } || comments.any { it["id"] == call.int("id") }

    private fun lease(leaseNo: String) = leases.firstOrNull { it["leaseNo"] == leaseNo } ?: throw Backend.Refusal("40010", "发布不存在")

    /** The caller's own post named by leaseNo. */
    private fun own(call: Backend.Call) = lease(call.string("leaseNo")).also {
        if (it["publisherId"] != userId(call)) throw Backend.Refusal("40011", "只能操作自己的发布")
    }

    /** Stores the post's fields from the call (a new post, or the caller's own on update). */
    private fun publish(call: Backend.Call, lease: MutableMap<String, Any?>): String {
        val type = call.int("leaseType")
        val start = call.string("startTime")
        val end = call.string("endTime")
        if (type !in 1..3) throw Backend.Refusal("40012", "发布类型错误")
        if (end.isEmpty() || end < start) throw Backend.Refusal("40013", "结束时间不能早于开始时间")
        for (field in listOf("provinceCode", "provinceName", "cityCode", "cityName", "regionCode", "regionName", "address", "location", "leaseInfo"))
            lease[field] = call.params[field]
        lease += mapOf("leaseType" to type, "startTime" to start, "endTime" to end, "logicStatus" to 1, "updatedTime" to time)
        if (lease["publisherId"] == null) {
            lease += mapOf("publisherId" to userId(call), "publisherName" to call.user!!["username"], "publisherAvatar" to call.user["avatar"],
                "createdTime" to time, "lanV" to false)
            leases.add(0, lease)
        }
        return lease["leaseNo"] as String
    }

    /** The post as the map and the message page show it: its distance from the call's lat/lon and comment count. */
    private fun shown(lease: Map<String, Any?>, call: Backend.Call): Map<String, Any?> {
        val location = lease["location"] as? Map<*, *>
        val lat = call.string("lat").toDoubleOrNull()
        val lon = call.string("lon").toDoubleOrNull()
        val distance = if (lat == null || lon == null || location == null) null
        else metres(lat, lon, (location["lat"] as Number).toDouble(), (location["lon"] as Number).toDouble())
        return lease + mapOf("distance" to distance, "commentNum" to comments.count { it["bizNo"] == lease["leaseNo"] })
    }

    private fun near(call: Backend.Call): Map<String, Any?> {
        val found = leases.filter { it["leaseType"] == call.int("leaseType") && it["logicStatus"] == call.int("logicStatus") }
            .map { shown(it, call) }.filter { (it["distance"] as Double? ?: Double.MAX_VALUE) <= radius }
            .sortedBy { it["distance"] as Double }
        return paged(found, call)
    }

    /** One page (currentIndex from 1) in the lease lists' paging shape. */
    private fun paged(all: List<Any?>, call: Backend.Call): Map<String, Any?> {
        val index = call.int("currentIndex").coerceAtLeast(1)
        val size = call.int("pageSize").coerceAtLeast(1)
        val pages = (all.size + size - 1) / size
        return mapOf("totalNumber" to all.size, "totalPage" to pages, "currentIndex" to index, "preIndex" to index - 1,
            "nextIndex" to if (index < pages) index + 1 else index, "items" to all.drop((index - 1) * size).take(size))
    }

    private fun comment(call: Backend.Call): Map<String, Any?> {
        val lease = lease(call.string("bizNo"))
        val content = call.string("content").trim()
        if (content.isEmpty()) throw Backend.Refusal("40014", "内容不能为空")
        val parentId = call.params["parentId"]?.let { call.int("parentId") }
        val replied = call.params["replyId"]?.let { id -> comments.firstOrNull { it["id"] == call.int("replyId") } }
            ?: parentId?.let { id -> comments.firstOrNull { it["id"] == id } }
        if (parentId != null && replied == null) throw Backend.Refusal("40015", "留言不存在")
        val comment = mutableMapOf<String, Any?>("id" to ids.incrementAndGet(), "bizNo" to lease["leaseNo"], "bizType" to lease["leaseType"],
            "userId" to userId(call), "username" to call.user!!["username"], "avatar" to call.user["avatar"], "content" to content,
            "commentType" to if (parentId == null) 1 else 2, "parentId" to (parentId ?: 0), "replyId" to (replied?.get("id") ?: 0),
            "replyUsername" to replied?.get("username"), "replyUserId" to replied?.get("userId"),
            "isPublisher" to (lease["publisherId"] == userId(call)), "createdTime" to time, "timeTip" to "刚刚")
        comments += comment
        return comment
    }

    /** The post's top comments, newest first, the one asked for (topId) first, after lastId when given. */
    private fun topComments(call: Backend.Call): Map<String, Any?> {
        var top = comments.filter { it["bizNo"] == call.string("bizNo") && it["parentId"] == 0 }.reversed()
        top.firstOrNull { it["id"] == call.int("topId") }?.let { first -> top = listOf(first) + (top - first) }
        val withReplies = top.map { c -> val replies = comments.filter { it["parentId"] == c["id"] }
            c + mapOf("subNum" to replies.size, "subComments" to replies.take(1)) }
        val lastId = call.int("lastId")
        val after = if (lastId > 0) withReplies.dropWhile { it["id"] != lastId }.drop(1) else withReplies
        return if (lastId > 0) paged(after, Backend.Call(call.params + ("currentIndex" to 1), call.user)) else paged(after, call)
    }

    private fun deleteComment(call: Backend.Call): Map<String, Any?> {
        val comment = comments.firstOrNull { it["id"] == call.int("id") } ?: throw Backend.Refusal("40015", "留言不存在")
        if (comment["userId"] != userId(call)) throw Backend.Refusal("40016", "只能删除自己的留言")
        val removed = comments.filter { it === comment || it["parentId"] == comment["id"] }
        comments.removeAll(removed.toSet())
        return mapOf("num" to removed.size)
    }

    /** Rent comments (category 1) for the caller: on their posts, or replying to them, by others; newest first. */
    private fun rentNews(call: Backend.Call): Map<String, Any?> {
        val me = userId(call)
        val news = comments.reversed().filter { c ->
            c["userId"] != me && (c["replyUserId"] == me || leases.any { it["leaseNo"] == c["bizNo"] && it["publisherId"] == me })
        }.map { c ->
            val lease = leases.first { it["leaseNo"] == c["bizNo"] }
            mapOf("id" to c["id"], "type" to lease["leaseType"], "createdTime" to c["createdTime"], "body" to mapOf("id" to c["id"], "username" to c["username"],
                "avatar" to (c["avatar"] ?: ""), "commentAction" to if (c["replyUserId"] == me) "回复了你" else "评论了你", "content" to c["content"],
                "repliedContent" to comments.firstOrNull { it["id"] == c["replyId"] }?.get("content"), "timeTip" to c["timeTip"],
                "leaseDetail" to mapOf("startTime" to lease["startTime"], "endTime" to lease["endTime"], "leaseInfo" to lease["leaseInfo"],
                    "address" to lease["address"], "leaseNo" to lease["leaseNo"], "leaseType" to lease["leaseType"], "deleteFlag" to false)))
        }
        val page = paged(news, call)
        return mapOf("pageSize" to call.int("pageSize"), "currentIndex" to page["currentIndex"], "totalPage" to page["totalPage"], "items" to page["items"])
    }

    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val h = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
        return 2 * 6_371_000.0 * asin(sqrt(h))
    }
}
