/*
 * Prize record whose winnerStatus code feeds one derived flag.
 */
package com.zallezo.theflash.mine.data.bean

import androidx.annotation.Keep

@Keep
data class Prize(
    var winnerStatus: Int,
    var prizeName: String?,
    var prizePic: String?,
    var awardPic: String?,
    var prizeDescribe: String?,
    var activityCode: String?,
) {
    /**
     * Recomputed on each read, so it follows later changes to winnerStatus; true only for 2, so 1
     * or 3 give false.
     */
    val isConfirmOrder: Boolean
        get() = winnerStatus == 2
}
