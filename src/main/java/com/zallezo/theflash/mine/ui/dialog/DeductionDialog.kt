/*
 * Shows a centred, full-width dialog built from a view-binding layout. Its only wired action is a
 * tap on tvLottery, which calls dismiss.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.power.databinding.PowerDialogDiscountDeductionBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class DeductionDialog : BaseVBDialogFragment<PowerDialogDiscountDeductionBinding>() {
    override fun initView() {
        binding.tvLottery.setDebouncedClickListener {
            dismiss()
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogDiscountDeductionBinding {
        return PowerDialogDiscountDeductionBinding.inflate(inflater, container, false)
    }

    /**
     * Width fills the window while height follows the content, and the gravity below centres it.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER
}
