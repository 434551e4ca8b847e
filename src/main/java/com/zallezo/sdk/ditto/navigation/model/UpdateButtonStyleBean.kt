package com.zallezo.sdk.ditto.navigation.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * @Description 更新按钮样式数据
 */
@Keep
@Parcelize
data class UpdateButtonStyleBean(
    val enable: Boolean = false,
    val mode: String? = "",
    val textSize: Int? = 0,
    val textColor: String? = "",
    val text: String? = "",
    val imageUrl: String? = "",
    val click: String? = "",
) : Parcelable
