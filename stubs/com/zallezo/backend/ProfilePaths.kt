package com.zallezo.backend

import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Stand-in for the backend's profile and account paths (part of the Backend stand-in): editing the user, photo
 * upload, the black list (paged, remove) and closing the account, on Backend's in-memory users.
 */
class ProfilePaths(private val backend: Backend) {
    /** Where uploaded files are kept; a file's URL is the kept file's own (file:). */
    val uploads: File = Files.createTempDirectory("backend-uploads").toFile()

    /** Each user's black list, newest first, by mobile: {id, blackUrl, blackName, blackType (1 a post, 3 an author), blackId}. */
    val blackLists = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    /** Each user's open order, by mobile: unpaid, or paid and still running. */
    val openOrders = ConcurrentHashMap<String, Order>()

    class Order(val orderNum: String, val paid: Boolean)

    private val ids = AtomicLong(1)

    init {
        backend.route("PUT", "ucenter-user/user", true) { edit(it) }
        backend.route("POST", "lightning-service/file/uploadMulti", true) { upload(it) }
        backend.route("POST", "lightning-service/black/list/page", true) { blackPage(it) }
        backend.route("PUT", "lightning-service/black/list/add", true) { c -> block(c.mobile, c.string("blackName"), c.string("blackUrl"), c.int("blackType"), c.string("blackId")); "" }
        backend.route("GET", "lightning-service/user/closed", true) { openOrder(it.mobile) }
        backend.route("DELETE", "lightning-service/user", true) { close(it.mobile) }
    }

    /** Sets the fields given; the first name the user picks is kept with its date. */
    private fun edit(call: Backend.Call): Map<String, Any?> {
        val user = call.user!!
        for (field in listOf("avatar", "username", "sign", "gender").filter { call.params.containsKey(it) }) {
            if (field == "username" && user["firstUsername"] == null) {
                user["firstUsername"] = call.string(field)
                user["usernameFirstModifiedTime"] = LocalDate.now().toString()
            }
            user[field] = call.string(field)
        }
        return user
    }

    /** Keeps each file part of the multipart body and answers {url, filename, md5, type} for each. */
    private fun upload(call: Backend.Call): List<Map<String, Any?>> {
        val boundary = "--" + call.contentType.substringAfter("boundary=").trim('"')
        val files = String(call.body, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val file = File(uploads, UUID.randomUUID().toString() + "-" + String(name.toByteArray(Charsets.ISO_8859_1)))
            file.writeBytes(bytes)
            val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
            mapOf("url" to file.toURI().toString(), "filename" to file.name, "md5" to md5,
                "type" to Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1))
        }
        if (files.isEmpty()) throw Backend.Refusal("40004", "没有上传的文件")
        return files
    }

    /** Blocks [name] (the post or author [blackId]) for the user [mobile]; the entry gets its own remove path. */
    fun block(mobile: String, name: String, avatar: String? = null, type: Int = 3, blackId: String? = null): String {
        val id = ids.getAndIncrement().toString()
        blackLists.getOrPut(mobile) { Collections.synchronizedList(mutableListOf()) }
            .add(0, mapOf("id" to id, "blackUrl" to avatar, "blackName" to name, "blackType" to type, "blackId" to blackId))
        backend.route("DELETE", "lightning-service/black/list/$id", true) { call ->
            if (blackLists[call.mobile]?.removeIf { it["id"] == id } != true) throw Backend.Refusal("40006", "不在黑名单中")
            null
        }
        return id
    }

    private fun blackPage(call: Backend.Call): Map<String, Any?> {
        val all = blackLists[call.mobile].orEmpty().filter { it["blackType"] == call.int("blackType") }
        val size = call.int("pageSize").coerceAtLeast(1)
        return mapOf("currentIndex" to call.int("currentIndex"), "items" to all.drop((call.int("currentIndex") - 1).coerceAtLeast(0) * size).take(size))
    }

    /** The order that keeps the account open, as {orderNum, code, msg}: 50021 unpaid, 50022 running; else null. */
    private fun openOrder(mobile: String): Map<String, Any?>? = openOrders[mobile]?.let {
        if (it.paid) mapOf("orderNum" to it.orderNum, "code" to "50022", "msg" to "您有进行中的订单，暂不能注销")
        else mapOf("orderNum" to it.orderNum, "code" to "50021", "msg" to "您有未支付的订单，暂不能注销")
    }

    /** Removes the account, unless an order keeps it open; done is answered with code 60000001 (as the app reads it). */
    private fun close(mobile: String): Nothing {
        openOrder(mobile)?.let { throw Backend.Refusal(it["code"] as String, it["msg"] as String) }
        backend.users.remove(mobile)
        blackLists.remove(mobile)
        throw Backend.Refusal("60000001", "注销成功")
    }
}
