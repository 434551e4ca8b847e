/*
 * Parcelable bean holding an optional emptyMessage text, usable as an ILeaveMessage list item.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zallezo.theflash.common.interf.ILeaveMessage
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RentMessageEmpty(
    var emptyMessage: String? = ""
) : Parcelable, ILeaveMessage {
    /**
     * Having no backing field, this is never parcelled or compared by equals.
     */
    override val itemType: Int get() {
        return ILeaveMessage.typeSeven
    }
}
