/*
 * Wraps one non-null phone number, and equality and hashing compare only that number.
 */
package com.zallezo.theflash.mine.bean

data class PrivacyPhone(
    val phone: String
)
