/*
 * Holds a user's profile fields in a Parcelable data class, so one instance can be put into a
 * Bundle or Intent.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable and defaults to null, so a caller can set any subset of the eight.
 */
@Keep
@Parcelize
data class MineUserBean constructor (

    var mobile: String? = null,

    var avatar: String? = null,

    var gender: String? = null,

    var username: String? = null,

    var sign: String? = null,

    var realName: String? = null,

    var firstUsername: String? = null,

    var usernameFirstModifiedTime: String? = null,
) : Parcelable
