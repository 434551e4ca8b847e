/*
 * Holds one lottery win record: winner, activity, prize and delivery details plus a receive
 * address, all passable between Android components as a Parcelable.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested ReceiveAddress type must itself be
 * Parcelable.
 */
@Keep
@Parcelize
data class LotteryBean(
    var createdTime: String?,
    var winnerCode: String?,
    var winnerId: String?,
    var winnerMobile: String?,
    var winnerStatus: Int?,
    var activityCode: String?,
    var activityName: String?,
    var prizeName: String?,
    var prizeCode: String?,
    var prizePic: String?,
    var prizeStatus: Int?,
    var expressCode: String?,
    var expressName: String?,
    var expressPic: String?,
    var activityReceiveDTO: ReceiveAddress?,
    var prizeType: Int?
) : Parcelable {
}
