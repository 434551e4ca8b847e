/*
 * Builds ACTION_VIEW intents that open item and shop pages in installed shopping apps, given an
 * ordinary web link to that page. Each builder pulls an id out of the link, from the path before
 * ".html", the "id" query parameter or the host name. It then puts that id into an app URI scheme.
 * Builders return null when no id can be extracted. The package constants can be passed to
 * isPackageInstalled so a caller can check first whether the target app is present.
 */
package com.zallezo.theflash.common.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.zallezo.core.base.BaseApp

object ThirdBusinessUtils {
    const val JD_PACKAGE = "com.jingdong.app.mall"
    const val TMALL_PACKAGE = "com.tmall.wireless"
    const val TAOBAO_PACKAGE = "com.taobao.taobao"

    /**
     * Returns null when the key is absent, which the item builders turn into a null intent.
     */
    private fun queryParam(url: String, key: String) = Uri.parse(url).getQueryParameter(key)

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, so the catch maps that
     * case to null and the comparison yields false.
     */
    fun isPackageInstalled(packageName: String) = try {
        BaseApp.getContext().packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } != null

    fun createViewIntent(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    // skuId取自 .html 之前最后一个 "/" 之后的部分
    fun buildJdProductIntent(url: String): Intent? {
        val uri = url.substring(0, url.indexOf(".html"))
        if (uri.isEmpty()) return null
        val skuId = uri.substring(uri.lastIndexOf("/") + 1)
        if (skuId.isEmpty()) return null
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data =
            Uri.parse("openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22$skuId%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D")
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    // shopId取自 .html 之前最后一个 "-" 之后的部分
    fun buildJdShopIntent(url: String): Intent? {
        val uri = url.substring(0, url.indexOf(".html"))
        if (uri.isEmpty()) return null
        // For ".../shop-1000.html" the shopId becomes "1000". If the link has no "-", lastIndexOf
        // gives -1 and the whole prefix is used.
        val shopId = uri.substring(uri.lastIndexOf("-") + 1)
        if (shopId.isEmpty()) return null
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data =
            Uri.parse("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"$shopId\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    fun buildTmallItemIntent(url: String): Intent? {
        val id = queryParam(url, "id") ?: return null
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The id is embedded in a JSON-like action string. Unlike the other builders, no NEW_TASK
        // flag is set here.
        intent.data = Uri.parse("tmall://tmallclient/?{\"action\":\"item:id=$id\"}")
        return intent
    }

    /**
     * Takes a shop id directly rather than a link, so it never returns null.
     */
    fun buildTmallShopIntent(shopId: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("tmall://page.tm/shop?shopId=$shopId")
        return intent
    }

    fun buildTaobaoItemIntent(url: String): Intent? {
        val id = queryParam(url, "id") ?: return null
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("taobao://item.taobao.com/item.htm?id=$id")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    // shopId取自域名中第5个字符到第一个 "." 之间的部分
    fun buildTaobaoShopIntent(url: String): Intent? {
        val host = Uri.parse(url).host ?: return null
        val index = host.indexOf(".")
        if (index == -1) return null
        // For host "shop12345.example.com" this takes the characters from index 4 up to the first
        // ".", which gives "12345".
        val shopId = host.substring(4, index)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=$shopId")
        return intent
    }
}
