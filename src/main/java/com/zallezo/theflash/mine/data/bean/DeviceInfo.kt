package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

//设备信息
@Keep
data class DeviceInfo(
    var itemName: String? = "",       //名称
    var itemImage: String? = "",      //图片
    var itemColor: String? = "",      //颜色
    var itemPower: String? = "",      //功率
    var itemCapacity: String? = "",
    var availableNum: Int? = 0,      //可租借的数量
    var requireNum: Int? = 0,
)
