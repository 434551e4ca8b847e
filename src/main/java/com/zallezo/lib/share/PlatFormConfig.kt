/*
 * Keeps one Config per share platform in a shared map. configWeibo and configWeChat each build a
 * fresh Config and replace any earlier entry for their platform, so the last call wins.
 */
package com.zallezo.lib.share

object PlatFormConfig {
    val configs = HashMap<SharePlatform, Config>()

    fun configWeibo(
        appId: String,
        appKey: String = "",
        redirectUrl: String = "http://www.sina.com"
    ) {
        val config = Config()
        config.appId = appId
        config.appKey = appKey
        config.redirectUrl = redirectUrl
        configs[SharePlatform.WEIBO] = config
    }

    /**
     * The WeChat secret is stored in the appKey field, so anything reading
     * configs[SharePlatform.WECHAT] finds the secret there.
     */
    fun configWeChat(appId: String, appSecret: String = "") {
        val config = Config()
        config.appId = appId
        config.appKey = appSecret
        configs[SharePlatform.WECHAT] = config
    }

    class Config {
        var appId: String = ""
        var appKey: String = ""
        var redirectUrl = ""
    }
}
