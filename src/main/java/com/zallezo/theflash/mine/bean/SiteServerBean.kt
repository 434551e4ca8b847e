/*
 * Describes a site by name, address, time and Location; the strings default to empty and location
 * to null.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SiteServerBean(
    var siteName: String? = "",
    var siteAddress: String? = "",
    var siteTime: String? = "",
    var location: Location? = null
): Parcelable {
}
