/*
 * Holds string ids for the more panel: SHARE_ID for share targets and SETTINGS_ID for page
 * actions. ShareItemAdapter compares an item's id with WECHAT, TIMELINE and WEIBO to choose a
 * bundled icon.
 */
package com.zallezo.sdk.ditto.webviewui.constants

object MorePanelConsts {
    interface SHARE_ID {
        companion object {
            // 微信
            const val WECHAT = "wechat"

            //微信朋友圈
            const val TIMELINE = "timeline"

            //微博
            const val WEIBO = "weibo"

            //qq
            const val QQ = "qq"

            //qq空间
            const val QQZONE = "qqzone"
        }
    }


    interface SETTINGS_ID {
        companion object {
            // 复制链接
            const val COPY_LINK = "copy_link"

            // 刷新
            const val RELOAD = "reload"

            //用浏览器打开
            const val OPEN_IN_BROWSER = "open_in_browser"
        }
    }
}
