/*
 * Pairs a phone number with a private number.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

/**
 * Not Parcelable; both fields default to empty strings but still accept null.
 */
@Keep
data class PrivatePhoneResultBean(
    var phoneNumber: String? = "",
    var privateNumber: String? = "",
)
