/*
 * Holds the single network configuration registered with BizRetrofitManager under the name
 * "The_Flash" and creates service instances from it. initialize stores the app key and version,
 * fills the shared header map, resolves the base URL from the environment saved in shared
 * preferences, and registers the options. createService reads the registered base URL back, so
 * initialize must run first; otherwise no options are found and an empty base URL is used.
 * refreshConfig rebuilds the same options with the token current at that moment and replaces the
 * registered manager.
 */
package com.zallezo.theflash.common.net

import android.content.Context
import com.zallezo.env.Env
import com.zallezo.env.SPConstant
import com.zallezo.env.ServerUtils
import com.zallezo.env.Service
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.sdk.network.HttpOptions
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.utils.getAccessKeyByEnv
import com.zallezo.theflash.common.utils.getSecretKeyByEnv
import com.zallezo.theflash.common.utils.getUnTokenBaseUrl
import com.zallezo.utils.AppUtil

object TheFlashApi {

    val instance: TheFlashApi get() = this

    /**
     * 拦截器白名单
     */
    private val interceptors = mutableListOf<String>()

    /**
     * 普通请求头
     */
    private val headers = mutableMapOf<String, String>()
    /**
     * App Key
     */
    var appKey: String = "1001"
    /**
     * App Version
     */
    var appVersion: String? = null

    /**
     * baseUrl
     */
    private fun getBaseUrl(): String {
        // Pushes the saved environment into ServerUtils before the FLASH config is built, so the
        // host matches the environment chosen in preferences; when no preferences are reachable
        // the callback is skipped and ServerUtils keeps its previous environment.
        getAppEnv {
            ServerUtils.setEnvironment(it)
        }
        val util = ServerUtils.buildConfigForCurrentEnv(Service.FLASH)
        return util.schema + util.host
    }

    /**
     * mock的baseUrl
     */
    const val mockBaseUrl = "http://mock.example/mock/561/"

    /**
     * 获取当前 App 环境
     */
    fun getAppEnv(envInvoke: (env: Int) -> Unit = {}) {
        val sharedPreferences = AppUtil.getApp()?.applicationContext?.getSharedPreferences(SPConstant.prefsName, Context.MODE_PRIVATE)
        // -1 marks an unset value; a null result means there was no app context, and then nothing
        // is written and envInvoke is not called.
        var env = sharedPreferences?.getInt(SPConstant.envKey, -1)
        // 未设置时默认为生产环境
        if (env == -1) {
            env = Env.PROD.value
            // commit writes synchronously, so the default is saved before envInvoke runs; for
            // example a stored -1 becomes Env.PROD.value, is persisted, then passed on.
            sharedPreferences?.edit().apply {
                this?.putInt(SPConstant.envKey, env)
                this?.commit()
            }
        }
        env?.let { envInvoke(it) }
    }

    fun <T> createService(classService: Class<T>): T {
        return BizRetrofitManager.getManager("The_Flash").createService(BizRetrofitManager.getOptions("The_Flash")?.baseUrl ?: "", classService)
    }

    /**
     * 使用 unTokenBaseUrl 创建服务
     */
    fun <T> createServiceForEnv(classService: Class<T>): T {
        return BizRetrofitManager.getManager("The_Flash").createService(getUnTokenBaseUrl(), classService)
    }

    /**
     * 初始化网络配置
     */
    fun initialize(mAppKey: String, versionName: String) {
        appKey = mAppKey
        appVersion = versionName
        headers["X-APP-KEY"] = mAppKey
        headers["X-PLATFORM"] = "ANDROID"
        headers["X-APP-VER"] = appVersion!!
        BizRetrofitManager.initBizManager(
            "The_Flash",
            HttpOptions.Builder().token(UserUtil.getToken()).connectTimeout(11000L).readTimeout(
                12000L
            ).writeTimeout(
                31000L
            ).whiteList(interceptors).accessKey(getAccessKeyByEnv()).secret(getSecretKeyByEnv()).addHeaders(
                headers
            ).baseUrl(
                getBaseUrl()
            ).build()
        )
    }

    /**
     * 重新创建网络配置
     */
    fun refreshConfig() {
        headers["X-APP-KEY"] = appKey
        headers["X-PLATFORM"] = "ANDROID"
        headers["X-APP-VER"] = appVersion ?: ""
        val options = HttpOptions.Builder().token(UserUtil.getToken()).connectTimeout(11000L).readTimeout(
            12000L
        ).writeTimeout(
            31000L
        ).whiteList(interceptors).accessKey(getAccessKeyByEnv()).secret(getSecretKeyByEnv()).addHeaders(headers).baseUrl(getBaseUrl()).build()
        // The old manager is removed first so that initBizManager registers the new options,
        // including the freshly read token, under the same name.
        BizRetrofitManager.removeBizManager("The_Flash")
        BizRetrofitManager.initBizManager("The_Flash", options)
    }
}
