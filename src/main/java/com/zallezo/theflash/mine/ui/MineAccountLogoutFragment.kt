/*
 * Runs the account-cancellation screen: it shows which mobile number will be cancelled and, when
 * the logout button is tapped, either confirms at once or first asks MineVM.check() whether
 * something blocks cancellation. A non-null check result opens a failure dialog whose primary
 * button leads to the order detail or map page for the returned order number, while a null result
 * opens the confirmation dialog. Confirming calls mineVM.logout, and the LiveData it returns
 * triggers the local UserUtil.logout. mineVM is assigned in initViewModel, so the click handlers
 * rely on that having run before any tap.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.LogoutBean
import com.zallezo.theflash.mine.databinding.MineFragmentLogoutBinding
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.ktx.setDebouncedClickListener

class MineAccountLogoutFragment : SubsBaseVmFragment<MineFragmentLogoutBinding>() {

    private lateinit var mineVM: MineVM


    override fun getLayoutId() = R.layout.mine_fragment_logout

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {

        binding.tbTitle.setLeftIconResource(R.drawable.common_black_back)
        binding.tbTitle.setTitleText(getString(R.string.mine_logout_account))
        binding.tbTitle.setLeftIconClickListener {
            nav().navigateUp()
        }

        // The safe cast yields null when the user value is absent or of another type, and the
        // string template then renders the mobile as the literal text null.
        val mineUser = AppLiveData.mineUserLiveData.value as? MineUserBean
        binding.tvAccountSafe.text = "注销${mineUser?.mobile}绑定的账号"
    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this).get(MineVM::class.java)
    }

    private fun showLogoutDialog() {
        ConfirmDialog(mContext, "确认注销账号吗？") { confirm ->
            if (confirm) {
                // The callback looks at the response code only to show the success toast and clear
                // the car state; the observer below logs out locally whenever the returned
                // LiveData emits, whatever that code was.
                mineVM.logout {
                    //60000001 表示注销成功
                    if (60000001 == it.code) {
                        AppToast.show("注销成功")
                        AppLiveData.carStateLiveData.setValue(null)
                    }
                }.observe(this) {
                    UserUtil.logout(context)
                }
            }
        }.show()
    }

    private fun showHasOrderDialog(logoutBean: LogoutBean) {
        // The primary button label and its destination both hinge on the same code: "50021" gives
        // the pay label and the order detail page, and any other code gives the order-detail label
        // and the map page.
        var logoutMsg = getString(R.string.mine_check_order_detail)
        if (logoutBean.code == "50021") {
            logoutMsg = getString(R.string.mine_go_to_pay)
        }

        CommonDialogBuilder(
            requireActivity(),
            9
        ).setMessage(logoutBean.msg).setMessageGravity(Gravity.BOTTOM)
            .setTitle("注销失败")
            .setCancelable(true)
            .setSecondaryButton(
                requireActivity().getString(R.string.ui_cancel),
                R.color.color_666666,
                0,
                object : CommonDialogBuilder.OnClickListener {
                    override fun onClick(view: View?, dialog: AlertDialog?) {
                    }
                }
            )
            .setPrimaryButton(logoutMsg, R.color.common_f76400, 0, object : CommonDialogBuilder.OnClickListener {
                override fun onClick(view: View?, dialog: AlertDialog?) {
                    // Both destinations receive the blocking order number under the key
                    // order_number.
                    val bundle = Bundle().apply {
                        putString("order_number", logoutBean.orderNum)
                    }
                    if (logoutBean.code == "50021") {
                        nav().navigate(
                            "OrderDetailSecondHalfFragment",
                            bundle
                        )
                    } else {
                        AppLiveData.toastLiveData.postValue(logoutBean.orderNum)
                        nav().navigate(
                            "MapDetailFragment",
                            bundle
                        )
                    }
                }
            })
            .setCancelOnTouchOutside(true)
            .create(false)?.show()
    }

    override fun onClick() {
        super.onClick()

        binding.tvCancel.setDebouncedClickListener {
           nav().navigateUp()
        }

        binding.tvProtocol.setDebouncedClickListener {
            val bundle = Bundle().apply {
                putBoolean("isLogout", true)
            }
            nav().navigate("ProtocolFragment", bundle)
        }

        binding.tvLogout.setDebouncedClickListener {
            when (TheFlashApi.appKey) {
                "1004" -> {
                    //该应用直接确认注销，不检查订单
                    showLogoutDialog()
                }

                else -> {
                    // Each tap re-runs the check and attaches an observer; a non-null LogoutBean
                    // describes what blocks cancellation, and null means nothing blocks, so the
                    // user goes straight to confirmation.
                    mineVM.check().observe(this) {
                        when (it != null) {
                            true -> {
                                showHasOrderDialog(it)
                            }

                            else -> {
                                showLogoutDialog()
                            }
                        }
                    }
                }
            }
        }
    }
}
