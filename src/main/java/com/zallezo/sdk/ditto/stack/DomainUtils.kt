/*
 * Decides whether a WebView URL may load. Empty URLs are refused, and every other URL passes while
 * WhiteListController is off. App-local file URLs pass, and other non-HTTP(S) schemes are refused.
 * An HTTP(S) host must equal a listed domain or be a subdomain of one, and the caller-supplied
 * domains are merged into the built-in list on each call.
 */
package com.zallezo.sdk.ditto.stack

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import java.util.Locale

object DomainUtils {
    private val TAG = "DomainUtils"
    private val whiteList = ArrayList<String>()

    init {
        whiteList.add("raldeno.com")
    }

    /**
     * Matches the asset folder, the data directory named after the package, and the app's files
     * directory.
     */
    private fun isLocalFile(context: Context, url: String): Boolean {
        return url.startsWith("file:///android_asset") ||
                url.startsWith("file:///data/data/" + context.getPackageName()) ||
                url.startsWith("file://" + context.getFilesDir()) // 本地文件不判断
    }

    // 判断URL是否被允许访问
    fun isAllowedUrl(context: Context, url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        // 如果总开关关闭（未启用），直接放行所有URL
        if (!WhiteListController.isEnabled) {
            return true
        }

        // 如果是本地文件，不做判断
        if (isLocalFile(context, url)) {
            return true
        }

        // 如果不是HTTP或HTTPS开头的URL，不允许访问
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return false
        }

        // 合并业务自定义白名单（去重）
        WhiteListController.whiteList.forEach { custom ->
            if (!whiteList.contains(custom)) {
                whiteList.add(custom)
            }
        }

        val lowerCUrl = url.lowercase(Locale.ROOT)
        val uri = Uri.parse(lowerCUrl)
        uri.toString()
        val host = uri.host

        for (domain in whiteList) {
            // Lowercasing first lets mixed-case hosts match, and the leading dot means
            // "a.shop.com" matches "shop.com" but "myshop.com" does not; a URL with no parsable
            // host matches nothing.
            if (host != null && (host.endsWith(".$domain") || host == domain)) {
                return true
            }
        }

        return false
    }
}
