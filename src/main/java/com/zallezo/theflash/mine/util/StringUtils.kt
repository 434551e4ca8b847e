/*
 * Formats numbers for display: distances in metres or kilometres, coordinates to six decimals, and
 * amounts stored in hundredths. Null input gives "" for a distance and "0" for the other two.
 */
package com.zallezo.theflash.mine.util

import java.text.DecimalFormat

object StringUtils {
    val instance get() = this

    fun formatDistance(distance: Double?): String {
        if (distance == null) {
            return ""
        }
        // Exactly 1000 gives "1km" rather than "1.0km", and 2340 gives "2.3km". Below 1000 the
        // value is truncated, so 999.9 gives "999m".
        return if (distance == 1000.0) {
            "1km"
        } else if (distance > 1000.0) {
            val distanceKm = distance / 1000.0
            val df = DecimalFormat("0.0")
            "${df.format(distanceKm)}km"
        } else {
            "${distance.toInt()}m"
        }
    }

    // 将经纬度转换为六位小数
    fun formatCoordinate(value: Double?): String {
        if (value == null) {
            return "0"
        }
        // The # pattern drops a leading zero, so 0.5 formats as ".500000".
        val df = DecimalFormat("#.000000")
        return df.format(value)
    }

    fun formatAmount(amount: Long?): String {
        if (amount == null) {
            return "0"
        }
        // 1500 gives "15", while 1550 goes through float division and gives "15.5".
        return if (amount % 100 == 0L) {
            (amount / 100).toString()
        } else {
            (amount / 100f).toString()
        }
    }

}
