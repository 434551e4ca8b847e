/*
 * Holds one activity's code, name, picture and status, plus page fields that may be null.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

@Keep
data class ActivityBean(
    var activityCode: String,
    var activityName: String,
    var activityPic: String,
    var activityStatus: Int,
    var h5Title: String?,
    var raffleH5: String?,
    var ruleH5: String?,
    var titleColor: String?
) {
    /**
     * Only status 1 counts as open; 0, 2 or any other value returns false.
     */
    fun isActivityOpen() = activityStatus == 1
}
