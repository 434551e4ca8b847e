/*
 * Holds one vehicle PID record in a Parcelable data class.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * No field is nullable or has a default, so all six must be passed.
 */
@Keep
@Parcelize
data class PidBean(
    var pid: String,//车辆PID编码
    var pidName: String,//车辆PID名称
    var pidPicUrl: String,//车辆图片
    var pidStatus: Int,
    var createdTime: String,
    var updatedTime: String,
) : Parcelable
