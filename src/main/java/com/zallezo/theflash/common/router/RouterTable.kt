/*
 * Holds route path strings for ARouter destinations and the names of extras passed to them.
 * Activity and Fragment only group constants, and Fragment holds none. commonWebviewPath is the
 * @Route path of CommonWebActivity.
 */
package com.zallezo.theflash.common.router

class RouterTable {

    object Fragment

    object Activity {

        const val splashPath: String = "/app/splash"

        /**
         * 应用的基本route
         */
        const val mainPath = "/app/MainActivity"

        /**
         * 登陆界面
         */
        const val loginPath = "/login/LoginActivity"

        /**
         * 协议详情页
         */
        const val protocolWebviewPath = "/protocol/webview/"

        /**
         * 通用的WebView界面
         */
        const val commonWebviewPath = "/common/webview/"
    }

    object ExtraKey {

        const val urlKey = "url"

        const val titleKey = "title"

        const val ruleTitleKey = "rule_title"

        const val titleColorKey = "title_color"

        const val activityCodeKey = "activity_code"
    }
}
