/*
 * Holds BlackInfo items and an index defaulting to zero; @Keep shields both from shrinking.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

@Keep
data class BlackList(
    var currentIndex: Int? = 0,
    var items: MutableList<BlackInfo>? = null
)
