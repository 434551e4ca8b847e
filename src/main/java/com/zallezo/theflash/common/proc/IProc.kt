package com.zallezo.theflash.common.proc

import android.app.Application

/**
 * 用于区分主进程 - 其他进程初始化的 Init 及配置项
 */
interface IProc {

    /**
     * 初始化操作
     */
    fun onCreate(app: Application)

    /**
     * 若实现了该接口，请唯一化申明自己的进程名，“main” 为默认的主进程名
     */
    fun name(): String

}
