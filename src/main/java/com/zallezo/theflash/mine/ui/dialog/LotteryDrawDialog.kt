/*
 * A centred, full-width dialog that shows a prize title, description and picture from a
 * HomePopBean. Its one way onward is a tap on tvLottery, which opens a web view with the bean's
 * title, raffle page, rule page and title colour, then dismisses. Back and outside touches cannot
 * cancel it, so only tvLottery and ivClose close it.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.utils.RouterUtils
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.power.databinding.PowerDialogLotteryDrawBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class LotteryDrawDialog() : BaseVBDialogFragment<PowerDialogLotteryDrawBinding>() {

    /** The bean goes in the arguments, so a dialog the system recreates shows it again. */
    constructor(popBean: HomePopBean?) : this() {
        arguments = Bundle().apply { putParcelable("popBean", popBean) }
    }

    /**
     * Read from the arguments on every access; it is null after the no-argument constructor, and
     * every use below passes that null through.
     */
    private val popBean: HomePopBean? get() = arguments?.getParcelable("popBean")

    /** The page whose child fragment manager shows this dialog. */
    private val fragment: Fragment get() = requireParentFragment()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogLotteryDrawBinding {
        return PowerDialogLotteryDrawBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // requireParentFragment throws unless this dialog was shown by a fragment's child fragment
        // manager, so that is a precondition of this tap.
        binding.tvLottery.setDebouncedClickListener {
            RouterUtils.navigateToNewYearWebView(
                fragment,
                popBean?.h5Title,
                popBean?.raffleH5,
                popBean?.ruleH5,
                popBean?.titleColor
            )
            dismiss()
        }
        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        // Literal backslash-n pairs in the prize name become real line breaks before display.
        binding.tvLotteryTitle.text = popBean?.prizeName?.replace("\\n", "\n")
        binding.tvLotteryDesc.text = popBean?.prizeDescribe
        // Glide.with(this) ties the load to this dialog's lifecycle.
        Glide.with(this).load(popBean?.prizePic).into(binding.ivBg)

    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
