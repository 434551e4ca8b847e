/*
 * Parcelable overload flag plus an image resource; imageRes defaults to -1 yet may be null.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceImageBean(
    var isOverLoad: Boolean,
    var imageRes: Int? = -1
) :Parcelable{

}
