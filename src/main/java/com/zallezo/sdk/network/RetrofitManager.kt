/*
 * Builds Retrofit services for one business name. It uses an OkHttpClient that is either injected
 * through setOkHttpClient or assembled from that name's options. createService takes a builder
 * that has a Gson converter and the current client, sets the base URL and creates the interface
 * proxy. Reading and creating the client are synchronized on this manager.
 */
package com.zallezo.sdk.network

import com.zallezo.sdk.network.authenticator.TokenAuthenticator
import com.zallezo.sdk.network.interceptors.ContentTypeInterceptor
import com.zallezo.sdk.network.interceptors.HeaderParamsInterceptor
import com.zallezo.sdk.network.interceptors.HttpLogInterceptor
import com.zallezo.sdk.network.interceptors.NetStateInterceptor
import com.zallezo.sdk.network.interceptors.SignInterceptor
import com.zallezo.sdk.network.interceptors.TokenInterceptor
import com.zallezo.sdk.network.interceptors.ZallezoResponseBodyInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 按业务名称创建Retrofit服务
 */
class RetrofitManager
constructor(
    private val name: String) {

    /**
     * 外部设置的OkHttpClient
     */
    private var okHttpClient: OkHttpClient? = null

    // When non-null, getRetrofitBuilder returns this same builder instead of a fresh one.
    private var retrofitBuilder: Retrofit.Builder? = null

    /**
     * 获得一个Retrofit.Builder
     *
     * @return Retrofit.Builder
     */
    fun getRetrofitBuilder(): Retrofit.Builder {
        // With no stored builder, each call yields a new Retrofit.Builder that reads
        // getOkHttpClient() at that moment, so a client set later applies to services created
        // afterwards.
        return retrofitBuilder ?: Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient())
    }

    /**
     * 获得OkHttpClient，未设置时新建
     *
     * @return OkHttpClient
     */
    @Synchronized
    fun getOkHttpClient(): OkHttpClient {
        // The built client is not stored, so until setOkHttpClient is called every call builds a
        // new client.
        return okHttpClient ?: createOkHttpClient()
    }

    @Synchronized
    private fun createOkHttpClient(): OkHttpClient {
        // The lookup is by this manager's name and may return null.
        val options = BizRetrofitManager.getOptions(name)
        //创建okhttp管理者 进行连接超时等一些操作
        val builder: OkHttpClient.Builder =
            OkHttpClient.Builder().authenticator(TokenAuthenticator(name))
        // Without options, the timeouts keep OkHttp's defaults and the content-type, header, token
        // and sign interceptors are skipped; the three general interceptors below are added either
        // way.
        if (options != null) {
            // Timeouts are in milliseconds. Application interceptors run in the order added on the
            // way out, so these four run before net state, response body and logging, and in
            // reverse order on the response.
            builder.connectTimeout(options.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(options.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(options.writeTimeout, TimeUnit.MILLISECONDS)
                //请求头拦截进行参数封装
                .addInterceptor(ContentTypeInterceptor(name))
                //请求头拦截进行参数封装
                .addInterceptor(HeaderParamsInterceptor(name)) //请求token拦截
                .addInterceptor(TokenInterceptor(name)) //接口加密拦截
                .addInterceptor(SignInterceptor(name))
        }

        //请求策略拦截处理
        return builder.addInterceptor(NetStateInterceptor())
            .addInterceptor(ZallezoResponseBodyInterceptor())
            .addInterceptor(HttpLogInterceptor())
            .build()
    }

    // Once set, this client is what getOkHttpClient returns and createOkHttpClient no longer runs.
    @Synchronized
    fun setOkHttpClient(httpClient: OkHttpClient) {
        this.okHttpClient = httpClient
    }

    fun <T> createService(baseUrl: String, service: Class<T>): T {
        return getRetrofitBuilder().baseUrl(baseUrl).build().create(service)
    }
}
