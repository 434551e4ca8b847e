/*
 * Holds one published lease listing (publisher, place, time span, lease details, tags) as a
 * Parcelable data class, and picks its ILeaveMessage item type from leaseType.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zallezo.theflash.common.interf.ILeaveMessage
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from stripping or renaming the class, and Parcelize generates parcel
 * code from every constructor property.
 */
@Keep
@Parcelize
data class RentGlobalPublish(
    var publisherName: String?,
    var publisherAvatar: String?,
    var distance: Double?,
    var leaseNo: String? = "",
    var leaseType: Int?,
    var logicStatus: Int? = 0,
    var startTime: String? = "",
    var endTime: String? = "",
    var provinceCode: String? = "",
    var provinceName: String? = "",
    var cityCode: String? = "",
    var cityName: String? = "",
    var regionCode: String? = "",
    var regionName: String? = "",
    var address: String? = "",
    var publisherId: String? = "",
    var createdTime: String? = "",
    var updatedTime: String? = "",
    var location: Location? = null,
    var leaseInfo: LeaseInfo? = null,
    var commentNum: Int?,
    var lanV: Boolean?,
    var tags: MutableList<Tag>?,

    ) : Parcelable, ILeaveMessage {
    /**
     * Recomputed on each read, so it follows later changes to leaseType. For example, 1 gives
     * typeTwo, 2 gives typeThree, and null, 0 or 3 gives typeFour.
     */
    override val itemType: Int get() {
        return if (leaseType != null && leaseType == 1) {
            ILeaveMessage.typeTwo
        } else if (leaseType != null && leaseType == 2) {
            ILeaveMessage.typeThree
        } else {
            ILeaveMessage.typeFour
        }
    }
}
