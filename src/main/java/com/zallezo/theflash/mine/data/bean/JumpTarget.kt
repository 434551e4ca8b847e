/*
 * Parcelable pair of nullable url and id, generated by Parcelize so it can pass through Bundles.
 */
package com.zallezo.theflash.mine.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JumpTarget(
    var url: String?,
    var id: String?
) : Parcelable
