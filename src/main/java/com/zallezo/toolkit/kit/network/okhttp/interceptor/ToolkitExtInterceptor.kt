/*
 * An OkHttp interceptor that passes each request unchanged to the rest of the chain and returns
 * its response; the companion also holds a tag and a settable, nullable proxy.
 */
package com.zallezo.toolkit.kit.network.okhttp.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 直接放行请求的网络拦截器
 */
class ToolkitExtInterceptor : Interceptor {

    companion object {
        const val TAG = "DokitExtInterceptor"
        var dokitExtInterceptorProxy: DokitExtInterceptorProxy? = null
    }

    /**
     * Dokit 插件的拦截代理
     */
    interface DokitExtInterceptorProxy {
        fun intercept(chain: Interceptor.Chain): Response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
