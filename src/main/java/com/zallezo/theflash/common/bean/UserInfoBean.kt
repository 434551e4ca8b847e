package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 用户相关
 */
@Keep
@Parcelize
data class UserInfoBean(
    var expiresAt: Long? = 0,
    var token: String = "",
    var tokenId :String= "",
    var userId: Long = 0L,
) : Parcelable
