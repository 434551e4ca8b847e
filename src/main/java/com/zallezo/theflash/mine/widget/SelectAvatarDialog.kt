package com.zallezo.theflash.mine.widget

import android.os.Bundle
import android.view.View
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.WidgetDialogSelectAvatarBinding
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.io.File

/**
 * Bottom sheet for the avatar. The default avatar gives the callback null; the album and the camera go through
 * photochoose's TakePhotoDialog (one picture, cropped in a circle) and give it the picture's local path.
 */
class SelectAvatarDialog() : BaseBottomDialogFragment() {
    private var callback: ((String?) -> Unit)? = null

    constructor(callback: (String?) -> Unit) : this() {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (a rotation) has lost its page's callback, so it closes.
        if (callback == null) dismiss()
    }

    override fun getLayoutRes() = R.layout.widget_dialog_select_avatar

    override fun onContentViewCreated() {
        val binding = WidgetDialogSelectAvatarBinding.bind(getContentView()!!)
        binding.defaultAvatarText.setDebouncedClickListener {
            dismiss()
            callback?.invoke(null)
        }
        binding.fromAlbumText.setDebouncedClickListener { takePhoto(true) }
        binding.takePhotoText.setDebouncedClickListener { takePhoto(false) }
        binding.cancelText.setDebouncedClickListener { dismiss() }
    }

    /** Opens TakePhotoDialog with only the chosen entry and starts it. */
    private fun takePhoto(album: Boolean) {
        val picker = TakePhotoDialog().setShowSelect(album).setShowTakePhoto(!album).setCircleCrop(true).setMaxCount(1)
            .setPhotoChooseListener(object : TakePhotoDialog.PhotoChooseListener {
                override fun onPathsResult(paths: List<String>) {
                    paths.firstOrNull()?.let { callback?.invoke(it) }
                }

                override fun onFilesResult(files: List<File>) {}
            })
        val fragmentManager = parentFragmentManager
        dismiss()
        picker.showNow(fragmentManager, "take_photo")
        picker.getContentView()?.findViewById<View>(if (album) R.id.tv_select else R.id.tv_take_photo)?.performClick()
    }
}
