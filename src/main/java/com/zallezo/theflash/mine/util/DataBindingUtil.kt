/*
 * Supplies static helpers for layout binding expressions that turn booleans into a notice icon, a
 * tip text or a View visibility value.
 */
package com.zallezo.theflash.mine.util

import android.graphics.drawable.Drawable
import android.view.View
import com.zallezo.theflash.mine.R
import com.blankj.utilcode.util.Utils

object DataBindingUtil {

    /**
     * 获取通知图标
     */
    @JvmStatic
    fun getNoticeIcon(isPermission: Boolean): Drawable? {
        // Pairs with getPermissionOrNetworkTip: true is the notification-permission case and false
        // is the no-network case.
        return if (isPermission) {
            Utils.getApp().getDrawable(R.drawable.mine_news_notice)
        } else {
            Utils.getApp().getDrawable(R.drawable.common_attention)
        }
    }

    /**
     * 获取权限或者网络提示
     */
    @JvmStatic
    fun getPermissionOrNetworkTip(isPermission: Boolean): String {
        return if (isPermission) {
            "开启消息通知权限，及时接收消息"
        } else {
            "无网络，请检查网络连接"
        }
    }

    /**
     * 通过布尔值决定是否隐藏
     */
    @JvmStatic
    fun getGoneIfTrue(isGone: Boolean): Int {
        return if (isGone) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 通过两个布尔值决定是否隐藏
     *
     * @return 必须两个都为true时才不显示
     */
    @JvmStatic
    fun getGoneIfBothTrue(isGone1: Boolean, isGone2: Boolean): Int {
        // Returns GONE only when both are true, so (true, false) and (false, false) both give
        // VISIBLE.
        return if (isGone1 && isGone2) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
