/*
 * Derives display text from a MineUserBean: if username equals mobile, it shows Voltie plus the
 * mobile's last four digits, else the username; sign falls back to a default.
 */
package com.zallezo.theflash.mine.util

import com.zallezo.theflash.common.bean.MineUserBean

object UserInfoUtils {
    fun getDisplayName(bean: MineUserBean?): String {
        return if (bean?.mobile == bean?.username) {
            if (bean != null && bean.mobile != null) ("Voltie ${bean.mobile?.substring(bean.mobile!!.length - 4, bean.mobile!!.length)}") else ""
        } else {
            bean?.username ?: ""
        }
    }

    fun getSignOrDefault(bean: MineUserBean?): String {
        return bean?.sign ?: "一个可爱的新能源爱好者"
    }
}
