/*
 * Checks the common JSON envelope of a response body and either returns the response unchanged or
 * throws a BaseException. Parsing runs first, so a body that is not a JSON object throws error
 * code 1 even on the captcha URLs that otherwise skip the status check.
 */
package com.zallezo.sdk.network.interceptors

import com.zallezo.sdk.network.R
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.BaseResponseCode
import com.blankj.utilcode.util.StringUtils
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * @title 主要对 通用response进行初步拦截处理
 */
class ZallezoResponseBodyInterceptor : ResponseBodyInterceptor() {

    @Throws(IOException::class)
    override fun transformResponse(response: Response, url: String, content: String): Response {
        val contentJson: JSONObject
        try {
            contentJson = JSONObject(content)
        } catch (e: JSONException) {
            throw BaseException(
                1,
                StringUtils.getString(R.string.data_format_error)
            )
        }
        val code = contentJson.optString("code")
        // Prefers "message" and falls back to "msg"; optString yields an empty string when neither
        // key exists.
        val msg: String = if (contentJson.has("message")) {
            contentJson.optString("message")
        } else {
            contentJson.optString("msg")
        }
        val success = contentJson.optBoolean("success")
        if ((url.contains("captcha/register") || url.contains("captcha/validation"))
        ) {
            return response
        }
        // Both must hold: code "200" with success false still throws.
        if (code == BaseResponseCode.SUCCESS_CODE && success) {
            return response
        }
        // A code that isn't an integer, such as "ok", becomes -1.
        throw BaseException(code.toIntOrNull() ?: -1, msg)
    }
}
