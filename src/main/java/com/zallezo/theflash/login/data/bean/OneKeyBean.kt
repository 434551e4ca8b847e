/*
 * Parcelable result of the one-click eligibility check.
 */
package com.zallezo.theflash.login.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * canOneClick stays null when the server omits it.
 */
@Keep
@Parcelize
data class OneKeyBean(val canOneClick: Boolean? = null) : Parcelable
