/*
 * Parcelable, @Keep-annotated value object carrying a file's url, filename, md5 and type strings.
 */
package com.zallezo.theflash.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UploadFileInfo(
    val url: String,
    val filename: String,
    val md5: String,
    val type: String
) :
    Parcelable
