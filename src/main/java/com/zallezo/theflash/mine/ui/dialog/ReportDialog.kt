/*
 * Offers three report choices in a bottom sheet and passes the chosen one to option as a code
 * before closing. The codes run against the view names: thirdText gives 1, secondText 2, firstText
 * 3. Closing the sheet any other way calls nothing.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.power.databinding.PowerDialogReportBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class ReportDialog() :
    BaseVBDialogFragment<PowerDialogReportBinding>() {
    /**
     * Null when the fragment is rebuilt by the system; onCreate then closes the sheet, and the
     * safe calls keep any tap from failing.
     */
    private var option: ((Int) -> Unit)? = null

    constructor(option: (Int) -> Unit) : this() {
        this.option = option
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (a rotation) has lost its page's option, so it closes.
        if (option == null) dismiss()
    }

    override fun initView() {

        binding.thirdText.setDebouncedClickListener {
            option?.invoke(1)
            dismiss()
        }

        binding.secondText.setDebouncedClickListener {
            option?.invoke(2)
            dismiss()
        }

        binding.firstText.setDebouncedClickListener { option?.invoke(3);dismiss() }
    }

    /**
     * Wrap-content height and match-parent width, so the sheet fills the width at the bottom.
     */
    override fun getDialogHeight(): Int = -2
    override fun getDialogWidth(): Int = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogReportBinding {
        return PowerDialogReportBinding.inflate(inflater, container, false)
    }
}
