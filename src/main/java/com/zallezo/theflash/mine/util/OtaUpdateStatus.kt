package com.zallezo.theflash.mine.util

enum class OtaUpdateStatus {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    NO_UPDATE, // 无待升级区块
    NEED_UPDATE,// 有待升级区域
    UPDATEING, // 升级中
    UPDATE_FAIL,      // 升级失败
    UPDATE_CONPLETE,      // 升级成功
    DOWNADING, // 固件下载中
    DOWNLOAD_FAIL      // 固件下载失败
}
