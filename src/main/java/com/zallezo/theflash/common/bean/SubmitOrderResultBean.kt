package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

/**
 * 订单操作结果 (no member is read)
 */
@Keep
class SubmitOrderResultBean
