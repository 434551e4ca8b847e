/*
 * Lets one image source be read as a path, file, bytes, resource id or bitmap.
 */
package com.zallezo.lib.share.data

import android.graphics.Bitmap
import java.io.File

interface IImageConverter {
    suspend fun asUrl(): String?
    suspend fun asFile(): File?
    suspend fun asBytes(): ByteArray?
    suspend fun asResId(): Int?
    suspend fun asBitmap(): Bitmap?
}
