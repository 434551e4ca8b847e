/*
 * Shows a toast on mobile networks at most once per calendar day. It remembers when it last warned
 * as a timestamp stored in SpUtil under a fixed key. The network type is checked first, so the
 * stored time is only read or written while on a mobile network.
 */
package com.zallezo.theflash.mine.widget.player

import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.power.R
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import xyz.doikki.videoplayer.util.PlayerUtils

object Utils {
    private const val networkWarningKey = "network_warning_timestamp_key"

    fun showNetworkWarning() {
        val networkType = PlayerUtils.getNetworkType(BaseApp.getContext())
        if (networkType == PlayerUtils.NETWORK_MOBILE) {
            if (shouldShowNetworkWarning()) {
                ToastUtils.make().show(R.string.power_network_player_warning)
            }
        }
    }

    /**
     * 根据上次网络错误水印提醒的时间戳判断今日是否已经提醒过
     * @return boolean true: 应该提醒 false：不应该提醒
     */
    private fun shouldShowNetworkWarning(): Boolean {
        val now = System.currentTimeMillis()
        var should = true
        val timestamp = SpUtil.getLong(networkWarningKey)
        // A missing or zero value counts as never warned. The current time is stored before the
        // toast shows, so a failed toast still counts for the day.
        if (timestamp == null || timestamp == 0L) {
            SpUtil.put(networkWarningKey, now)
        } else if (!isSameDayByTimestamp(now, timestamp)) {
            SpUtil.put(networkWarningKey, now)
        } else {
            should = false
        }
        return should
    }

    /**
     * 判断两个时间戳是否同一天
     * @param src 时间戳
     * @param dest 时间戳
     * @return boolean ture:同一天 false:不同一天
     */
    private fun isSameDayByTimestamp(src: Long, dest: Long): Boolean {
        return try {
            val c1 = Calendar.getInstance()
            val c2 = Calendar.getInstance()
            // Formatting and parsing back keeps the instants at second precision in the default
            // time zone. Any parse failure returns false, which is treated as a new day, so the
            // warning shows and the timestamp is rewritten.
            val s = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
            val s1 = s.format(src)
            val s2 = s.format(dest)
            c1.time = s.parse(s1)!!
            c2.time = s.parse(s2)!!
            isSameDay(c1, c2)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断两个calendar是否同一天
     * @param c1 calendar实例
     * @param c2 calendar实例
     * @return boolean true：是同一天，false：不是同一天
     */
    private fun isSameDay(c1: Calendar, c2: Calendar): Boolean {
        // Era, year and day-of-year must all match, so 23:59 and 00:01 on the next day differ in
        // DAY_OF_YEAR and count as different days.
        return c1.get(Calendar.ERA) == c2.get(Calendar.ERA)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
