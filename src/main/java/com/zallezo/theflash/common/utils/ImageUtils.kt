/*
 * Saves a remote image to device storage and rewrites OSS image URLs for smaller renditions.
 * saveImage picks the path by API level. Below Android Q the file is downloaded straight into a
 * folder on external storage. On Q and above a pending MediaStore image entry is inserted, the
 * file is downloaded to app-specific storage, then copied into the entry and published. Both paths
 * run through downloadFile, which reports the result only through the onSuccess and onFail
 * callbacks. The URL helpers add image-processing parameters only to aliyuncs.com URLs whose path
 * ends in a known image extension, and return other URLs unchanged.
 */
package com.zallezo.theflash.common.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import com.huawei.hms.utils.IOUtils
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.download.DownLoader
import com.zallezo.utils.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImageUtils {

    /**
     * Only onComplete and error are wired: completion calls onSuccess and then logs, while error
     * calls onFail. Progress, pause and cancel events are ignored, so a cancelled download calls
     * neither callback.
     */
    private fun downloadFile(url: String, file: File, onSuccess: () -> Unit,onFail: () -> Unit) {
        val downLoader = DownLoader(BaseApp.getContext())
        downLoader.download(url, file, object : DownLoader.Listener {
            override fun onTotalLength(l: Int) {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onPaused(i: Int) {
            }

            override fun onComplete(path: String?) {
                onSuccess()
                LogUtils.log("download success:$url")
            }

            override fun error(s: String?) {
                onFail()
                LogUtils.log("download fail:$url")
            }

            override fun cancel() {
            }
        })
    }

    private fun buildFileName(url: String): String {
        // The extension is the text after the last '.' in the last path segment, so "a.b.png" yields
        // "png". The file name is the current millisecond time plus that extension.
        val suffixation = Uri.parse(url).path.toString().substringAfterLast('/').substringAfterLast('.', "")
        return System.currentTimeMillis().toString() + "." + suffixation
    }

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageToGalleryAboveQ(
        url: String,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyyMMdd-HHmmss")
        val formatTime = dateFormat.format(Date(currentTime))
        val suffixation = Uri.parse(url).path.toString().substringAfterLast('/').substringAfterLast('.', "")
        // The display name is a fixed prefix, the yyyyMMdd-HHmmss time text, a dot and the URL's
        // extension; a URL with no extension leaves a trailing dot.
        val fileName = String.format("zallezo%s.$suffixation", formatTime)
        val values = ContentValues()

        values.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + File.separator + "winetalk"
        )
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(
            MediaStore.Images.Media.MIME_TYPE,
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffixation.lowercase()) ?: "image/png"
        )
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000)
        values.put(
            MediaStore.Images.Media.DATE_MODIFIED,
            currentTime / 1000
        )
        values.put(
            MediaStore.Images.Media.DATE_EXPIRES,
            (currentTime + DateUtils.DAY_IN_MILLIS) / 1000
        )
        // IS_PENDING 1 keeps the entry hidden from other apps while its bytes are still being
        // written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val resolver = BaseApp.getContext().contentResolver
        // If the insert fails, onFail is called and the method returns.
        val uri =
            resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            ) ?: run {
                onFail()
                return
            }
        try {
            // Download into app storage first, then copy into the pending MediaStore entry
            val fileName = buildFileName(url)
            val downLoadFile =
                File(
                    File(
                        BaseApp.getContext()
                            .getExternalFilesDir(null)!!
                            .path, "downApk"
                    ), fileName
                )
            // The copy, the deletion of the temporary file and the publish all run in the
            // download's success callback. onSuccess fires only after the entry is updated with
            // IS_PENDING 0 and no expiry.
            downloadFile(url, downLoadFile, {
                resolver.openOutputStream(uri).use { out ->
                    FileInputStream(downLoadFile).use { inputStream ->
                        IOUtils.copy(
                            inputStream,
                            out
                        )
                    }
                }
                downLoadFile.delete()
                // Everything went well above, publish it!
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                resolver.update(uri, values, null, null)
                onSuccess()
            },{
                onFail()
            })
        } catch (e: IOException) {
            // Don't leave an orphan entry in the MediaStore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null)
            }
        }

    }

    private fun saveImageToExternalStorage(url: String, onSuccess: () -> Unit,onFail: () -> Unit) {
        // The legacy path writes into a fixed folder at the root of external storage; mkdir
        // creates only that last level.
        val appDir =
            File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "Zallezo")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        try {
            val fileName = buildFileName(url)
            val downLoadFile =
                File(appDir, fileName)
            // Any exception while building the target file or starting the download is reported
            // through onFail.
            downloadFile(url, downLoadFile, onSuccess,onFail)
        } catch (e: Throwable) {
            onFail()
        }
    }

    fun saveImage(url: String, onSuccess: () -> Unit, onFail:() -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageToExternalStorage(url, onSuccess,onFail)
        } else {
            saveImageToGalleryAboveQ(url, onSuccess,onFail)
        }
    }

    private fun getOssImageBaseUrl(url:String?):String?{
        if (url != null){
            val separator = '?'
            if (url.contains("aliyuncs.com")){
                // The query is stripped before the extension test, so "x.png?a=1" yields "x.png";
                // a matching host with any other extension gives null.
                val baseUrl  = url.split(separator)[0]
                return if (baseUrl.endsWith(".png")
                    || baseUrl.endsWith(".webp")
                    || baseUrl.endsWith(".jpg")
                    || baseUrl.endsWith(".gif")){
                    baseUrl
                }else{
                    null
                }
            }

        }

        return null
    }

    fun getThumbnailImageUrl(url:String?): String?{
        val baseUrl = getOssImageBaseUrl(url)
        return if (baseUrl != null){
            "${baseUrl}?x-oss-process=image/resize,l_100/quality,q_80"
        }else{
            url
        }
    }

    fun getMediumImageUrl(url:String?): String?{
        val baseUrl = getOssImageBaseUrl(url)
        return if (baseUrl != null){
            "${baseUrl}?x-oss-process=image/resize,l_400/quality,q_80"
        }else{
            url
        }
    }
}
