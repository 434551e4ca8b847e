package com.zallezo.sdk.network.domain

import okhttp3.HttpUrl

/**
 * 域名解析接口
 */
interface UrlParser {
    /**
     * 初始化
     */
    fun init()

    /**
     * 根据网络协议解析域名
     */
    fun parseUrl(domainUrl: HttpUrl, url: HttpUrl): HttpUrl
}
