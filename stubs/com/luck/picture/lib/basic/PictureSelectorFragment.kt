// Stand-in for PictureSelector v3 (not served): the picking itself, in a headless fragment on the host activity.
// The album is the system picker (ACTION_GET_CONTENT for images); with isDisplayCamera and a camera listener a small
// list offers 拍照 / 相册 first. Each picked image is then copied to the sandbox, cropped and compressed by the
// engines set, and the listeners get the items.
package com.luck.picture.lib.basic

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import java.io.File

class PictureSelectorFragment : Fragment() {
    internal lateinit var model: PictureSelectionModel
    private val media = ArrayList<LocalMedia>()
    private var cropped = 0
    private var cameraOutput: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val camera = model.camera
        if (model.displayCamera && camera != null) {
            AlertDialog.Builder(requireContext()).setItems(arrayOf("拍照", "相册")) { _, which ->
                if (which == 0) camera.openCamera(this, model.chooseMode, REQUEST_CAMERA) else openAlbum()
            }.setOnCancelListener { finish(false) }.show()
        } else {
            openAlbum()
        }
    }

    private fun openAlbum() {
        // Only images are offered here, whatever chooseMode asks, unlike PictureSelector, whose
        // own album lists videos for a video mode.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model.multiple && model.maxSelect > 1)
        startActivityForResult(intent, REQUEST_ALBUM)
    }

    /** A camera started from here writes to the intent's EXTRA_OUTPUT; kept for when it answers without data. */
    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (requestCode == REQUEST_CAMERA) cameraOutput = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
        super.startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CROP) {
            val item = media[cropped++]
            val output = data?.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            if (resultCode == Activity.RESULT_OK && output != null) {
                val size = MediaUtils.getImageSize(requireContext(), output.toString())
                item.isCut = true
                item.cutPath = output.path
                item.cropImageWidth = size.width
                item.cropImageHeight = size.height
            }
            return cropNext()
        }
        if (resultCode != Activity.RESULT_OK) return finish(false)
        val uris = if (requestCode == REQUEST_CAMERA) listOfNotNull(data?.data ?: cameraOutput)
        else data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
        // Picks past maxSelect are dropped here, while PictureSelector's own album stops the user
        // from selecting more than maxSelect.
        for (uri in uris.take(model.maxSelect)) {
            val item = LocalMedia()
            item.path = if (uri.scheme == "file") uri.path else uri.toString()
            item.mimeType = requireContext().contentResolver.getType(uri) ?: "image/jpeg"
            model.sandbox?.onUriToFileAsyncTransform(requireContext(), item.path, item.mimeType) { _, sandboxPath -> item.sandboxPath = sandboxPath }
            media.add(item)
        }
        cropNext()
    }

    private fun cropNext() {
        val crop = model.crop
        if (crop == null || cropped == media.size) return compress()
        val source = MediaUtils.toUri(media[cropped].path)
        val destination = Uri.fromFile(File(requireContext().cacheDir, DateUtils.getCreateFileName("CROP_") + ".jpg"))
        crop.onStartCrop(this, source, destination, ArrayList(media.map { it.path }), REQUEST_CROP)
    }

    private fun compress() {
        val compress = model.compress
        if (compress == null || media.isEmpty()) return finish(media.isNotEmpty())
        val sources = media.map { MediaUtils.toUri(if (it.isCut) it.cutPath else it.path) }
        var answered = 0
        compress.onStartCompress(requireContext(), ArrayList(sources)) { source, compressPath ->
            val item = media[sources.indexOfFirst { it.toString() == source }]
            item.isCompressed = compressPath != null
            item.compressPath = compressPath
            if (++answered == sources.size) finish(true)
        }
    }

    private fun finish(picked: Boolean) {
        if (picked) {
            model.result?.onResult(media)
            model.resultCtr?.onResult(media)
        } else {
            model.result?.onCancel()
            model.resultCtr?.onCancel()
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private companion object {
        const val REQUEST_ALBUM = 188
        const val REQUEST_CAMERA = 909
        const val REQUEST_CROP = 69
    }
}
