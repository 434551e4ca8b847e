/*
 * Wraps an image for sharing, given as a URL or path string, a file, a drawable resource id or a
 * bitmap, and picks one IImageConverter for it during construction. Callers then ask that
 * converter for the form they need. Converters that cannot supply a form directly decode to a
 * bitmap and hand off to BitmapConverter or BinaryConverter. Remote URLs are fetched with a
 * blocking OkHttp call on whatever thread runs the suspend function.
 */
package com.zallezo.lib.share.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.zallezo.lib.share.ktx.compressToJpegBytes
import com.zallezo.lib.share.ktx.saveBitmapToTempFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Image object for share.
 */
class ImageObject : ShareObject {

    /**
     * Assigned in initConverter, which every constructor calls, so it is set by the time
     * construction finishes.
     */
    lateinit var converter: IImageConverter

    constructor(context: Context, url: String) : super() {
        initConverter(context, url)
    }

    constructor(context: Context, file: File) : super() {
        initConverter(context, file)
    }

    constructor(context: Context, @DrawableRes resId: Int) : super() {
        initConverter(context, resId)
    }

    constructor(context: Context, bitmap: Bitmap) : super() {
        initConverter(context, bitmap)
    }

    /**
     * Dispatches on the runtime type of data: from the constructors, a String becomes
     * UrlConverter, a File FileConverter, an Int ResConverter and a Bitmap BitmapConverter.
     */
    private fun initConverter(context: Context, data: Any) {
        if (data is File) {
            converter = FileConverter(data)
        } else if (data is ByteArray) {
            converter = BinaryConverter(context, data)
        } else if (data is Int) {
            converter = ResConverter(context, data)
        } else if (data is Bitmap) {
            converter = BitmapConverter(context, data)
        } else if (data is String) {
            converter = UrlConverter(context, data)
        }
    }

    /**
     * Caches nothing; the file is decoded again on every bitmap or bytes request.
     */
    class FileConverter(val file: File) : IImageConverter {

        /**
         * Returns the local absolute path, not a network URL.
         */
        override suspend fun asUrl(): String {
            return file.absolutePath
        }

        override suspend fun asFile(): File? {
            return file
        }

        override suspend fun asBytes(): ByteArray? {
            // Null when BitmapFactory cannot decode the file, because the safe call then skips
            // compression.
            return file.loadBitmap()?.compressToJpegBytes()
        }

        /**
         * 0 stands for no drawable resource.
         */
        override suspend fun asResId(): Int {
            return 0
        }

        override suspend fun asBitmap(): Bitmap? {
            return file.loadBitmap()
        }

        private fun File.loadBitmap(): Bitmap? {
            return BitmapFactory.decodeFile(absolutePath)
        }
    }

    /**
     * Decodes the whole array on each request; asBytes re-encodes it as JPEG rather than returning
     * the stored bytes.
     */
    class BinaryConverter(val context: Context, val bytes: ByteArray) : IImageConverter {

        override suspend fun asUrl(): String? {
            // Gets a path by decoding the bytes and letting BitmapConverter write them to a temp
            // file.
            return BitmapConverter(context, asBitmap()).asUrl()
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asBytes(): ByteArray? {
            return bytes.loadBitmap().compressToJpegBytes()
        }

        override suspend fun asResId(): Int? {
            return 0
        }

        override suspend fun asBitmap(): Bitmap {
            return bytes.loadBitmap()
        }

        private fun ByteArray.loadBitmap(): Bitmap {
            return BitmapFactory.decodeByteArray(this, 0, bytes.size)
        }
    }

    class ResConverter(val context: Context, val resId: Int) : IImageConverter {

        override suspend fun asUrl(): String? {
            return BitmapConverter(context, asBitmap()).asUrl()
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asBytes(): ByteArray? {
            return loadBitmap().compressToJpegBytes()
        }

        override suspend fun asResId(): Int {
            return resId
        }

        override suspend fun asBitmap(): Bitmap {
            return loadBitmap()
        }

        /**
         * Shrinks or stretches the resource to exactly 150x150 pixels.
         */
        private fun loadBitmap(): Bitmap {
            val original = BitmapFactory.decodeResource(context.getResources(), resId)
            val thumbnail = Bitmap.createScaledBitmap(original, 150, 150, true)
            // createScaledBitmap can return the same object when the size already matches, so the
            // original is recycled only when a new bitmap was made; otherwise the returned
            // thumbnail itself would be recycled.
            if (thumbnail !== original) original.recycle()
            return thumbnail
        }
    }

    class BitmapConverter(val context: Context, val bitmap: Bitmap) : IImageConverter {

        override suspend fun asUrl(): String {
            // Writes a new temp file on every call and returns an empty string when
            // saveBitmapToTempFile gives null.
            return bitmap.saveBitmapToTempFile(context)?.absolutePath ?: ""
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asBytes(): ByteArray? {
            return bitmap.compressToJpegBytes()
        }

        override suspend fun asResId(): Int? {
            return 0
        }

        override suspend fun asBitmap(): Bitmap {
            return bitmap
        }
    }

    class UrlConverter(val context: Context, val url: String) : IImageConverter {

        override suspend fun asUrl(): String? {
            return url
        }

        override suspend fun asFile(): File? {
            return null
        }

        override suspend fun asBytes(): ByteArray? {
            // A url not starting with "http" (a prefix that also covers "https") is read as a
            // local path, so "/sdcard/a.jpg" goes to FileConverter; an undecodable file gives an
            // empty array, not null.
            if (!url.startsWith("http")) return FileConverter(File(url)).asBytes() ?: ByteArray(0)
            // A download is decoded and re-encoded as JPEG through BinaryConverter; a failed or
            // empty download gives an empty array.
            return downloadBytes().let {
                if (it.isNotEmpty()) {
                    BinaryConverter(context, it).asBytes()
                } else {
                    ByteArray(0)
                }
            }
        }

        override suspend fun asResId(): Int? {
            return 0
        }

        override suspend fun asBitmap(): Bitmap? {
            // Uses the same http test as asBytes; a local path can yield null, while a failed
            // download yields the 1x1 bitmap.
            return if (url.startsWith("http")) {
                val bytes = downloadBytes()
                if (bytes.isNotEmpty()) {
                    BinaryConverter(context, bytes).asBitmap()
                } else {
                    // A 1x1 placeholder instead of null, so loadThumbnail() still produces a result.
                    createEmptyBitmap()
                }
            } else {
                FileConverter(File(url)).asBitmap()
            }
        }

        private fun createEmptyBitmap(): Bitmap {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        }

        /**
         * Builds a new client per call and runs the request synchronously; a response outside 2xx
         * is closed and, like an IOException, ends in an empty array.
         */
        private fun downloadBytes(): ByteArray {
            val request: Request = Request.Builder().url(url).build()
            val client = OkHttpClient()
            val response: Response? = try {
                client.newCall(request).execute().let { if (it.isSuccessful) it else { it.close(); null } }
            } catch (e: IOException) {
                null
            }
            return response?.body?.run {
                val stream = byteStream()
                // Copies the body in 1024-byte chunks into memory until read returns -1.
                val bytes = ByteArray(1024)
                val buffer = ByteArrayOutputStream()
                // A read error discards the bytes gathered so far and gives an empty array.
                try {
                    var len: Int
                    while (-1 != stream.read(bytes).also { len = it }) {
                        buffer.write(bytes, 0, len)
                    }
                } catch (e: Exception) {
                    return@run ByteArray(0)
                } finally {
                    // Closes the body stream whether reading finished or failed.
                    stream.close()
                }
                buffer.toByteArray()
            } ?: ByteArray(0)
        }
    }
}
