/*
 * Parcelable flag whose isAppear defaults to false. @JvmOverloads adds a no-argument constructor.
 */
package com.zallezo.sdk.ditto.webviewui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LifeState @JvmOverloads constructor(val isAppear: Boolean = false) : Parcelable
