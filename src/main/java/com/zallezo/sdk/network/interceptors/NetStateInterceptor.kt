package com.zallezo.sdk.network.interceptors

import com.blankj.utilcode.util.NetworkUtils
import com.zallezo.sdk.network.exception.NetWorkException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @title 网络状态拦截器: without a connected network the request ends with NetWorkException
 */
class NetStateInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnected()) {
            throw NetWorkException()
        }
        return chain.proceed(chain.request())
    }
}
