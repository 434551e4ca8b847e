package com.zallezo.sdk.network.interceptors

import androidx.annotation.Keep
import com.zallezo.sdk.network.BizRetrofitManager
import com.blankj.utilcode.util.StringUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @title Token拦截器
 */
@Keep
class TokenInterceptor(private val bizName: String) : Interceptor {
    /**
     * Requests pass unchanged when no options exist for bizName, the token is null or empty, or
     * the full URL string (query included) is in whiteList.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request() // 得到请求
        val urlString = request.url.toString()
        val options = BizRetrofitManager.getOptions(bizName)
        if (options == null || StringUtils.isEmpty(options.token)
            || options.whiteList.contains(urlString)
        ) {
            return chain.proceed(request) //表示跳过这个请求，不添加请求头
        }
        // header() replaces any existing value under tokenKey rather than adding a second one.
        return chain.proceed(
            request.newBuilder().header(options.tokenKey, options.token ?: "").build()
        )
    }
}
