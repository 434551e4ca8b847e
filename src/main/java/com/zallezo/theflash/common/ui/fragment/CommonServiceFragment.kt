/*
 * Shows the screen for an order that is in service. The order and an optional back target come
 * from the fragment arguments. Dialogs let the rider call or rebind a phone number, and the
 * complete button sends an end request through the view model. A result for that request makes
 * getOrderData reload the order, refresh the toolbar title and start countDown, whose normal
 * completion calls back(). The toolbar icon, the system back button and the complete button (when
 * it doesn't show the end-service label) each cancel countDownJob before calling back()
 * themselves.
 */
package com.zallezo.theflash.common.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.bean.OrderBean
import com.zallezo.theflash.common.constants.OrderStatus
import com.zallezo.theflash.common.databinding.CommonFragmentServiceBinding
import com.zallezo.theflash.common.utils.PhoneUtil
import com.zallezo.theflash.common.utils.getCompleteStatusText
import com.zallezo.theflash.common.viewmodule.CancelReasonVM
import com.zallezo.theflash.common.widget.CallPhoneDialog
import com.zallezo.theflash.common.widget.EditPhoneDialog
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CommonServiceFragment : SubsBaseVmFragment<CommonFragmentServiceBinding>() {

    /**
     * -1 means no target was passed, so back() pops only the top entry.
     */
    private var backFragmentId = -1

    private var countDownJob: Job? = null

    private lateinit var repoVm: CancelReasonVM

    /**
     * Set from the "order" argument in init and replaced by each non-null reloaded order in
     * getOrderData.
     */
    var order: OrderBean? = null
    /**
     * The flow emits 0..countDownTime, which is nine values with a 1000 ms delay after each, so
     * the label counts 8 down to 0 and completion follows about nine seconds after the start.
     */
    val countDownTime = 8
    private fun back() {
        // launchWhenResumed holds the pop until the fragment is resumed, so a countdown that ends
        // while paused navigates only on return.
        lifecycleScope.launchWhenResumed {
            if (backFragmentId != -1) {
                nav().popBackStack(backFragmentId, false)
            } else {
                nav().popBackStack()
            }
        }
    }

    /**
     * Only non-null values go into the request map; for example, a null newPhone sends just
     * orderNum. The observer dials the returned private number, or driverPhoneNumber when the
     * result or its number is null.
     */
    fun bindNewPhone(orderNum: String?, driverPhoneNumber: String, newPhone: String?) {
        val map = mutableMapOf<String, String>()
        if (newPhone != null) {
            map["phoneNumber"] = newPhone
        }
        if (orderNum != null) {
            map["orderNum"] = orderNum
        }
        repoVm.bindPhoneNum(map).observe(this) {
            LogUtils.log(it)
            PhoneUtil.dial(mActivity, it?.privateNumber ?: driverPhoneNumber)
        }
    }

    // Shows a seconds countdown on the complete button, then navigates back when it ends
    private fun countDown() {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        val flow = flow {
            for (i in 0..countDownTime) {
                emit(i)
                delay(1000L)
            }
        }
        // Kept in countDownJob so the back handlers can cancel it; a cancelled job completes with
        // a non-null cause, so the handler below skips back().
        countDownJob = lifecycleScope.launch(Dispatchers.Main + errorHandler) {
            flow.collect { index ->
                val count = countDownTime - index
                val status = getCompleteStatusText(order)
                binding.tvCompleteServer.text = "$status($count)"
            }
        }.apply {
            // This runs on any completion, but navigates back only when the countdown finishes
            // normally; the back handlers navigate themselves after cancel().
            invokeOnCompletion { cause ->
                if (cause == null) {
                    back()
                }
            }
        }
    }

    fun editPhone(order: OrderBean) {
        // The dialog passes the entered number; a null driver number becomes an empty fallback for
        // dialing.
        EditPhoneDialog {
            bindNewPhone(order.orderNum, order.driverPhoneNumber ?: "", it)
        }.show(mActivity.supportFragmentManager, "editPhone")
    }

    private fun getOrderData() {
        val number = order?.orderNum
        if (number != null) {
            // The trailing lambda and the observer both set STATE_COMPLETED, so the loading state
            // set before the end request is cleared on either path.
            repoVm.queryNewOrder(number){
                setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
            }.observe(this) {
                setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
                // A null result keeps the old order and starts no countdown, so the screen stays.
                if (it == null) {
                    return@observe
                }
                binding.orderBean = it
                this.order = it
                initToolBar()
                countDown()
            }
        }
    }

    private fun initToolBar() {
        // Any status other than the COMPLETED code, including a null order, gets the in-service
        // title.
        if (order?.status != OrderStatus.COMPLETED.code) {
            binding.toolbar.setTitleRes(R.string.common_in_service_title)
        } else {
            binding.toolbar.setTitleRes(R.string.common_complete_service_title)
        }
        binding.toolbar.getTitleText()?.typeface = Typeface.DEFAULT_BOLD
    }

    override fun getLayoutId() = R.layout.common_fragment_service

    override fun initViewModel() {
        repoVm = getFragmentViewModel(CancelReasonVM::class.java)
    }

    override fun onClick() {
        super.onClick()

        binding.ivPhone.setDebouncedClickListener {
            order?.let { order ->
                CallPhoneDialog(
                    order.privacyNumber,
                    order.driverPhoneNumber,
                    order.userPhoneNumber,
                    {
                        editPhone(order)
                    },
                    {
                        bindNewPhone(order.orderNum, order.driverPhoneNumber ?: "", null)
                    },
                ).show(mActivity.supportFragmentManager, "callPhone")
            }
        }

        binding.toolbar.setLeftIconClickListener {
            countDownJob?.cancel()
            back()
        }
        binding.tvCompleteServer.setDebouncedClickListener {
            // Only the exact common_complete_service label sends the end request; any other text,
            // such as a countdown label, leaves the screen.
            if ((it as TextView).text == Utils.getApp().getString(R.string.common_complete_service)) {
                order?.orderNum?.let { num ->
                    setState(ViewStateWithMsg(null, ViewState.STATE_LOADING, null))
                    // On the lambda path the loading state is cleared and navigation pops to
                    // HomeFragment; an observed result instead reloads the order, which starts the
                    // countdown.
                    repoVm.cancelOrderByRider(num, "", "END") {
                        setState(ViewStateWithMsg(null, ViewState.STATE_COMPLETED, null))
                        nav().popBackStack("HomeFragment".toNavIdRes(), false)
                    }.observe(this) {
                        getOrderData()
                    }
                }
            } else {
                countDownJob?.cancel()
                back()
            }
        }
    }

    override fun initView() {
        super.initView()
        initToolBar()
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.getSerializable("order")?.let {
            // The cast expects an OrderBean; any other Serializable under "order" throws
            // ClassCastException.
            order = it as OrderBean
            binding.orderBean = order
            order?.serviceStartTime?.let { time ->
                binding.orderTimeView.startCountUp(this, time)
            }
        }
        backFragmentId = arguments?.getInt("backFragmentId", -1) ?: -1
        binding.lifecycleOwner = this

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    countDownJob?.cancel()
                    back()
                }
            },
        )
    }
}
