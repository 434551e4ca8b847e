/*
 * Holds an approaching driver's distance in metres and duration in seconds, and formats them as
 * display text. Both text methods get kilometres from getConvertDistance, and distanceAndDuration
 * also takes minutes from duration() and highlights both numbers through TextViewColorUtil.
 */
package com.zallezo.theflash.common.bean

import android.app.Application
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.utils.TextViewColorUtil
import com.zallezo.utils.AppUtil
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * 司机正在开来，进入站点等信息
 */
@Parcelize
@Keep
data class DriverMovingBean(
    var distance: Long? = null,
    var duration: Long = 0,
) : Parcelable {

    fun distance(): String {
        distance?.let {
            // Only values above 1000 switch to kilometres, so 1500 gives "1.5公里" while 1000 stays
            // "1000米"; a null distance falls through to an empty string.
            return if (it > 1000L) "${getConvertDistance(it)}公里" else "${distance}米"
        }
        return ""
    }

    fun distanceAndDuration(): SpannableStringBuilder {
        try {
            var unit = "米"
            var distanceText = distance?.toString() ?: ""
            distance?.let {
                // Any non-null distance is shown in kilometres here, so 500 metres reads "0.5 公里".
                distanceText = getConvertDistance(it).toString()
                unit = "公里"
            }
            // The padding spaces make the highlight keyword match the spaced minutes in content.
            val durationText = " ${duration()} "
            val content = "距车辆还有 $distanceText ${unit}，预计${durationText}分钟到达"
            val application: Application? = AppUtil.getApp()
            val highlightColor = R.color.color_0ACCC3
            // 距离和时间高亮显示
            val builder = TextViewColorUtil(application?.baseContext)
                .setKeywordColor(content, distanceText, highlightColor)
                .setKeywordColor(content, durationText, highlightColor)
                ?.build()
            if (builder != null) {
                return builder
            }
        } catch (e: Exception) {
            // 拼接失败时返回空文本
        }
        // Also reached when the colouring chain yields null.
        return SpannableStringBuilder()
    }

    /**
     * 秒转分钟
     */
    fun duration(): Long {
        // Integer division drops leftover seconds, so 119 gives 1.
        return duration / 60
    }

    /**
     * 米转公里，保留两位小数
     */
    fun getConvertDistance(l: Long): Double? {
        // Rounds half-up to two places, so 1236 metres gives 1.24; the result is never null.
        return BigDecimal(l.toDouble() / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
