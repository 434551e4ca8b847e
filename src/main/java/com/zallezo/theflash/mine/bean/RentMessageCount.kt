/*
 * Parcelable count bean that can also serve as an ILeaveMessage list item.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zallezo.theflash.common.interf.ILeaveMessage
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RentMessageCount(
    var messageCount: Int? = 0,
    var num: Int? = 0,
    var msgType: Int? = 0
) : Parcelable, ILeaveMessage {
    /**
     * Getter only, so it is left out of the parcel and equals, and always returns typeSix.
     */
    override val itemType: Int get() {
        return ILeaveMessage.typeSix
    }
}
