/*
 * Holds a prize's name, picture and description, and every field is nullable and mutable.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class Appointment(
    var prizeName: String?,
    var prizePic: String?,
    var prizeDescribe: String?,
)
