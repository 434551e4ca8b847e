/*
 * Top-level binding helpers that turn an OrderBean or raw numbers into display values: status
 * text, prices, distances, durations, visibility flags and a plate label with an inline dot.
 * Helpers that take a bean return null for a null bean. Labels come from string resources through
 * Utils.getApp(), so the app must be initialized first. formatDuration and formatTimeDifference
 * split a second count into day, hour, minute and second parts with the same arithmetic.
 */
package com.zallezo.theflash.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bean.OrderBean
import com.zallezo.theflash.common.constants.OrderStatus
import com.zallezo.theflash.common.net.TheFlashApi
import com.blankj.utilcode.util.Utils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Any status other than OrderStatus.COMPLETED.code gets the complete-service label.
 */
fun getCompleteStatusText(orderBean: OrderBean?) = orderBean?.run {
    if (status == OrderStatus.COMPLETED.code) {
        Utils.getApp().getString(R.string.common_complete)
    } else {
        Utils.getApp().getString(R.string.common_complete_service)
    }
}

fun formatChargingDegree(orderBean: OrderBean?) = orderBean?.run {
    String.format(
        Utils.getApp().getString(R.string.common_order_charge_menu_in_service_format),
        chargingDegree
    )
}

fun formatDriverPrice(orderBean: OrderBean?) = orderBean?.run {
    // driverPrice is divided by 100 and shown with two decimals: 1234 gives "12.34", and a null
    // price gives "0.00" rather than null.
    val price = formatTwoDecimals(driverPrice?.let { it.toFloat() / 100 } ?: 0f)
    String.format(
        Utils.getApp().getString(R.string.common_oorder_amount_format),
        price
    )
}

fun formatDistance(distance: Int): String {
    val result = StringBuffer()
    // 1500 gives "1.5" plus the kilometre label and 1000 gives "1"; 999 stays "999" plus the metre
    // label.
    if (distance >= 1000) {
        result.append(formatOptionalDecimals(distance.toFloat() / 1000))
        result.append(Utils.getApp().getString(R.string.common_distance_kilometer))
    } else {
        result.append(distance)
        result.append(Utils.getApp().getString(R.string.common_distance_meter))
    }
    return result.toString()
}

fun formatTwoDecimals(f: Float): String {
    // The separator is forced to '.' whatever the default locale, and "0.00" always prints two
    // decimals, so 3f gives "3.00".
    val decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    val df = DecimalFormat("0.00")
    df.decimalFormatSymbols = decimalFormatSymbols
    return df.format(f)
}

fun formatOptionalDecimals(f: Float): String {
    val decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    // Trailing zeros are dropped: 1.5f gives "1.5", 2f gives "2" and 1.256f gives "1.26".
    val df = DecimalFormat("0.##")
    df.decimalFormatSymbols = decimalFormatSymbols
    return df.format(f)
}

fun getCompletedVisibility(orderBean: OrderBean?) = orderBean?.run {
    if (status == OrderStatus.COMPLETED.code) View.VISIBLE else View.GONE
}

fun buildPlateSpan(orderBean: OrderBean?) = orderBean?.run {

    // Null parts become empty strings so the format does not print "null".
    val carColorStr = carColor ?: ""
    val plateNumStr = plateNumber ?: ""

    val flagStr = String.format(
        Utils.getApp().getString(R.string.common_order_car_plate_num_format),
        plateNumStr,
        carColorStr
    )

    val strBuilder = StringBuilder(flagStr)
    // The space inserted at index 2 is the one character the span below covers, so "AB12345" shows
    // as "AB", then the dot, then "12345".
    if (strBuilder.toString().length > 2) {
        strBuilder.insert(2, " ")
    }

    SpannableString(strBuilder.toString()).apply {
        val drawable = Utils.getApp().getDrawable(R.drawable.common_shape_dot)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val span = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) }
        setSpan(span, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun getVisibilityFlag(): Int {
    // Only an exact match of appKey with this literal shows the view.
    return if (TheFlashApi.appKey == "1002") View.VISIBLE else View.GONE
}

/**
 *  格式化时间
 *  @param millis 毫秒
 */
fun formatDuration(millis: Long): String? {
    val stringBuilder: StringBuilder = StringBuilder()
    // seconds holds 60. Hour is what remains after whole days, and days are never written, so
    // 3725000 ms gives "01:02:05" and 90000000 ms (25 h) gives "01:00:00".
    var seconds: Long = 60
    var s = millis / 1000
    var day = s / (24 * 60 * 60)
    var hour = s / (60 * 60) - day * 24
    var min = s / seconds - day * 24 * seconds - hour * seconds
    var sec = s - day * 24 * seconds * seconds - hour * seconds * seconds - min * seconds

    if (hour >= 0) {
        stringBuilder.appendZeroPadded(hour)
        stringBuilder.append(":")
    }

    if (min >= 0) {
        stringBuilder.appendZeroPadded(min)
        stringBuilder.append(":")
    }

    if (sec >= 0) {
        stringBuilder.appendZeroPadded(sec)

    }

    return stringBuilder.toString()
}

/**
 * 时间差
 *
 * @param startTimeStr 开始时间
 * @param endTimeStr 结束时间
 */
fun formatTimeDifference(startTimeStr: String?, endTimeStr: String?): String? {

    val stringBuilder: StringBuilder = StringBuilder()

    // Uses the default time zone and locale; text that does not match this pattern makes parse
    // throw ParseException.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // If either time is null, an empty string is returned.
    startTimeStr?.let {
        endTimeStr?.let {
            val startDate = dateFormat.parse(startTimeStr)
            val endDate = dateFormat.parse(endTimeStr)

            var seconds: Long = 60
            // 90061 s gives 1 day, 1 hour, 1 minute and 1 second; a zero or negative gap leaves
            // every part at or below zero, so nothing is appended.
            var s = (endDate.time - startDate.time) / 1000
            var day = s / (24 * 60 * 60)
            var hour = s / (60 * 60) - day * 24
            var min = s / seconds - day * 24 * seconds - hour * seconds
            var sec = s - day * 24 * seconds * seconds - hour * seconds * seconds - min * seconds

            if (day > 0) {
                stringBuilder.append(day)
                stringBuilder.append(Utils.getApp().getString(R.string.common_day))
            }

            if (hour > 0) {
                stringBuilder.append(hour)
                stringBuilder.append(Utils.getApp().getString(R.string.common_hour))
            }


            if (min > 0) {
                stringBuilder.append(min)
                stringBuilder.append(Utils.getApp().getString(R.string.common_min))
            }

            if (sec > 0) {
                stringBuilder.append(sec)
                stringBuilder.append(Utils.getApp().getString(R.string.common_sec))
            }
        }
    }


    return stringBuilder.toString()
}

/**
 * 查询间隔时间
 *
 * @param startTimeStr 开始时间
 * @param endTimeStr 结束时间
 */
@Throws(ParseException::class)
fun formatMinutesSeconds(startTimeStr: String?, endTimeStr: String?): String? {

    val stringBuilder: StringBuilder = StringBuilder()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    startTimeStr?.let {
        endTimeStr?.let {
            val startDate = dateFormat.parse(startTimeStr)
            val endDate = dateFormat.parse(endTimeStr)

            var seconds: Long = 60
            // Once at least one minute has passed, the leftover seconds are dropped: 125 s gives
            // "2," plus the minute label, and 45 s gives "45," plus the second label.
            var s = (endDate.time - startDate.time) / 1000
            var min = s / seconds
            var sec = s % seconds

            if (min > 0) {
                stringBuilder.append(min)
                stringBuilder.append(",")
                stringBuilder.append(Utils.getApp().getString(R.string.common_min_2))
            } else {
                stringBuilder.append(sec)
                stringBuilder.append(",")
                stringBuilder.append(Utils.getApp().getString(R.string.common_sec))
            }
        }
    }

    return stringBuilder.toString()
}

/**
 * Values below 10 get a leading zero, so 7 becomes "07"; 100 stays "100".
 */
private fun StringBuilder.appendZeroPadded(count: Long): StringBuilder {
    if (count < 10) {
        append("0")
        append(count)
    } else {
        append(count)
    }
    return this
}
