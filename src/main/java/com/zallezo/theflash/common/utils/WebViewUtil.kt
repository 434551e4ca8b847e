/*
 * Routes to a web page through ARouter, passing the url with fixed extras. One helper opens the
 * page directly and the other returns it as a Fragment to embed.
 */
package com.zallezo.theflash.common.utils

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

fun openWebView(url: String) {
    ARouter.getInstance().build("/webview/webview").withString("url", url)
        .withInt("actionbar_mode", 10002)
        .withBoolean("intercept_backpress", false)
        .navigation()
}

fun createWebViewFragment(url: String): Fragment {
    // The route's result is cast to Fragment, so the route must resolve to one.
    return ARouter.getInstance().build("/webview/fragment").withString("url", url)
        .withInt("actionbar_mode", 10006)
        .withBoolean("isDebug", isDebug())
        .withBoolean("intercept_backpress", false)
        .navigation() as Fragment
}
