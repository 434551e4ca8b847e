/*
 * Keeps one HttpOptions and one RetrofitManager per business name in two maps, so each business
 * holds its own settings and client. Registration fills both maps, lookups read them by name, and
 * removal drops both entries.
 */
package com.zallezo.sdk.network

import okhttp3.OkHttpClient

object BizRetrofitManager {

    private var options = mutableMapOf<String, HttpOptions>()
    private var managers = mutableMapOf<String, RetrofitManager>()

    /**
     * 初始话业务网络管理管理框架
     */
    @Synchronized
    @JvmStatic
    fun initBizManager(bizName: String, httpOptions: HttpOptions) {
        initBizManagerWithClient(bizName, httpOptions, null)
    }

    /**
     * 初始话业务网络管理管理框架
     */
    @Synchronized
    @JvmStatic
    fun initBizManagerWithClient(bizName: String, httpOptions: HttpOptions, client: OkHttpClient?) {
        // Registering a name again overwrites both its options and its manager.
        this.options[bizName] = httpOptions
        val retrofitManager = RetrofitManager(bizName)
        client?.let {
            retrofitManager.setOkHttpClient(it)
        }
        retrofitManager.getRetrofitBuilder()
        managers[bizName] = retrofitManager
    }

    @JvmStatic
    fun getOptions(bizName: String): HttpOptions? {
        return options[bizName]
    }

    @Synchronized
    @JvmStatic
    fun getManager(bizName: String): RetrofitManager {
        // An unregistered name gets a new manager with no stored options, and that manager is
        // cached, so later calls with the same name return the same instance.
        return managers[bizName] ?: (RetrofitManager(bizName).apply { this.getRetrofitBuilder() }).also {
            managers[bizName] = it
        }
    }

    @Synchronized
    @JvmStatic
    fun removeBizManager(bizName: String): RetrofitManager? {
        options.remove(bizName)
        return managers.remove(bizName)
    }
}
