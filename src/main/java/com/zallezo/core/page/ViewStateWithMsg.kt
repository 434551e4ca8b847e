package com.zallezo.core.page

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * @function  page states with msg
 */
@Keep
data class ViewStateWithMsg(
    /**
     * 提示文本
     */
    var msg: String? = "",
    val state: ViewState?,
    @StringRes
    var illustrateStrRes: Int? = null
) {
}
