package com.zallezo.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Part of the backend stand-in (see Backend): the trip-life paths beside the feed. A post's details (articles and
 * videos alike, signed in or out), like and unlike, the comments under a post (the count, top-level comments newest
 * first paged by the last id given, with a chosen comment on top, their replies paged, adding and deleting one's
 * own), the feed without what the user reported or blocked (ProfilePaths' black list) and the trip-life comment
 * messages of a user (comments on their posts, replies to their comments). All on Backend.articles, which the feed
 * serves through [feed].
 */
class TripLifePaths(private val backend: Backend) {
    /** Who likes each post: mobiles by bizId. */
    val likes = ConcurrentHashMap<String, MutableSet<String>>()

    /** Every comment and reply, oldest first, in the app's comment shape (id, bizNo, parentId, replyId, userId...). */
    val comments = CopyOnWriteArrayList<MutableMap<String, Any?>>()

    private val ids = AtomicInteger()

    init {
        backend.route("GET", "lightning-service/electric/life/{bizId}/", true) { details(it) }
        backend.route("GET", "api/electric/life/{bizId}/", false) { details(it) }
        backend.route("PUT", "lightning-service/electric/life/like/{bizId}", true) { c -> post(c).let { likes.getOrPut(c.string("bizId")) { ConcurrentHashMap.newKeySet() } += c.mobile }; "" }
        backend.route("DELETE", "lightning-service/electric/life/like/{bizId}", true) { c -> likes[post(c)["bizId"]]?.remove(c.mobile); "" }
        backend.route("GET", "lightning-service/comment/count", false) { c -> mapOf("num" to comments.count { it["bizNo"] == c.string("bizNo") }) }
        backend.route("GET", "lightning-service/comment/next", false) { nextComments(it) }
        backend.route("GET", "lightning-service/comment/expand", false) { expand(it) }
        backend.route("POST", "lightning-service/comment/add", true) { addComment(it) }
        backend.route("DELETE", "lightning-service/comment/delete", true) { deleteComment(it) }
        backend.route("GET", "lightning-service/message/query", true) { messages(it) }
    }

    /** The posts [user] sees, likes counted: those the user blocked, or whose author the user blocked, are left out. */
    fun feed(user: Map<String, Any?>?): List<Map<String, Any?>> {
        // a signed-out caller has no black list
        val blocked = user?.let { backend.profile.blackLists[it["mobile"]] }.orEmpty().toList()
        return backend.articles.filter { post ->
            blocked.none { (it["blackType"] == 1 && it["blackId"] == post["bizId"]) || (it["blackType"] == 3 && it["blackId"] == post["bizAuthor"].toString()) }
        }.map { shown(it, user) }
    }

    private fun shown(post: Map<String, Any?>, user: Map<String, Any?>?): Map<String, Any?> {
        val likers = likes[post["bizId"]].orEmpty()
        return post + mapOf("bizLikes" to (post["bizLikes"] as? Number ?: 0).toInt() + likers.size, "bizLike" to (user?.get("mobile") in likers))
    }

    private fun post(call: Backend.Call) = backend.articles.firstOrNull { it["bizId"] == call.string("bizId") } ?: throw Backend.Refusal("40404", "内容已删除")

    private fun details(call: Backend.Call) = shown(post(call), call.user)

    private fun replies(parentId: Int) = comments.filter { it["parentId"] == parentId }

    fun expand(call: Backend.Call) = page(replies(call.int("id")), call.int("currentIndex"), call.int("pageSize"))

    /** Top-level comments of a post, newest first (topId first of all), from after lastId, with their first reply. */
    fun nextComments(call: Backend.Call): Map<String, Any?> {
        val top = comments.filter { it["bizNo"] == call.string("bizNo") && it["parentId"] == 0 }.reversed().sortedBy { it["id"] != call.int("topId") }
        val after = if (call.int("lastId") > 0) top.dropWhile { it["id"] != call.int("lastId") }.drop(1) else top
        val items = after.take(call.int("pageSize").coerceAtLeast(1)).map { it + mapOf("subNum" to replies(it["id"] as Int).size, "subComments" to replies(it["id"] as Int).take(1)) }
        return mapOf("totalNumber" to top.size, "items" to items)
    }

    fun addComment(call: Backend.Call): Map<String, Any?> {
        val post = backend.articles.firstOrNull { it["bizId"] == call.string("bizNo") } ?: throw Backend.Refusal("40404", "内容已删除")
        val parent = comments.firstOrNull { it["id"] == call.int("parentId") }
        val replied = comments.firstOrNull { it["id"] == call.int("replyId") }
        if (call.string("content").isBlank() || (call.int("parentId") > 0 && parent == null)) throw Backend.Refusal("40001", "评论失败")
        val userId = call.user!!["userId"].toString()
        val now = Date()
        val comment = mutableMapOf<String, Any?>("id" to ids.incrementAndGet(), "bizNo" to call.string("bizNo"), "bizType" to call.int("bizType"),
            "userId" to userId, "username" to call.user["username"], "avatar" to "", "content" to call.string("content"),
            "commentType" to if (parent == null) 0 else 1, "parentId" to (parent?.get("id") ?: 0), "replyId" to (replied?.get("id") ?: 0),
            "replyUsername" to replied?.get("username"), "isPublisher" to (userId == post["bizAuthor"].toString()),
            "createdTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), "timeTip" to SimpleDateFormat("MM-dd HH:mm").format(now))
        comments += comment
        return comment
    }

    /** Deletes one's own comment, with its replies when it is a top-level one; answers how many went. */
    fun deleteComment(call: Backend.Call): Map<String, Any?> {
        val comment = comments.firstOrNull { it["id"] == call.int("id") } ?: throw Backend.Refusal("40404", "评论已删除")
        if (comment["userId"] != call.user!!["userId"].toString()) throw Backend.Refusal("40003", "只能删除自己的评论")
        val gone = listOf(comment) + replies(comment["id"] as Int)
        comments.removeAll(gone)
        return mapOf("num" to gone.size)
    }

    /** The trip-life messages (category 2) of the caller, newest first: others' comments on their posts and replies to their comments. */
    fun messages(call: Backend.Call): Map<String, Any?> {
        val userId = call.user!!["userId"].toString()
        val mine = if (call.int("category") != 2) emptyList() else comments.reversed().mapNotNull { c ->
            val post = backend.articles.firstOrNull { it["bizId"] == c["bizNo"] } ?: return@mapNotNull null
            val target = comments.firstOrNull { it["id"] == c["replyId"] } ?: comments.firstOrNull { it["id"] == c["parentId"] }
            val toMe = if (target == null) post["bizAuthor"].toString() == userId else target["userId"] == userId
            if (!toMe || c["userId"] == userId) return@mapNotNull null
            mapOf("id" to c["id"], "type" to 4, "createdTime" to c["createdTime"], "body" to mapOf("id" to c["id"], "username" to c["username"],
                "avatar" to c["avatar"], "commentAction" to if (target == null) "评论了你的动态" else "回复了你的评论", "content" to c["content"],
                "repliedContent" to target?.get("content"), "timeTip" to c["timeTip"],
                "lifeDetail" to post.filterKeys { it in listOf("bizTitle", "bizShow", "bizShowHeight", "bizShowWidth", "bizId") }))
        }
        return page(mine, call.int("currentIndex"), call.int("pageSize")) + mapOf("currentIndex" to call.int("currentIndex"), "pageSize" to call.int("pageSize"))
    }

    private fun page(all: List<Any?>, pageNo: Int, pageSize: Int): Map<String, Any?> {
        val size = pageSize.coerceAtLeast(1)
        return mapOf("totalNumber" to all.size, "totalPage" to (all.size + size - 1) / size, "items" to all.drop((pageNo - 1).coerceAtLeast(0) * size).take(size))
    }
}
