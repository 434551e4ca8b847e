/*
 * Lease summary; the amount starts at 0 and the device list at null.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * DeviceInfo must also be Parcelable for Parcelize.
 */
@Keep
@Parcelize
data class LeaseInfo(
    var leaseAmount: Long? = 0, //总租赁的金额,分
    var itemList: MutableList<DeviceInfo>? = null
) : Parcelable
