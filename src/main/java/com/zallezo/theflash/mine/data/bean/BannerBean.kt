/*
 * Parcelable banner item that holds a local resource id, a network image URL, and a nullable jump
 * type and target used when it is tapped.
 */
package com.zallezo.theflash.mine.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerBean(
    var id: Int?,
    var resId:Int?, // 显示本地图片
    var image: String?, // 显示网络图片
    var jumpType: Int?, // 跳转的类型
    var jumpTarget: JumpTarget?, // 跳转的目标
) : Parcelable
