package com.zallezo.lib.ui.widget.datechoose.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DateChooseBean(
    val dayOfWeek: String, // 周几
    val dayOfMonth: String,// 几号
    var isHoliday: Boolean,// 是否是节假日
    val date: String,// yyyy-MM-dd
    var isChecked: Boolean,// 是否是选中状态
    val timeList: List<TimeChooseBean>// 时间段列表
) : Parcelable {

    // Explicit setter, exposed to Java as setChecked1
    @JvmName("setChecked1")
    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }
}
