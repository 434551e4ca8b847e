package com.zallezo.lib.ui.widget.plateno

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
/**
 * 车牌键盘数据
 * @property keyNum String 展示键值
 * @property type Int 数据类型
 * @property canSelect Boolean 是否可选中 true可选中 false不可选中
 */
@Parcelize
data class KeyBoardData(val keyNum: String, var type: Int = 1, var canSelect: Boolean = true):Parcelable
