/*
 * Nullable link and id, carried between components through a Parcel.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep blocks R8 from renaming or removing it.
 */
@Keep
@Parcelize
data class JumpTarget(
    var url: String?,    //跳转链接
    var id: String?     //跳转id,入住 合同细表id, 申请续租 合同主表id
) : Parcelable
