package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

/**
 * 未读消息数 (no member is read)
 */
@Keep
class UnReadBean
