/*
 * Gson fills this from JSON, mapping the keys entitle and appointment onto two mutable lists.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftsBean(
    @SerializedName("entitle")
    var prizeList: MutableList<Prize>,

    @SerializedName("appointment")
    var appointmentList: MutableList<Appointment>
)
