/*
 * Shows a centered 280dp dialog with a caller-supplied display text, and turns its three buttons
 * into calls on the two callbacks the host passes in. The dialog never dials a number itself. Its
 * confirm button checks that at least one of the two numbers is present and then hands off to
 * bindPhone. The edit button hands off to editPhone.
 */
package com.zallezo.theflash.common.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonCallPhoneDialogBinding
import com.zallezo.toast.AppToast
import com.blankj.utilcode.util.SizeUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * phoneNumber and secondaryPhoneNumber are only null-checked here. Only displayText is shown on
 * screen.
 */
class CallPhoneDialog(
    private val phoneNumber: String?,
    private val displayText: String?,
    private val secondaryPhoneNumber: String?,
    private val editPhone: () -> Unit = {},
    private val bindPhone: () -> Unit = {},
) : BaseVBDialogFragment<CommonCallPhoneDialogBinding>() {


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonCallPhoneDialogBinding =
        CommonCallPhoneDialogBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = SizeUtils.dp2px(280f)

    override fun getThemeResId(): Int = R.style.CommonDialogStyle


    /**
     * 动画
     */
    override fun onStart() {
        super.onStart()
        // The theme style is reused as the window animation resource. This runs after
        // super.onStart because the dialog window exists only from then on.
        dialog?.window?.setWindowAnimations(getThemeResId())
    }

    private fun onClick() {
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }

        binding.tvConfirm.setDebouncedClickListener {
            // Dismisses before the check, so the dialog closes even when the toast reports that
            // both numbers are missing.
            dismiss()

            // Fails only when both numbers are null. One non-null number, even an empty string, is
            // enough to call bindPhone.
            if (phoneNumber == null && secondaryPhoneNumber == null) {
                AppToast.show("电话号码异常，拨打电话失败")
            } else {
                bindPhone()
            }
        }

        binding.tvEditPhone.setDebouncedClickListener {
            // The callback runs before dismiss, so the host can open its next screen while this
            // dialog is still attached.
            editPhone()
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.tvPhoneNum.text = displayText

        onClick()
    }

}
