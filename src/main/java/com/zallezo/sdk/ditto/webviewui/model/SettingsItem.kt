package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 跳转到系统设置模型
 * ```
     id: String	            item Hash值
    title: String	        item文本信息
    click: String	        item点击回调接口名称
 * ```
 */

@Keep
@Parcelize
data class SettingsItem(
    var id: String? = "",
    var title: String? = "",
    var click: String? = ""
) : Parcelable
