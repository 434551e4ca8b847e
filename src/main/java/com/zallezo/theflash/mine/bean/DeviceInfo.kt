/*
 * Holds the display data for one device model (name, image, colour, power, capacity, available and
 * required counts, list position) as a Parcelable, with empty or zero defaults.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeviceInfo(
    var itemName: String? = "",//设备型号
    var itemImage: String? = "",
    var itemColor: String? = "",//颜色
    var itemPower: String? = "",//功率
    var itemCapacity: String? = "",//总电量
    var availableNum: Int? = 0,//适用数量
    var requireNum: Int? = 0,//需要数量
    var position: Int = 0,
) : Parcelable
