/*
 * Parcelable holder for a plate-number keyboard event, passed between Android components.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Flags are Ints defaulting to 0, and result may still be null.
 */
@Keep
@Parcelize
data class PlateNoKeyboradEvent(
    val result: String? = "",
    val index: Int = 0,
    val isFinished: Int = 0,
    val isDeleted: Int = 0
) : Parcelable
