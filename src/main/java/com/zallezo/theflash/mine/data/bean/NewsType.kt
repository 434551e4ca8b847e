package com.zallezo.theflash.mine.data.bean

/**
 * Carried by NewsTypeBean; NewsBean.type is a plain Int instead.
 */
enum class NewsType {
    // 设备
    DEVICE,

    // 租赁
    RENT,

    // 行程
    TRIP,
}
