package com.zallezo.theflash.mine.bean

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * 共享租赁桩
 */
@Keep
@Parcelize
data class RentPublish(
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
    var publisherId: String? = "",//发布人ID
    var createdTime: String? = "",
    var updatedTime: String? = "",
    var location: Location?=null,
    var leaseInfo: LeaseInfo?=null
) : Parcelable
