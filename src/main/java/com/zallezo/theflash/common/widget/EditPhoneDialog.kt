/*
 * Collects a phone number in a centered, wrap-content dialog and passes it to the host's bindPhone
 * callback only after it passes validation. Cancel closes the dialog without calling back. A
 * failed confirm shows a toast and leaves the dialog open, so the user can correct the input.
 */
package com.zallezo.theflash.common.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.databinding.CommonEditPhoneDialogBinding
import com.zallezo.theflash.common.utils.PhoneUtil
import com.zallezo.toast.AppToast
import com.zallezo.utils.ktx.setDebouncedClickListener

class EditPhoneDialog(
    private val bindPhone: (phone: String) -> Unit = {},
) :
    BaseVBDialogFragment<CommonEditPhoneDialogBinding>() {


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonEditPhoneDialogBinding =
        CommonEditPhoneDialogBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private fun onClick() {
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }

        binding.tvConfirm.setDebouncedClickListener {
            if (validatePhone()){
                // Passes the raw field text, untrimmed, which is the same string validatePhone
                // just accepted.
                bindPhone(binding.phoneEdit.text.toString())
                dismiss()
            }
        }
    }

    private fun validatePhone():Boolean{
        // The length check runs first and short-circuits, so PhoneUtil.isValidPhone only ever sees
        // exactly 11 characters. For example, a 10-character entry is rejected without calling it.
        if (binding.phoneEdit.text.length != 11 || !PhoneUtil.isValidPhone(binding.phoneEdit.text.toString())){
            AppToast.show("手机号格式不正确，请重新输入")
            return false
        }
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        onClick()
    }

}
