package com.zallezo.lib.ui.widget.datechoose.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * status holds a RESERVE_STATUS value; JvmName below avoids clashing with the var's own setStatus
 * setter.
 */
@Keep
@Parcelize
data class TimeChooseBean(
    val startTime: String,// 开始时间
    val endTime: String,// 结束时间
    var status: Int// 0:未预约(点击预约,1:已预约(点击预约,2:约满
) : Parcelable {

    // Explicit setter, exposed to Java as setStatus1
    @JvmName("setStatus1")
    fun setStatus(status: Int) {
        this.status = status
    }
}
