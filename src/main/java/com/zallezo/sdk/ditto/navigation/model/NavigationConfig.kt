/*
 * Parcelable bundle of navigation bar settings: colors and switches as plain fields, with the
 * divider, progress, center, lead and tail areas held as nested nullable objects.
 */
package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Every nested area defaults to null rather than an empty object, so readers must null-check each
 * one; enable defaults to true here, unlike ConfigMode.
 */
@Parcelize
@Keep
data class NavigationConfig(
    var bgColor: String? = "",                    // 导航栏背景色
    var translucentMode: Boolean = false,         // 沉浸式模式开关
    var bottomDividerMode: ConfigMode? = null,    // 底部分割线配置
    var centerMode: CenterMode? = null,           // 中心区域配置
    var enable: Boolean = true,                   // 导航栏启用开关
    var leadMode: LeadMode? = null,              // 左侧按钮配置
    var primaryColor: String? = "",               // 主题色
    var progressMode: ConfigMode? = null,         // 进度条配置
    var statusBarStyle: String? = "",             // 状态栏样式
    var tailMode: TailMode? = null               // 右侧区域配置
) : Parcelable
