/*
 * Pairs a title string with an integer type; both are required, and Parcelize makes it Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RentTypeBean(
    var title: String,
    var type: Int
) : Parcelable {

}
