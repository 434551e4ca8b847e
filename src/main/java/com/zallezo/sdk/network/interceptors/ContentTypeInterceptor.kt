/*
 * Adds the shared parameter map to outgoing requests, using the options that BizRetrofitManager
 * returns for this business name. For POST, PUT and DELETE, a form body becomes a JSON body merged
 * with those parameters. A multipart body is rebuilt, and the parameters go in only when it has no
 * file part. A body that wraps a multipart body is unwrapped through its "delegate" field, and any
 * other body is sent unchanged. Every other method gets the parameters as URL query parameters,
 * while the Content-Disposition helpers split multipart text fields from file parts.
 */
package com.zallezo.sdk.network.interceptors

import android.text.TextUtils

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zallezo.sdk.network.BizRetrofitManager

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.net.URLDecoder
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

/**
 * 为请求追加公共参数：表单请求转为JSON，multipart请求重建表单，其他请求追加到URL参数中
 */
@Keep
class ContentTypeInterceptor(name: String) : Interceptor {
    /**
     * Key passed to BizRetrofitManager.getOptions on every intercept call, so the parameters are
     * read fresh for each request.
     */
    private var bizName: String = name
    private val JsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val options = BizRetrofitManager.getOptions(bizName)
        // With no options for bizName or a null params map, an empty map is used and requests go
        // on with nothing added.
        val map = options?.params ?: mutableMapOf()

        val originalRequest = chain.request()

        // Only these three methods get body rewriting; GET and all other methods take the
        // query-parameter branch below.
        if (originalRequest.method == "POST" || originalRequest.method == "PUT" || originalRequest.method == "DELETE") {
            val params: MutableMap<String, String?> = mutableMapOf()
            if (originalRequest.body is FormBody) {
                val body = originalRequest.body as FormBody
                for (i in 0 until body.size) {
                    try {
                        // FormBody keeps names and values percent-encoded; they are decoded first
                        // so the JSON holds plain text, e.g. "a%20b" becomes "a b".
                        val key = URLDecoder.decode(body.encodedName(i), "UTF-8")
                        val value = URLDecoder.decode(body.encodedValue(i), "UTF-8")
                        params[key] = value
                    } catch (e: UnsupportedEncodingException) {
                    }
                }
                /** 原有的Parameters添加到JsonBody中  */
                for ((key, value) in map) {
                    // Shared parameters are written after the form fields, so on a duplicate key
                    // the shared value wins: form a=1 plus shared a=2 gives {"a":"2"}.
                    params[key] = value
                }
                // A form of name=Tom with a shared param ver=1 becomes a JSON object holding both
                // keys, e.g. {"name":"Tom","ver":"1"}.
                val postBodyString = gson.toJson(params)
                val body1: RequestBody =
                    postBodyString.toRequestBody(JsonType)
                // The original method is kept for the rebuilt request.
                val request: Request =
                    originalRequest.newBuilder().method(originalRequest.method, body1).build()
                return chain.proceed(request)
            } else if (originalRequest.body is MultipartBody) {
                val multipartBody = originalRequest.body as MultipartBody
                return chain.proceed(
                    buildWithMultipartBody(
                        originalRequest,
                        multipartBody,
                        map
                    )
                )
            } else {
                // 如果使用了代理
                if (originalRequest.body?.contentType().toString().contains("multipart")) {
                    // A body that is not a MultipartBody but whose content type mentions multipart
                    // is treated as a wrapper; its private "delegate" field is read by reflection
                    // to reach the real MultipartBody.
                    val clazz: Class<*>? = originalRequest.body?.javaClass
                    try {
                        val field: Field? = clazz?.getDeclaredField("delegate")
                        field?.isAccessible = true
                        val mbOb = field?.get(originalRequest.body)
                        val multipartBody = mbOb as MultipartBody
                        return chain.proceed(
                            buildWithMultipartBody(
                                originalRequest,
                                multipartBody,
                                map
                            )
                        )
                    } catch (e: NoSuchFieldException) {
                    } catch (e: IllegalAccessException) {
                    }
                }
                // JSON, raw or empty bodies, and wrappers whose field lookup failed above, are
                // sent unchanged without the shared parameters.
                return chain.proceed(originalRequest)
            }
        } else {
            var modifiedUrl: HttpUrl = originalRequest.url.newBuilder().build()
            for ((key, value) in map) {
                // The URL is rebuilt once per parameter; addQueryParameter appends rather than
                // replaces, so ?a=1 plus shared a=2 gives ?a=1&a=2.
                modifiedUrl = modifiedUrl.newBuilder().addQueryParameter(key, value).build()
            }
            return chain.proceed(originalRequest.newBuilder().url(modifiedUrl).build())
        }
    }

    @Throws(IOException::class)
    private fun buildWithMultipartBody(
        originalRequest: Request,
        multipartBody: MultipartBody,
        map: Map<String, String>
    ): Request {

        val requestBodyBuilder = MultipartBody.Builder()
        // FORM makes the rebuilt body multipart/form-data whatever subtype the source body had.
        requestBodyBuilder.setType(MultipartBody.FORM)
        var fileFlag = false // 这个入参中是否包含文件

        val fileParts: MutableList<MultipartBody.Part> =
            mutableListOf() // 文件的Parts集合。用于在移除multi请求中额外的字段时，添加到新的请求中

        //  获取Part中的body对应的数据，并拿出来
        val parts = multipartBody.parts
        // A HashMap, so text fields come out in hash order rather than their order in the source
        // body, and a repeated name keeps only its last value.
        val tempMap: MutableMap<Any, Any> = HashMap()
        for (part in parts) {
            // 遍历所有parts, 获取form表单字段到formMap，
            // 判断是否是文件参数，是的话则添加到files里面
            // 处理完成后，将parts中的数据全部加到formMap里面,完成params的替换
            val headers = part.headers
            //判断是否是文件

            val contentDispositionStr = headers?.get("Content-Disposition") ?: ""

            // 判断 Content-Disposition 是否有filename字段
            if (isFilePart(contentDispositionStr)) {
                // File parts are kept whole, with their own headers and body, for re-adding after
                // the text fields.
                fileFlag = true
                // 文件part
                fileParts.add(part)
            } else {
                // 非文件part
                val paramsKeyFromCDHeader =
                    getParamsKeyFromCDHeader(contentDispositionStr)
                // A text part without a name="..." in Content-Disposition is dropped from the
                // rebuilt body.
                if (TextUtils.isEmpty(paramsKeyFromCDHeader)) continue
                val buffer = Buffer()
                try {
                    // The part body is copied into a buffer and read as UTF-8 text; a part whose
                    // write fails is left out.
                    part.body.writeTo(buffer)
                    buffer.flush()
                    tempMap[paramsKeyFromCDHeader] = buffer.readUtf8()
                } catch (e: IOException) {
                }
            }
        }
        //  如果有文件参数，说明是文件和form表单混合的请求，如果重新构建请求的话，需要将files加进去。否则原有的文件将会丢失。
        // 如果解析发现没有文件参数，则直接将原有的MultBody的parts中的内容全部添加到新的请求中，
        // 并向新的MultBody中添加额外的Parameters。
        if (!fileFlag) {
            // Shared parameters are added only when no file part was found; a mixed file-and-form
            // request keeps just its own fields.
            for ((key, value) in map) {
                // Shared values replace text fields of the same name.
                tempMap[key] = value
            }
        }

        //  向新的MultiPartBody中添加之前解析到的表单内容
        for ((key, value) in tempMap) {
            // Text fields are added before any file part, so fields and files that were
            // interleaved end up grouped.
            requestBodyBuilder.addFormDataPart(key.toString(), value.toString())
        }

        //  向新的MultiPartBody中添加之前解析到的文件内容
        for (part in fileParts) {
            // 添加文件内容
            requestBodyBuilder.addPart(part)
        }

        // The method and the headers of the source request are kept; only the body is swapped.
        var request: Request =
            originalRequest.newBuilder().method(
                originalRequest.method,
                requestBodyBuilder.build()
            ).build()
        return request
    }

    /**
     * 解析表单中Content-Disposition里的name
     */
    private fun getParamsKeyFromCDHeader(contentDisposition: String?): String {
        var mkey = ""
        // Lazy match on the first name="..." found, e.g. form-data; name="user" gives "user"; with
        // no match the result is the empty string.
        val pattern: Pattern = Pattern.compile("name=\"(.*?)\"")
        val matcher: Matcher = pattern.matcher(contentDisposition)
        if (matcher.find()) {
            mkey = matcher.group(1)
        }
        return mkey
    }

    /**
     * 解析一个表单内容是否位文件（通過header的Content-Disposition 里面是否含有filename的字段）
     */
    private fun isFilePart(contentDisposition: String?): Boolean {
        // Any Content-Disposition containing "filename" counts as a file, e.g. form-data;
        // name="f"; filename="a.png".
        return !TextUtils.isEmpty(contentDisposition) && (contentDisposition?.contains("filename") ?: false)
    }

    private fun getJsonToHashMap(json: String): Map<String, Any>? {
        var data: HashMap<String, Any> = HashMap()
        // 将json字符串转换成jsonObject
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(json)
            val iterator = jsonObject.keys()
            var key: String? = null
            var value: Any
            while (iterator.hasNext()) {
                key = iterator.next()
                value = jsonObject.get(key)
                data[key] = value
            }
        } catch (e: JSONException) {
            return null
        }
        return data
    }
}
