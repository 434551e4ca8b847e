package com.zallezo.utils

import com.zallezo.utils.ktx.matchesRegex

/**
 * Checks mainland China mobile numbers: 11 digits starting with 13 to 19.
 */
object PhoneNumUtil {
    @JvmStatic
    fun isMobileNumber(number: String): Boolean = number.matchesRegex("^1[3-9]\\d{9}$")
}
