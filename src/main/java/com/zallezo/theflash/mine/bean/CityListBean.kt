/*
 * Wraps a list of ServiceCity entries; the list itself may be null.
 */
package com.zallezo.theflash.mine.bean

import androidx.annotation.Keep

@Keep
data class CityListBean(
    val cities: List<ServiceCity>?
)
