/*
 * Holds a car's optional details and formats its plate with a dot after the first two characters.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class CarInfoBean(
    var brandIconUrl: String? = null,
    var brandName: String? = null,
    var carBrandId: String? = null,
    var carColor: String? = null,
    var carId: Long? = null,
    var carSeriesId: Int? = null,
    var plateNumber: String? = null,
    var seriesName: String? = null,
    var defaultFlag: Int = 0,
) : Parcelable {
    fun platNumberWithDot(): String {
        val plate = plateNumber ?: ""
        // A null plate or one of two or fewer characters yields an empty string.
        if (plate.length <= 2) return ""
        // For example, "AB1234" becomes "AB·1234".
        return "${plate.subSequence(0, 2)}·${plate.subSequence(2, plate.length)}"
    }
}
