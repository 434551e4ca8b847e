// Stand-in for Luban, PictureSelector's compress fork (io.github.lucksiege:compress, not served). launch() writes each
// source to the context's cache folder, under the name the rename listener gives: a source of at most ignoreBy KB is
// copied as it is; a larger one is written as JPEG at falling quality until it is at most ignoreBy KB (or quality 10).
// It answers onStart, then onSuccess(source, file) or onError(source, e) per source, in the caller's thread.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

class Luban private constructor(private val context: Context) {
    private var sources: List<Uri> = emptyList()
    private var ignoreKb = 100
    private var renameListener: OnRenameListener? = null
    private var compressListener: OnNewCompressListener? = null

    fun load(sources: List<Uri>) = apply { this.sources = sources }
    fun ignoreBy(sizeKb: Int) = apply { ignoreKb = sizeKb }
    fun setRenameListener(listener: OnRenameListener) = apply { renameListener = listener }
    fun setCompressListener(listener: OnNewCompressListener) = apply { compressListener = listener }

    fun launch() {
        compressListener?.onStart()
        for (uri in sources) {
            val source = uri.toString()
            try {
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                val path = if (uri.scheme == "file") uri.path!! else source
                val output = File(context.cacheDir, renameListener?.rename(path) ?: "${System.currentTimeMillis()}.jpg")
                output.writeBytes(if (bytes.size <= ignoreKb * 1024) bytes else toJpeg(bytes))
                compressListener?.onSuccess(source, output)
            } catch (e: Exception) {
                compressListener?.onError(source, e)
            }
        }
    }

    private fun toJpeg(bytes: ByteArray): ByteArray {
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= ignoreKb * 1024 || quality <= 10) return out.toByteArray()
            quality -= 10
        }
    }

    companion object {
        @JvmStatic fun with(context: Context) = Luban(context)
    }
}
