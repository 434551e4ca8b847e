/*
 * A dialog anchored to the bottom of the screen that offers sharing to three platforms. onCreate
 * inflates the layout and wires debounced click listeners: each platform icon calls shareListener
 * with this dialog and the matching SharePlatform, and the cancel text dismisses. onStart then
 * makes the window full width, pins it to the bottom with a transparent background and applies the
 * bottom_in_top_out window animation before the base onStart runs. Choosing a platform does not
 * dismiss the dialog; the listener receives the dialog so it can.
 */
package com.zallezo.theflash.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonFragmentShareBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class ShareDialog(context: Context,
                  private val shareListener: ((dialog: Dialog, platform: SharePlatform) -> Unit)?
) : Dialog(context) {

    companion object{
        const val TAG = "ShareDialog"
        /**
         * Passed to shareListener to tell which icon was tapped.
         */
        enum class SharePlatform{
            WeiXin,
            WeixinCircle,
            Weibo
        }

        enum class ShareType{
            WebLink,
            SingleImage
        }
    }

    /**
     * Assigned in onCreate, which must happen before setupClickListeners reads it.
     */
    private lateinit var binding: CommonFragmentShareBinding

    private fun setupClickListeners() {
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        binding.ivWeixin.setDebouncedClickListener {
            // A null shareListener makes the platform icons do nothing.
            shareListener?.invoke(this@ShareDialog,SharePlatform.WeiXin)
        }
        binding.ivPengyouquan.setDebouncedClickListener {
            shareListener?.invoke(this@ShareDialog,SharePlatform.WeixinCircle)
        }
        binding.ivWeibo.setDebouncedClickListener {
            shareListener?.invoke(this@ShareDialog,SharePlatform.Weibo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(mInflater, R.layout.common_fragment_share, null, false)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setupClickListeners()
    }

    override fun onStart() {
        val lp = window?.attributes
        lp?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT//设置宽度
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }

        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing the decor view's padding lets the content reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            setAttributes(lp as WindowManager.LayoutParams)
            setWindowAnimations(R.style.bottom_in_top_out)
        }

        super.onStart()
    }

}
