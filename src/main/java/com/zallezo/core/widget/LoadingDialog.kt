/*
 * Centered loading dialog that uses a transparent theme and a square window 82 dp on each side,
 * with content inflated from CoreStubLoadingBinding. initView is empty, so the layout shows
 * exactly as inflated.
 */
package com.zallezo.core.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.R
import com.zallezo.core.databinding.CoreStubLoadingBinding
import com.blankj.utilcode.util.SizeUtils

/**
 * Loading弹窗

 */
class LoadingDialog : BaseVBDialogFragment<CoreStubLoadingBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): CoreStubLoadingBinding {
        // attachToParent is false because the fragment attaches the returned root view itself.
        return CoreStubLoadingBinding.inflate(inflater, container, false)
    }

    override fun getDialogWidth(): Int {
        // Width and height use the same SizeUtils.dp2px(82f) value, so the box is square.
        return SizeUtils.dp2px(82f)
    }

    override fun getDialogHeight(): Int {
        return SizeUtils.dp2px(82f)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * This theme replaces the base class's default Material dialog overlay.
     */
    override fun getThemeResId(): Int {
        return R.style.core_common_transparent_dialog_style
    }

    override fun initView() {
    }
}
