package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * ```
     id: String	item Hash值
     title: String	item文本信息
     url: String	item图片Url
     click: String	item点击回调接口名称
 * ```
 */
@Keep
@Parcelize
data class ShareItem(
    var id: String? = "",
    var title: String? = "",
    var url: String? = "",
    var click: String? = ""
) : Parcelable
