/*
 * Opens a shop link from a ShopJump record, choosing by jumpType between an in-app WebView route
 * and a target app. Each app branch checks whether the target package is installed and builds a
 * specific intent through ThirdBusinessUtils. If the app is missing, a plain view intent for the
 * link is used instead. In the Taobao and JD branches, a null from the builder also falls back to
 * the view intent, while the Tmall branches use the builder result directly. A null or empty link,
 * or an unlisted jumpType, does nothing. Any throwable during building or launch is swallowed, so
 * a failed jump fails silently.
 */
package com.zallezo.theflash.mine.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.theflash.common.utils.ThirdBusinessUtils
import com.zallezo.theflash.mine.bean.ShopJump

/**
 * 第三方应用跳转工具类
 * 统一处理淘宝、天猫、京东等第三方应用和小程序的跳转
 */
object ThirdJumpUtils {

    /**
     * 处理ShopJump跳转
     */
    fun handleShopJump(context: Context, shopJump: ShopJump) {
        // Catching Throwable also covers launch failures, such as no activity handling the intent.
        try {
            val linkUrl = shopJump.linkUrl ?: return
            if (linkUrl.isEmpty()) {
                return
            }

            // Values other than 1 and 3 to 8, including 2, match no branch and nothing happens.
            when (shopJump.jumpType) {
                1 -> {
                    // 跳转WebView路由
                    openWebView(context, linkUrl)
                }
                3 -> {
                    // 跳转到淘宝小程序
                    jumpToTaobaoMiniProgram(context, linkUrl)
                }
                4 -> {
                    // 跳转到淘宝APP
                    jumpToTaobao(context, linkUrl)
                }
                // Type 5 differs from type 6 by passing linkAppId, which decides the intent in
                // jumpToTmallWithAppId.
                5 -> {
                    // 跳转到天猫APP
                    jumpToTmallWithAppId(context, linkUrl, shopJump.linkAppId)
                }
                6 -> {
                    // 跳转到天猫APP
                    jumpToTmall(context, linkUrl)
                }
                7 -> {
                    // 跳转到京东小程序
                    jumpToJdMiniProgram(context, linkUrl)
                }
                8 -> {
                    // 跳转到京东APP
                    // 先尝试使用京东协议链接
                    jumpToJingdong(context, linkUrl)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 打开WebView路由
     */
    private fun openWebView(context: Context, linkUrl: String) {
        // Routes to the shared WebView page with the link as the url extra.
        ARouter.getInstance().build("/common/webview/")
            .withString("url", linkUrl)
            .navigation(context)
    }

    /**
     * 跳转到淘宝
     */
    private fun jumpToTaobao(context: Context, linkUrl: String) {
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.taobao.taobao")
        val intent = if (isInstalled) {
            // If the item builder returns null, the link opens as a plain view intent even though
            // Taobao is installed.
            ThirdBusinessUtils.buildTaobaoItemIntent(linkUrl) ?: ThirdBusinessUtils.createViewIntent(linkUrl)
        } else {
            ThirdBusinessUtils.createViewIntent(linkUrl)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转到淘宝小程序
     * @param linkUrl 淘宝小程序码
     */
    private fun jumpToTaobaoMiniProgram(context: Context, linkUrl: String) {
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.taobao.taobao")
        val intent = if (isInstalled) {
            // Type 3 uses the shop builder, not the item builder used by type 4.
            ThirdBusinessUtils.buildTaobaoShopIntent(linkUrl) ?: ThirdBusinessUtils.createViewIntent(linkUrl)
        } else {
            ThirdBusinessUtils.createViewIntent(linkUrl)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转到天猫
     * @param linkUrl 天猫商品码
     */
    private fun jumpToTmall(context: Context, linkUrl: String) {
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.tmall.wireless")
        val intent = if (isInstalled) {
            // The builder result is launched without a fallback, so a failed launch ends in
            // handleShopJump's catch.
            ThirdBusinessUtils.buildTmallItemIntent(linkUrl)
        } else {
            ThirdBusinessUtils.createViewIntent(linkUrl)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转到天猫
     * @param linkUrl 天猫商品码
     * @param appId 天猫小程序AppId
     */
    private fun jumpToTmallWithAppId(context: Context, linkUrl: String, appId: String?) {
        // The shop intent is built from the app id alone and ignores linkUrl. A null id or a
        // missing app opens the link instead.
        val intent = if (appId != null && ThirdBusinessUtils.isPackageInstalled("com.tmall.wireless")) {
            ThirdBusinessUtils.buildTmallShopIntent(appId)
        } else {
            ThirdBusinessUtils.createViewIntent(linkUrl)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转到京东
     * @param linkUrl 京东商品Id或协议链接
     */
    private fun jumpToJingdong(context: Context, linkUrl: String) {
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.jingdong.app.mall")
        val intent = if (isInstalled) {
            // A null from the product builder falls back to opening the link as a plain view
            // intent.
            ThirdBusinessUtils.buildJdProductIntent(linkUrl)
                ?: ThirdBusinessUtils.createViewIntent(linkUrl)
        } else {
            ThirdBusinessUtils.createViewIntent(linkUrl)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转到京东小程序
     * @param linkUrl 京东小程序码
     */
    private fun jumpToJdMiniProgram(context: Context, linkUrl: String) {
        val isInstalled = ThirdBusinessUtils.isPackageInstalled("com.jingdong.app.mall")
        val intent = if (isInstalled) {
            // The JD mini-program branch uses the shop builder, with the same view-intent
            // fallback.
            ThirdBusinessUtils.buildJdShopIntent(linkUrl)
                ?: ThirdBusinessUtils.createViewIntent(linkUrl)
        } else {
            ThirdBusinessUtils.createViewIntent(linkUrl)
        }
        context.startActivity(intent)
    }
}
