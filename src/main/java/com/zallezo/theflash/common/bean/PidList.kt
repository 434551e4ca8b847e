package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * pid列表
 */
@Keep
@Parcelize
data class PidList(
    var list: MutableList<PidBean> = mutableListOf(),
) : Parcelable
