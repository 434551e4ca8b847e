/*
 * Builds a display name from a MineUserBean. A null bean, or null mobile and username, gives "".
 */
package com.zallezo.theflash.common.utils

import com.zallezo.theflash.common.bean.MineUserBean

object UserUtils {
    /**
     * 如果username与手机号相同，格式为“Zeeker 手机号后四位”，否则格式为：username
     */
    fun getDisplayName(mineUserBean: MineUserBean?): String {
        val name = if (mineUserBean?.mobile == mineUserBean?.username) {
            // If mobile "10000001234" equals the username, the result is the fixed prefix plus
            // "1234".
            mineUserBean?.mobile?.let { "Zeeker ${it.substring(it.length - 4, it.length)}" }
        } else mineUserBean?.username
        return name ?: ""
    }
}
