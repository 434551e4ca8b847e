/*
 * Shows a list of order cancellation reasons plus a free-text box, and submits the chosen reason
 * for the order number passed in the arguments. init reads the arguments and stores the order
 * number in the view model's messageLiveData, and loadData fills the adapter from
 * reasonVM.reasonList. Both tapping a reason and typing text write into cancelReasonLiveData,
 * whose observer treats the last list item as the custom reason: it shows the input box only for
 * that item and decides whether submit is enabled. Submit either cancels through the view model
 * and opens the order detail, or hands off to cancelOrderByRider.
 */
package com.zallezo.theflash.common.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.ui.widget.DividerLayoutDecoration
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.adapter.CancelReasonAdapter
import com.zallezo.theflash.common.bean.CancelReason
import com.zallezo.theflash.common.databinding.CommonFragmentCancelReasonBinding
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.viewmodule.CancelReasonVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * 订单取消原因界面
 */
open class CancelReasonFragment : SubsBaseVmFragment<CommonFragmentCancelReasonBinding>() {

    /* 取消类型 */
    var cancelActionType: String? = null

    /* 订单状态 */
    private var orderStatus = 0

    var fulfillmentStatus = 0 //子状态

    private var isRiderApp = false

    /* reason list */
    private lateinit var reasonList: MutableList<CancelReason>

    private var adapter: CancelReasonAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_cancel_reason
    }

    override fun init(savedInstanceState: Bundle?) {
        // When this flag is true, submit skips the view model call and goes to cancelOrderByRider
        // instead.
        isRiderApp = TheFlashApi.appKey == "1002"
        cancelActionType = arguments?.getString("cancelActionType")
        orderStatus = arguments?.getInt("orderStatus") ?: 0
        fulfillmentStatus = arguments?.getInt("fulfillmentStatus") ?: 0
        LogUtils.log("cancel", "订单取消： orderStatus=>$orderStatus,fulfillmentStatus=>$fulfillmentStatus")
        reasonList = ArrayList()
        adapter = CancelReasonAdapter(mContext)
        val orderNumber = arguments?.getString("order_number")
        orderNumber?.let {
            // The order number is kept in messageLiveData; submit reads it back from there and
            // does nothing if it is still null.
            reasonVM.messageLiveData.setValue(orderNumber)
        }
    }

    override fun initView() {
        initRecyclerView()
        binding.btnSubmit.setDebouncedClickListener {
            val orderNum = reasonVM.messageLiveData.value
            if (orderNum != null) {
                val reason = reasonVM.cancelReasonLiveData.value
                if (reason != null) {
                    if (!isRiderApp) {
                        // The empty lambda passed here is unused; the returned LiveData drives
                        // navigation, and its emitted value is ignored.
                        reasonVM.cancelOrderReason(orderNum, reason.description) {}
                            .observe(this) { s ->
                                val bundle = Bundle()
                                bundle.putString("order_number", orderNum)
                                nav().navigate("OrderDetailSecondHalfFragment", bundle)
                            }
                    } else {
                        // The base implementation is empty, so on this path nothing is submitted
                        // unless a subclass overrides it.
                        cancelOrderByRider(orderNum, reason)
                    }
                }
            }
        }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text disables submit directly, bypassing the cancelReasonLiveData
                // observer, and resets the counter to 0 in grey.
                if (s.isNullOrBlank()) {
                    binding.btnSubmit.isEnabled = false
                    binding.actionText.text = "0"
                    binding.actionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_9da2a5))
                    return
                }
                binding.actionText.text = s.length.toString()
                binding.actionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_0ACCC3))

                // The toast appears only when the length is exactly 50, not above it, so any cap
                // is expected to come from the layout.
                if (s.length == 50) AppToast.show("最多可输入50字")

                // Typed text becomes a reason with the last item's id, for example id 7 with the
                // typed description, which is what submit sends as reason.description.
                if (reasonList.isNotEmpty()) {
                    val lastId = reasonList[reasonList.size - 1].id
                    val reason = CancelReason(lastId, s.toString())
                    reasonVM.cancelReasonLiveData.setValue(reason)
                }
            }
        })
        binding.toolbar.setTitleText("取消结果")
        binding.toolbar.setLeftIconClickListener {
            back()
        }
    }

    private fun back() {
        // Pops back to the destination held in AppLiveData.currentStatus and keeps it on the
        // stack; if that value is null, back does nothing.
        AppLiveData.currentStatus?.let { status ->
            nav().popBackStack(status, false)
        }
    }

    private fun initRecyclerView() {
        binding.reasonList.layoutManager = NoScrollLayoutManager(requireContext())
        binding.reasonList.addItemDecoration(DividerLayoutDecoration(mContext, RecyclerView.VERTICAL, 0, ResourcesCompat.getColor(resources, R.color.color_transparent, null)))
        adapter?.setListener(object : CancelReasonAdapter.OnItemClickListener {
            override fun onReasonClicked(pos: Int, reason: CancelReason) {
                reasonVM.cancelReasonLiveData.setValue(reason)
            }
            // Selecting a reason is handled the same way as clicking it.
            override fun onReasonSelected(pos: Int, reason: CancelReason) = onReasonClicked(pos, reason)

        })
        binding.reasonList.adapter = adapter
    }

    override fun initViewModel() {
        reasonVM = ViewModelProvider(this)[CancelReasonVM::class.java]
    }

    override fun loadData() {
        reasonVM.reasonList.observe(this) { list ->
            reasonList.addAll(list ?: emptyList())
            // The same list object is handed to the adapter, so later appends here also change
            // what the adapter holds.
            adapter?.setReasons(reasonList)
        }
    }

    override fun observe() {
        reasonVM.stateLiveData.observe(this) { state ->
            setState(state)
        }
        reasonVM.cancelReasonLiveData.observe(this) { reason ->
            if (reason != null) {
                adapter?.notifyDataSetChanged()
                // Only the last reason in the list reveals the free-text box; every other reason
                // hides it.
                binding.inputEdit.visibility = if (reason.id == reasonList[reasonList.size - 1].id) View.VISIBLE else View.GONE
            }
            var canOper = false
            val current = reasonVM.cancelReasonLiveData.value
            // With a normal reason, submit is enabled once an order number is set. With the last
            // reason, the input must also be non-empty, so picking it with an empty box leaves
            // submit disabled.
            if (current != null && current.id == reasonList[reasonList.size - 1].id) {
                canOper = reasonVM.messageLiveData.value != null && !TextUtils.isEmpty(reasonVM.messageLiveData.value) && reasonVM.cancelReasonLiveData.value != null && !TextUtils.isEmpty(binding.inputEdit.text)
            } else {
                canOper = reasonVM.messageLiveData.value != null && !TextUtils.isEmpty(reasonVM.messageLiveData.value) && reasonVM.cancelReasonLiveData.value != null
            }

            binding.btnSubmit.isEnabled = canOper
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面的返回导航
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    /**
     * Override point for the rider flow, called with the order number and the selected or typed
     * reason.
     */
    open fun cancelOrderByRider(orderNum: String, reason: CancelReason) {}

    /**
     * Assigned in initViewModel and read by init, the click handlers and the observers, so it must
     * be set before any of them runs.
     */
    lateinit var reasonVM: CancelReasonVM

}
