/*
 * Logs each request and its response through LogUtils, framed by start and end markers. The
 * request log holds the headers, method and URL, plus the body for POST, PUT and DELETE: a
 * multipart body as a map of its text fields, any other body as UTF-8 text. After the call it
 * reads the whole response body into a string, logs it with the elapsed milliseconds, and returns
 * a copy of the response whose body is rebuilt from that string so later readers can still consume
 * it.
 */
package com.zallezo.sdk.network.interceptors

import android.text.TextUtils

import com.zallezo.utils.LogUtils

import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

/**
 * 日志拦截器，可以打印请求和返回
 */
class HttpLogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Runs on every request and turns off the log border for all later LogUtils output.
        LogUtils.getConfig().setBorderSwitch(false)
        val request = chain.request()
        // Timing starts before proceed and stops right after it, before the body is read, so the
        // logged milliseconds leave out reading the body.
        val t1 = System.currentTimeMillis()
        LogUtils.debug("----------Start----------------")
        LogUtils.debug("Headers:" + request.headers.toMultimap())
        val method = request.method
        if ("POST" == method || "PUT" == method || "DELETE" == method) {
            val body = request.body
            if (body is MultipartBody) {
                val fields = parseFormFields(body)
                LogUtils.debug("---Request---\r\nmethod=${request.method}\r\nurl:${request.url}\r\ncontent-type:${request.body?.contentType()},\r\nbody:$fields")
            } else {
                val sb = StringBuilder()
                val buffer = Buffer()
                try {
                    // The request body is written into a scratch buffer only for logging; a write
                    // failure leaves the logged body empty.
                    body?.writeTo(buffer)
                    buffer.flush()
                    sb.append(buffer.readUtf8())
                } catch (e: IOException) {
                    // ignore this field
                }
                LogUtils.debug("---Request---\r\nmethod=${request.method}\r\nurl:${request.url}\r\ncontent-type:${request.body?.contentType()},\r\nbody:$sb")
            }
        } else {
            LogUtils.debug("---Request---\r\nmethod=${request.method}\r\nurl:${request.url}")
        }
        val response = chain.proceed(chain.request())

        val t2 = System.currentTimeMillis()
        val mediaType: MediaType? = response.body!!.contentType()
        // string() reads the whole response body into memory and consumes it, which is why a new
        // body is attached below.
        var content = response.body!!.string()

        LogUtils.debug("---Response---\r\nurl:${request.url}\r\ncontent:${content}")

        LogUtils.debug("----------End:" + (t2 - t1) + "毫秒" + "----------")
        // The rebuilt body keeps the original media type, so downstream code sees the same content
        // type.
        return response.newBuilder()
            .body(content.toResponseBody(mediaType))
            .build()
    }

    /**
     * Returns text fields only: file parts and parts with no name are skipped, values are read as
     * UTF-8, and a repeated name keeps its last value.
     */
    private fun parseFormFields(body: MultipartBody?): HashMap<String, String>? {
        val formMap = HashMap<String, String>()
        val parts = body!!.parts
        for (part in parts) {
            val headers = part.headers
            val key: String = headers?.get("Content-Disposition") ?: ""
            if (isFilePart(key)) {
                // 文件part，跳过
                continue
            }
            var paramsKey: String? = parseFormFieldName(key)
            // A missing name becomes the empty string so the emptiness check below skips the part.
            paramsKey = if (paramsKey != null) paramsKey else ""
            if (TextUtils.isEmpty(paramsKey)) continue
            val sb = StringBuilder()
            val buffer = Buffer()
            val value: String
            try {
                part.body.writeTo(buffer)
                buffer.flush()
                value = sb.append(buffer.readUtf8()).toString()
                formMap[paramsKey] = value
            } catch (e: IOException) {
                // ignore this field
            }
        }
        return formMap
    }

    //获取表单key
    private fun parseFormFieldName(contentDisposition: String): String? {
        val pattern: Pattern = Pattern.compile("name=\"(.*?)\"")
        val matcher: Matcher = pattern.matcher(contentDisposition)
        var field: String? = null
        if (matcher.find()) {
            field = matcher.group(1)
        }
        return field
    }

    // 判断是否是文件类型
    private fun isFilePart(key: String?): Boolean {
        // A null or empty header is never a file; otherwise any header containing "filename" is.
        return !TextUtils.isEmpty(key) && key!!.contains("filename")
    }
}
