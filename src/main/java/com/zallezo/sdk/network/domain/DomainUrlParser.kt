/*
 * Moves a request URL onto another base URL. Scheme, host and port come from domainUrl, and the
 * path is domainUrl's segments followed by the request's, with "lightning-service" segments
 * dropped. The query stays as the request's. Computed paths go into a 100-entry LRU cache keyed by
 * both encoded paths.
 */
package com.zallezo.sdk.network.domain

import android.text.TextUtils
import com.zallezo.sdk.network.cache.Cache
import com.zallezo.sdk.network.cache.NetWorkLruCache
import okhttp3.HttpUrl

class DomainUrlParser : UrlParser {
    private var cache: Cache<String, String>? = null

    init {
        init()
    }

    /**
     * 通过baseURl和路径构建缓存key
     */
    private fun buildCacheKey(domainUrl: HttpUrl, url: HttpUrl): String {
        return domainUrl.encodedPath + url.encodedPath
    }

    override fun init() {
        cache = NetWorkLruCache(100)
    }

    override fun parseUrl(domainUrl: HttpUrl, url: HttpUrl): HttpUrl {
        val newBuilder = url.newBuilder()
        // A missing entry and an empty cached path both count as a miss.
        if (TextUtils.isEmpty(
                cache?.get(buildCacheKey(domainUrl, url))
            )
        ) { //本地没有缓存，直接解析并且存储
            val counts = url.pathSize
            //移除原有的路径，之后按domainUrl和url的路径重新添加
            for (i in 0 until counts) {
                newBuilder.removePathSegment(0)
            }
            //将baseURl按照 / 拆成list ，原有的URL 路径也添加到集合
            val list: MutableList<String> = java.util.ArrayList()
            list.addAll(domainUrl.encodedPathSegments)
            list.addAll(url.encodedPathSegments)

            //循环将服务号外有的路径重新添加到newBuilder,镶嵌式完成URL
            for (encodePathSegment in list) {
                if (encodePathSegment == "lightning-service") {
                    continue
                }
                newBuilder.addEncodedPathSegment(encodePathSegment)
            }
        } else {
            //本地有缓存，直接取出然后返回
            val path = cache!![buildCacheKey(domainUrl, url)]
            // Only the path is reused; scheme, host and port are still taken from domainUrl below.
            newBuilder.encodedPath(path!!)
        }

        val newUrl = newBuilder
            .scheme(domainUrl.scheme)
            .host(domainUrl.host)
            .port(domainUrl.port)
            .build()

        //如果为空缓存起来
        if (TextUtils.isEmpty(cache!![buildCacheKey(domainUrl, url)])) {
            cache!!.put(buildCacheKey(domainUrl, url), newUrl.encodedPath)
        }
        return newUrl
    }
}
