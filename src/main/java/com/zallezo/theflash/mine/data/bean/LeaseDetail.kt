/*
 * Lease record with start and end times kept as strings, its devices wrapped in LeaseInfo, plus
 * type and delete flags.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class LeaseDetail(
    // 租借时间
    var startTime: String,
    var endTime: String,

    var leaseInfo: LeaseInfo,

    // 地址
    var address: String,

    var leaseNo: String,
    var leaseType: Int,
    var deleteFlag: Boolean,
)
