/*
 * Fetches the home pop-up data from PowerVM and shows a lottery dialog chosen by its prizeStatus.
 * showHomePop gets the view model for the fragment, calls homePop, and observes the result with
 * the fragment as lifecycle owner. Each emitted bean is passed to showLotteryDialog. Status 4
 * opens the draw dialog, and 3 or 31 opens the win dialog only for a logged-in user. Any other
 * status shows nothing.
 */
package com.zallezo.theflash.mine.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.ui.dialog.LotteryDrawDialog
import com.zallezo.theflash.mine.ui.dialog.LotteryWinDialog

object DialogUtils {
    /**
     * 抽奖弹窗
     */
    private fun showLotteryDialog(fragment: Fragment, homePopBean: HomePopBean?) {
        // A null bean makes every comparison false, so no dialog is shown.
        if (homePopBean?.prizeStatus == 4) {
            //匹配奖品  #抽奖入口
            val lotteryDrawDialog = LotteryDrawDialog(homePopBean)
            lotteryDrawDialog.show(fragment.childFragmentManager, "")
        } else if (homePopBean?.prizeStatus == 3 || homePopBean?.prizeStatus == 31) {
            if (!UserUtil.isLogin()) {
                return
            }
            //匹配奖品  #抽奖入口
            val lotteryWinDialog = LotteryWinDialog(homePopBean)
            lotteryWinDialog.show(fragment.childFragmentManager, "")
        }
    }

    fun showHomePop(fragment: Fragment) {
        // The view model is scoped to this fragment, so repeated calls on the same fragment share
        // one PowerVM.
        val powerVM = ViewModelProvider(fragment).get(PowerVM::class.java)
        // Each emission calls showLotteryDialog, so every new value can open another dialog.
        powerVM.homePop({})
            .observe(fragment, Observer { bean ->
                showLotteryDialog(fragment, bean)
            })
    }
}
