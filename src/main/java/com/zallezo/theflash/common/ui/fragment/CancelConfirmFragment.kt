/*
 * Confirms that the user wants to cancel an order, then forwards to the cancel-reason screen. init
 * reads the order fields and an optional driver-movement bean from the fragment arguments, and
 * sizes the brand image. onClick wires the buttons, and its message text depends on the values
 * init stored, so init must run first. The cancel button calls CancelReasonVM.cancelOrder. Both
 * its result callback and its LiveData observer can trigger navigateToCancelReason, which passes
 * the same order fields on.
 */
package com.zallezo.theflash.common.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bean.DriverMovingBean
import com.zallezo.theflash.common.databinding.CommonFragmentCancelConfirmBinding
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.viewmodule.CancelReasonVM
import com.zallezo.utils.ScreenUtil
import com.zallezo.utils.ktx.dpToPx
import com.zallezo.utils.ktx.setDebouncedClickListener

open class CancelConfirmFragment :
    SubsBaseVmFragment<CommonFragmentCancelConfirmBinding>() {

    private var driverMovingBean: DriverMovingBean? = null
    val reasonVM by lazy {
        ViewModelProvider(this).get(CancelReasonVM::class.java)
    }

    var cancelActionType: String? = null

    var orderStatus: Int = 0

    var orderNum: String? = null

    var fulfillmentStatus = 0

    override fun getLayoutId(): Int = R.layout.common_fragment_cancel_confirm

    override fun init(savedInstanceState: Bundle?) {

        // The only place isRiderApp is set. It picks which message and button text onClick shows.
        isRiderApp = TheFlashApi.appKey == "1002"

        cancelActionType = arguments?.getString("cancelActionType")
        // Bundle.getInt already returns 0 for a missing key; the elvis only covers a null
        // arguments bundle.
        orderStatus = arguments?.getInt("orderStatus") ?: 0
        fulfillmentStatus = arguments?.getInt("fulfillmentStatus") ?: 0
        arguments?.getString("order_number")?.run { orderNum = this }

        arguments?.getParcelable<DriverMovingBean>("driver_moving_bean")?.run {
            driverMovingBean = this
        }

        // The image width is the screen width minus 32dp. Its height comes from
        // ScreenUtil.getScaledValue with 190 and 343 applied to that width.
        val brandImgWidth = ScreenUtil.getScreenWidth() - dpToPx(32F)
        val brandImgTargetHeight = ScreenUtil.getScaledValue(
            requireContext(), 190, 343,
            brandImgWidth
        )
        ScreenUtil.setViewHeight(binding.imgBrand, brandImgTargetHeight.toInt())
    }

    private var isRiderApp = false

    /**
     * Open so subclasses can change the target. By default it forwards the action type, order
     * number and both status values unchanged.
     */
    open fun navigateToCancelReason() {

        nav().navigate(
            "CancelReasonFragment",
            Bundle().apply {
                putString("cancelActionType", cancelActionType)
                putString("order_number", orderNum)
                putInt("orderStatus", orderStatus)
                putInt("fulfillmentStatus", fulfillmentStatus)
            }
        )
    }

    override fun onClick() {
        super.onClick()
        binding.backImage.setOnClickListener {
            nav().popBackStack()
        }
        // Without an order number this does nothing. The cancel request is sent with an empty
        // string as its second argument.
        binding.tvCancel.setDebouncedClickListener {
            orderNum?.let { it1 ->
                reasonVM.cancelOrder(it1, "") {
                    // A result with code 51011 also turns loading on and goes to the reason
                    // screen.
                    if (it.code == 51011) {
                        AppLiveData.loadingLiveData.value = true
                        navigateToCancelReason()
                    }
                }.observe(this@CancelConfirmFragment) {
                    AppLiveData.loadingLiveData.value = true
                    orderNum?.run {
                        navigateToCancelReason()
                    }
                }
            }
        }

        // The message and button text change only when a DriverMovingBean was passed in. Otherwise
        // the layout's own text stays.
        driverMovingBean?.run {

            if (!isRiderApp) {
                binding.timeOutText.text =
                    "送电人员距您${distance()}，预计${duration()}分钟后到达," + "请您耐心等待"
                binding.tvOk.text = getString(R.string.common_continue_wait)
            } else {
                binding.timeOutText.text =
                    getString(R.string.common_cancel_driver_reason)
                binding.tvOk.text =
                    getString(R.string.common_str_keep_serving)
            }
        }

        // Dismissing the cancel flow just pops back to the previous screen.
        binding.tvOk.setDebouncedClickListener {
            nav().popBackStack()
        }
    }
}
