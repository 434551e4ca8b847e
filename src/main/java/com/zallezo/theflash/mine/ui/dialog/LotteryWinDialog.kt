/*
 * A centred, full-width, non-cancellable dialog that shows a won prize from a HomePopBean: its
 * name, three images and a Lottie animation. A tap on tvLottery navigates the parent page's nav
 * controller to LotteryFragment with the bean's activityCode under activity_code, then dismisses.
 * ivClose only dismisses.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.power.databinding.PowerDialogLotteryWinBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class LotteryWinDialog() : BaseVBDialogFragment<PowerDialogLotteryWinBinding>() {

    /** The bean goes in the arguments, so a dialog the system recreates shows it again. */
    constructor(popBean: HomePopBean?) : this() {
        arguments = Bundle().apply { putParcelable("popBean", popBean) }
    }

    private val popBean: HomePopBean? get() = arguments?.getParcelable("popBean")

    /** The page whose child fragment manager shows this dialog. */
    private val fragment: Fragment get() = requireParentFragment()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogLotteryWinBinding {
        return PowerDialogLotteryWinBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvLottery.setDebouncedClickListener {
            // findNavController searches from the parent fragment upward, so it throws unless that
            // parent sits inside a NavHostFragment. A null activityCode is stored as null.
            NavHostFragment.findNavController(fragment).navigate(
                "LotteryFragment",
                Bundle().apply {
                    putString("activity_code", popBean?.activityCode)
                }
            )
            dismiss()
        }
        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        // Only a prizeStatus of exactly 31 stops and hides the animation; a null bean or any other
        // status leaves it as the layout sets it.
        if (popBean?.prizeStatus == 31) {
            binding.lottie.cancelAnimation()
            binding.lottie.visibility = View.GONE
        }
        binding.tvDeductionDesc.text = popBean?.prizeName
        // Each load is tied to this dialog's lifecycle; a null field hands Glide a null model.
        Glide.with(this).load(popBean?.prizePic).into(binding.ivDevice)
        Glide.with(this).load(popBean?.appPic).into(binding.ivDeductionFront)
        Glide.with(this).load(popBean?.prizeContentPic).into(binding.ivBg)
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
