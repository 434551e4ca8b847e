/*
 * Banner record with its image, tap destination and related H5 page fields.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can pass through Bundles.
 */
@Keep
@Parcelize
data class BannerBean(
    var id : Int?,
    var image : String?,
    var jumpType : Int?,
    var jumpTarget : JumpTarget?,
    var h5Title : String?,
    var raffleH5 : String?,
    var ruleH5 : String?,
    var titleColor : String?,
) :Parcelable
