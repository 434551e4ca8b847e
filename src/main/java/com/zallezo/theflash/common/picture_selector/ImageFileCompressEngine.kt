/*
 * Compresses the images chosen in the picture selector with Luban and reports, for each source,
 * either the compressed file's absolute path or null through the selector's key-value callback.
 * Output files are renamed by buildCompressFileName before being written.
 */
package com.zallezo.theflash.common.picture_selector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageFileCompressEngine: CompressFileEngine{
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { buildCompressFileName(it) }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(source: String, compressFile: File) {
                    call.onCallback(source, compressFile.absolutePath)
                }

                // A failed source is not thrown; it is reported paired with a null path.
                override fun onError(source: String, e: Throwable) {
                    call.onCallback(source, null)
                }
            }).launch()
    }

    private fun buildCompressFileName(filePath: String): String {
        // Keeps everything from the last dot onward as the extension, so "photo.png" gives ".png";
        // a name with no dot gets ".jpg". The rest of the name comes from DateUtils with the
        // prefix "CMP_".
        val index = filePath.lastIndexOf(".")
        val extension = if (index!= -1) {filePath.substring(index)} else {".jpg"};
        return DateUtils.getCreateFileName("CMP_") + extension;
    }
}
