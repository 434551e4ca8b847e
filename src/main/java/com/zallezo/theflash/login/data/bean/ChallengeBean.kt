/*
 * Parcelable wrapper that holds one challenge string.
 */
package com.zallezo.theflash.login.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeBean(val challenge: String) : Parcelable
