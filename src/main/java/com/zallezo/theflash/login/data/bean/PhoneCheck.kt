/*
 * Result returned by the phone number check.
 */
package com.zallezo.theflash.login.data.bean

import androidx.annotation.Keep

@Keep
data class PhoneCheck(val status: Boolean, val phoneNum: String)
