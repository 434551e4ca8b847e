/*
 * Bundles a nullable jump type, link URL and app id; every field must be passed explicitly, and
 * the class is Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShopJump(
    var jumpType: Int?,
    var linkUrl: String?,
    var linkAppId: String?
) : Parcelable
