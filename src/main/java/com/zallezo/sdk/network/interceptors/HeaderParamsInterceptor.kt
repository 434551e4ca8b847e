package com.zallezo.sdk.network.interceptors

import com.zallezo.sdk.network.BizRetrofitManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @title 公共请求头拦截器: adds the headers of the biz options to every request
 */
class HeaderParamsInterceptor(private val bizName: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        BizRetrofitManager.getOptions(bizName)?.headers?.forEach { (key, value) -> builder.header(key, value) }
        return chain.proceed(builder.build())
    }
}
