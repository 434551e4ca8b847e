/*
 * Shows a full-width dialog at the bottom of the screen for editing a device name. The input
 * starts filled with devicesName, and the confirmed text goes to bindPhone before the dialog
 * closes. Chained setters store the title, hint, cancel visibility and length limit. initView
 * reads these values once, so the setters must be called before the view is built. A TextWatcher
 * keeps the confirm button, clear icon and length notice in step with the input, and onClick wires
 * the clear icon and both buttons.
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
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.databinding.CommonEditNameDialogBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class EditDevicesNameDialog(
    private val devicesName: String = "",
    private val bindPhone: (String) -> Unit = {}
) : BaseVBDialogFragment<CommonEditNameDialogBinding>() {

    // The length filter uses this value, and onTextChanged shows the notice once the text reaches
    // it.
    private var maxLength = 16
    private var title = ""
    private var hint = ""
    private var showClear = true

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.phoneEdit.addTextChangedListener(textWatcher)
        // The watcher is added first, so putting in the initial name already runs onTextChanged
        // and sets the buttons and icon.
        binding.phoneEdit.setText(devicesName)

        // An empty title or hint leaves the view's existing text as it is.
        if(!TextUtils.isEmpty(title)){
            binding.titleText.text = title
        }

        if(!TextUtils.isEmpty(hint)){
            binding.phoneEdit.hint = hint
        }

        binding.tvCancel.isVisible = showClear
        binding.noticeText.text = "最多不超过${maxLength}个字"

        binding.phoneEdit.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLength)
        )
        onClick()
    }


    private fun onClick() {
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }

        binding.tvConfirm.setDebouncedClickListener {
            // The caller gets the text exactly as typed, not trimmed, and the dialog closes right
            // after.
            bindPhone.invoke(binding.phoneEdit.text.toString())
            dismiss()
        }

        binding.ivClose.setDebouncedClickListener {
            // Clearing the text goes through onTextChanged, which hides this icon, disables
            // confirm and hides the notice.
            binding.phoneEdit.setText("")
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 文本内容变化监听
     */
    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 对文本变化的处理
            val length = s?.length ?: return
            if (length==0){
                binding.ivClose.isVisible = false
                binding.tvConfirm.isEnabled = false
                binding.noticeText.isVisible = false
            }else{
                binding.tvConfirm.isEnabled = true
                // With the default maxLength of 16, the notice appears at the 16th character, and
                // the length filter stops typing beyond that.
                binding.noticeText.isVisible = length >= maxLength
                binding.ivClose.isVisible = true
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // 对文本变化后的处理
            var newText = s.toString()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = CommonEditNameDialogBinding.inflate(inflater, container, false)


    fun setHint(hitText: String): EditDevicesNameDialog {
        this.hint = hitText
        return this
    }

    fun setShowClear(show: Boolean): EditDevicesNameDialog {
        this.showClear = show
        return this
    }

    fun setMaxLength(max: Int): EditDevicesNameDialog {
        this.maxLength = max
        return this
    }

    fun setTitle(title: String): EditDevicesNameDialog {
        this.title = title
        return this
    }
}
