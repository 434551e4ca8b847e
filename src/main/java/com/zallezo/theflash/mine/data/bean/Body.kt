/*
 * Carries one comment's display fields; repliedContent, leaseDetail and lifeDetail may be null.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming these fields.
 */
@Keep
data class Body(
    var id: Int,
    var username: String,
    var avatar: String,
    var commentAction: String,
    var content: String,
    var repliedContent: String?,
    var timeTip: String,
    var leaseDetail: LeaseDetail?,
    var lifeDetail: LifeDetail?
)
