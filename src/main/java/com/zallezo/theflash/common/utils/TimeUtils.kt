/*
 * Formats epoch-millisecond timestamps as text in the default locale, and parses "yyyy-MM-dd
 * HH:mm" text back into milliseconds. Every call creates its own SimpleDateFormat. isNextYear
 * tells whether a year string lies after the current year. Its result can drive formatDateAdaptive
 * or formatDateVariant, which behave the same: with the flag set they show the full date,
 * otherwise month and day.
 */
package com.zallezo.theflash.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun formatDateAdaptive(nextYear: Boolean, time: Long): String {
        return if (nextYear) {
            formatFullDate(time)
        } else {
            formatMonthDay(time)
        }
    }

    /**
     * A time of 0 is treated as unset and gives an empty string, which matches parseDateTime
     * returning 0 for empty input.
     */
    fun formatDateTime(time: Long): String =
        if (time == 0L) ""
        else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    fun parseDateTime(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.getDefault()
        ).parse(date)?.time ?: 0L
    }

    /**
     * "H" has no leading zero, so 9:05 prints as "9:05".
     */
    fun formatTime(time: Long): String = SimpleDateFormat(
        "H:mm", Locale.getDefault()
    ).format(Date(time))

    fun formatMonthDay(time: Long): String {
        return SimpleDateFormat("M月d日", Locale.getDefault()).format(Date(time))
    }

    fun formatDateVariant(nextYear: Boolean, time: Long): String {
        return if (nextYear) {
            formatFullDate(time)
        } else {
            formatMonthDay(time)
        }
    }

    fun formatFullDate(time: Long): String {
        return SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(Date(time))
    }

    //yyyy
    fun isNextYear(time: String?): Boolean {
        if (time.isNullOrEmpty()) return false
        // Any later year counts, not only the next one. A failed parse, or the !! on a null
        // result, falls back to false.
        return runCatching {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            calendar.time = SimpleDateFormat("yyyy", Locale.getDefault()).parse(time)!!
            val year = calendar.get(Calendar.YEAR)
            year - currentYear > 0
        }.getOrElse { false }
    }
}
