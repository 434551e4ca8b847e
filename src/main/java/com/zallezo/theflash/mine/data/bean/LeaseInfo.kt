/*
 * Wraps one mutable list of DeviceInfo items, which LeaseDetail holds as its leaseInfo.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class LeaseInfo(var itemList: MutableList<DeviceInfo>)
