/*
 * Signs each request with HMAC-SHA256, using the accessKey and secret from the BizRetrofitManager
 * options for bizName; with no options the request passes unsigned. The signed text is the method,
 * path, sorted query string, accessKey and date, each followed by a newline. Its signature goes in
 * X-HMAC-SIGNATURE, and a second HMAC over the body text from getBodyString goes in X-HMAC-DIGEST.
 * The same date string is put in the signed text and the X-DATE header, so both must come from
 * this one value.
 */
package com.zallezo.sdk.network.interceptors

import android.text.TextUtils

import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.security.sign.utils.SignUtil
import com.blankj.utilcode.util.StringUtils

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.regex.Pattern

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class SignInterceptor(name: String) : Interceptor {
    private var bizName: String = name

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val options = BizRetrofitManager.getOptions(bizName)
        val request = chain.request()
        options ?: return chain.proceed(request)

        val requestBuilder = chain.request().newBuilder()
        // A new formatter is made on each call since SimpleDateFormat is not thread-safe; English
        // locale fixes day and month names, and z adds the default time zone abbreviation.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        val date = dateFormat.format(Date())
        val builder = StringBuffer()

        var queryStr: String?
        val url = request.url
        // HttpUrl.query is the decoded query, so values are signed in decoded form, e.g. ?b=2&A=1
        // yields "A=1&b=2" below.
        val queryName: String? = url.query// &a=b&c=d为单位

        if (queryName != null) {
            val mapQuery: Map<String, Any>? = parseQuery(queryName)
            queryStr = when (mapQuery) {
                null -> {
                    ""
                }
                else -> {
                    buildSignString(mapQuery)
                }
            }
        } else {
            queryStr = ""
        }
        // The signed text ends with a trailing newline, e.g. method, path, query, key and date
        // joined as "GET\n/api/user\nA=1&b=2\nKEY\n<date>\n".
        builder.append(request.method).append("\n")// 请求方法
            .append(buildPathString(request.url.pathSegments))// 请求路径
            .append("\n")
            .append(queryStr)// GET请求参数 name1=value1&name2=value2
            .append("\n")
            .append(options.accessKey ?: "") //AccessKey
            .append("\n")
            .append(date)// X-DATE
            .append("\n")

        //添加签名算法的头
        requestBuilder.header(
            "X-HMAC-ALGORITHM",
            "hmac-sha256"
        )
        // 添加签名
        val signature = SignUtil.hmacSha256Base64(
            builder.toString(),
            options.secret
        )
        // The signature and the body digest both use secret as the HMAC key.
        // X-HMAC-ACCESS-KEY carries accessKey, the same value placed in the signed text.
        requestBuilder.header(
            "X-HMAC-SIGNATURE",
            signature
        )
        // 添加AccessKey的ID
        requestBuilder.header(
            "X-HMAC-ACCESS-KEY",
            options.accessKey ?: ""
        )
        // 添加Hmac-body-Hash
        val hmacBodyHash = SignUtil.hmacSha256Base64(
            getBodyString(request),
            options.secret
        )
        // For a request with no body the digest is the HMAC of the empty string.
        requestBuilder.header(
            "X-HMAC-DIGEST",
            hmacBodyHash
        )
        // 添加日期 时间戳
        requestBuilder.header(
            "X-DATE",
            date
        )
        // The signed request goes on with its body unchanged; only the five headers are added or
        // replaced.
        return chain.proceed(requestBuilder.build())
    }

    /**
     * A multipart body is digested as HashMap.toString of its text fields, e.g. "{name=Tom,
     * age=3}", in hash order and without file parts. Any other body is digested as its raw UTF-8
     * text.
     */
    private fun getBodyString(request: Request): String {
        var bodyString: String
        val requestBody: RequestBody? = request.body
        when(requestBody) {
            is MultipartBody -> {
                val formMap: HashMap<String, String>? = parseFormFields(requestBody)// 获取form表单请求的内容
                bodyString = formMap.toString()
            }
            else -> { // json 或 x-www-fromurlencoded 请求的内容
                val sb = StringBuilder()
                val buffer = Buffer()
                try {
                    requestBody?.writeTo(buffer)
                    buffer.flush()
                    sb.append(buffer.readUtf8())
                } catch (e: IOException) {
                }
                bodyString = sb.toString()
            }
        }
        return bodyString
    }

    @Throws(IOException::class)
    private fun parseFormFields(body: MultipartBody?): HashMap<String, String>? {
        val formMap = HashMap<String, String>()
        val parts = body!!.parts
        for (part in parts) {
            val headers = part.headers
            val key: String = headers?.get("Content-Disposition")?:""
            if (isFilePart(key)) {
                // 文件part，跳过
                continue
            }
            var paramsKey = extractFormFieldName(key) ?: ""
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

    // 获取表单key
    private fun extractFormFieldName(contentDisposition: String): String? {
        val pattern = Pattern.compile("name=\"(.*?)\"")
        val matcher = pattern.matcher(contentDisposition)
        var field: String? = null
        if (matcher.find()) {
            field = matcher.group(1)
        }
        return field
    }

    // 判断是否是文件类型
    private fun isFilePart(key: String?): Boolean {
        return !TextUtils.isEmpty(key) && key!!.contains("filename")
    }

    /**
     * Rebuilds the path from decoded segments with a leading slash each, e.g. ["api","user"] gives
     * "/api/user"; a trailing empty segment keeps a trailing slash, and no segments gives "/".
     */
    private fun buildPathString(pathSegments: List<String>?): String {
        var path: String
        val builder = StringBuffer()
        if (pathSegments != null && !pathSegments.isEmpty()) {
            for (segement in pathSegments) {
                builder.append("/")
                builder.append(segement)
            }
        }
        path = if (TextUtils.isEmpty(builder.toString())) {
            "/"
        } else builder.toString()
        return path
    }

    /**
     * 生成待签名的参数字符串：按key忽略大小写排序后以 key=value 用 & 连接
     */
    private fun buildSignString(param: Map<String, Any>): String {
        // Keys that differ only in case compare equal, so "Id" and "id" collapse into one entry:
        // it keeps the first key inserted and the value inserted last.
        val sortParam = TreeMap<String, Any?> { o1, o2 -> compareKeysIgnoreCase(o1, o2) }
        for (key in param.keys) {
            sortParam[key] = param[key]
        }
        val sb = StringBuffer()
        val it = sortParam.keys.iterator()
        var i = 0
        while (it.hasNext()) {
            val key = it.next()
            val value: String = sortParam[key]?.toString() ?: ""
            sb.append("$key=$value")
            // A separator is added after every pair but the last, so no trailing & appears.
            if (i != sortParam.keys.size - 1) {
                sb.append("&")
            }
            i++
        }
        return sb.toString()
    }

    /**
     * Splits on & then =; only pairs that split into exactly two pieces are kept, so "a" and
     * "a=b=c" are dropped, "a=" keeps an empty value, and a repeated key keeps its last value.
     */
    fun parseQuery(param :String): Map<String, Any>? {
        val queryMap: MutableMap<String, Any> = HashMap(0)
        if(StringUtils.isEmpty(param)) {
            return queryMap
        }

        val params: Array<String> = param.split("&".toRegex()).toTypedArray()
        for (s in params) {
            val lives: Array<String> = s.split("=".toRegex()).toTypedArray()
            if(lives.size != 2) continue
            queryMap.put(lives[0], lives[1])
        }

        return queryMap
    }

    companion object {
        /**
         * Used both in the signed text and in the X-DATE header.
         */
        const val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z"

        /**
         * 根据key 忽略大小写进行排序
         */
        private fun compareKeysIgnoreCase(o1: String, o2: String): Int {
            // Lowercasing follows the device's default locale, so the sort order of some letters
            // depends on that locale.
            val s1 = o1.lowercase(Locale.getDefault())
            val s2 = o2.lowercase(Locale.getDefault())
            return s1.compareTo(s2)
        }
    }
}
