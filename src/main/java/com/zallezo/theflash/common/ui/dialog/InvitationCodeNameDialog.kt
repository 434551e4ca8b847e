/*
 * Shows a full-width dialog at the bottom of the screen for entering an invitation code. Each
 * confirm goes to onConfirm along with the dialog itself, and the dialog does not close. The
 * caller can then call showContent to put a message in the notice view and make it visible.
 * Chained setters store the title, hint, cancel visibility and length limit for initView, which
 * reads them once. A TextWatcher enables confirm and the clear icon only while there is text, and
 * a focus listener shows the notice only when the input is not focused.
 */
package com.zallezo.theflash.common.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.databinding.CommonInvitationCodeDialogBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class InvitationCodeNameDialog(
    private val onConfirm: (InvitationCodeNameDialog, String) -> Unit
) : BaseVBDialogFragment<CommonInvitationCodeDialogBinding>() {

    /**
     * This is the default limit for the code input. Only the length filter uses it here, and no
     * notice appears at the limit.
     */
    private var maxLength = 1000
    private var title = "Elife 邀请码"
    private var hint = "请输入"
    private var showClear = true

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.etCode.addTextChangedListener(textWatcher)
        // The listener's second parameter, byMyself, is the focus state and is true when the input
        // gains focus.
        binding.etCode.onFocusChangeListener = focusListener

        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.text = title
        }

        if(!TextUtils.isEmpty(hint)){
            binding.etCode.hint = hint
        }

        binding.tvCancel.isVisible = showClear
        binding.etCode.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLength)
        )
        onClick()
    }


    private fun onClick() {
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }

        binding.tvConfirm.setDebouncedClickListener {
            // The dialog stays open, and the callback receives it so the callback can call
            // showContent or dismiss.
            onConfirm.invoke(this, binding.etCode.text.toString())
            // Losing focus fires focusListener with false, so the notice becomes visible after
            // each confirm.
            binding.etCode.clearFocus()
        }

        binding.ivClose.setDebouncedClickListener {
            binding.etCode.setText("")
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 文本内容变化监听
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 对文本变化的处理
            val length = s?.length ?: return
            if (length==0){
                // Unlike the device name dialog, this watcher leaves the notice alone; only focus
                // changes and showContent change it.
                binding.ivClose.isVisible = false
                binding.tvConfirm.isEnabled = false
            }else{
                binding.tvConfirm.isEnabled = true
                binding.ivClose.isVisible = true
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // 对文本变化后的处理
            var newText = s.toString()
        }
    }

    // The notice is hidden while the input has focus
    private val focusListener = View.OnFocusChangeListener { view, byMyself ->
        binding.tvNotice.isVisible = !byMyself
    }

    fun setTitle(title: String): InvitationCodeNameDialog {
        this.title = title
        return this
    }

    fun showContent(content: String) {
        // This uses binding, so it works only once the view exists, and focusing the input
        // afterwards hides the message again.
        binding.tvNotice.text = content
        binding.tvNotice.isVisible = true
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = CommonInvitationCodeDialogBinding.inflate(inflater, container, false)


    fun setHint(hitText: String): InvitationCodeNameDialog {
        this.hint = hitText
        return this
    }

    fun setShowClear(show: Boolean): InvitationCodeNameDialog {
        this.showClear = show
        return this
    }

    fun setMaxLength(max: Int): InvitationCodeNameDialog {
        this.maxLength = max
        return this
    }
}
