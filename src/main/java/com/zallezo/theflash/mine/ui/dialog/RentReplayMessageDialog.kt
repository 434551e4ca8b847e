/*
 * Shows one rent reply as a bottom sheet of actions and reports the tapped action to the caller's
 * option callback as a code: 1 reply, 2 delete, 3 copy, 4 report. Each action button closes the
 * sheet after its callback; cancel closes it without calling back. The deletable flag decides
 * whether delete or report is offered. Callers use the three-argument constructor, because the
 * no-argument one leaves option null and onCreate then closes the sheet.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.utils.CommonUtil
import com.zallezo.theflash.power.databinding.PowerDialogRentReplayMessageBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.ktx.setDebouncedClickListener

class RentReplayMessageDialog() : BaseVBDialogFragment<PowerDialogRentReplayMessageBinding>() {
    private var message: String? = null
    private var deletable = false
    private var option: ((Int) -> Unit)? = null

    /**
     * Values are kept only in fields, not in fragment arguments, so a copy the system rebuilds
     * comes through the no-argument constructor with all three unset.
     */
    constructor(message: String?, deletable: Boolean, option: (Int) -> Unit) : this() {
        this.message = message
        this.deletable = deletable
        this.option = option
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (a rotation) has lost its page's option, so it closes.
        if (option == null) dismiss()
    }

    override fun initView() {
        // A null or empty message leaves whatever text the layout gives tvRentComment.
        if (!TextUtils.isEmpty(message)) {
            binding.tvRentComment.text = message
        }
        // Own replies can be deleted, others' replies can be reported
        binding.tvRentDelete.visibility = if (deletable) View.VISIBLE else View.GONE
        binding.tvRentReport.visibility = if (deletable) View.GONE else View.VISIBLE
        binding.tvRentReplay.setDebouncedClickListener {
            option?.invoke(1)
            dismiss()
        }

        binding.tvRentDelete.setDebouncedClickListener { option?.invoke(2);dismiss() }
        binding.tvRentCopy.setDebouncedClickListener {
            option?.invoke(3)
            // Code 3 reaches the caller even when message is null; only the clipboard write and
            // its toast depend on message.
            message?.apply {
                CommonUtil.copyToClipboard(this)
                AppToast.show("回复内容已复制到剪贴板")
            }

            dismiss()
        }
        // The toast appears as soon as code 4 is handed over, without waiting on anything the
        // caller does with it.
        binding.tvRentReport.setDebouncedClickListener { option?.invoke(
            4
        );
            AppToast.show("已反馈成功")
            dismiss() }
        binding.tvCancel.setDebouncedClickListener { dismiss() }
    }

    /**
     * -2 and -1 are ViewGroup.LayoutParams.WRAP_CONTENT and MATCH_PARENT, so the sheet spans the
     * full width at content height and sits at the bottom through getGravity.
     */
    override fun getDialogHeight(): Int = -2
    override fun getDialogWidth(): Int = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogRentReplayMessageBinding {
        return PowerDialogRentReplayMessageBinding.inflate(inflater, container, false)
    }
}
