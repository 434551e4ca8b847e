/*
 * Shows the user's orders in a paged, pull-to-refresh list and sends a tapped order to a screen
 * chosen by its status. The view model's getOrderData LiveData supplies the first page in observe,
 * a fresh first page on refresh, and the next page on load-more. pageIndex tracks the last page
 * appended. The refresh and load-more listeners use mineVM, which is only assigned in
 * initViewModel. A "refresh" entry in the current back stack entry's saved state, or a true value
 * on the shared loading LiveData once it is observed, triggers an automatic refresh.
 */
package com.zallezo.theflash.mine.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.constants.OrderStatus
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.OrderBean
import com.zallezo.theflash.mine.data.bean.OrderListBean
import com.zallezo.theflash.mine.databinding.FragmentMyOrderBinding
import com.zallezo.theflash.mine.ui.adapter.MyOrderAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM

class MyOrderFragment : SubsBaseVmFragment<FragmentMyOrderBinding>() {
    private lateinit var adapter: MyOrderAdapter
    private lateinit var mineVM: MineVM
    private var orderListBean: OrderListBean? = null
    /**
     * One-based page counter. It advances only when a load-more page arrives non-null, so a failed
     * load asks for the same page again.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 20
    /**
     * Keeps repeated taps from registering more than one loadingLiveData observer.
     */
    private var cancelObserverAdded = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_order
    }

    override fun initView() {
        adapter = MyOrderAdapter()
        val scaledDensity = resources.displayMetrics.scaledDensity
        // The horizontal inset scales with scaledDensity. For example, 16 × 2.0 gives 32 px on
        // each side.
        val offset = (16 * scaledDensity).toInt()
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = offset
                outRect.right = offset
                outRect.bottom = (8 * scaledDensity).toInt()
                val lp = parent.layoutManager
                val manager = if (lp is LinearLayoutManager) lp else null
                // Only the item at position 0 gets the extra 12-unit top gap. With any other
                // layout manager, manager is null, the comparison is false and no top gap is set.
                if (manager?.getPosition(view) == 0) {
                    outRect.top = (12 * scaledDensity).toInt()
                }
            }
        })
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { ada, _, position ->
            (ada.data[position] as OrderBean).let { orderBean ->
                when (orderBean.status) {
                    OrderStatus.PENDING_ORDER.code,//待下单
                    OrderStatus.ORDER_RECEIVED.code,
                    OrderStatus.IN_SERVICE.code,//服务中
                    -> {
                        // The order number is posted as a toast when it is non-null. The bundle
                        // still receives it even if it is null.
                        orderBean.orderNum?.let {
                            AppLiveData.toastLiveData.postValue(it)
                        }
                        val bundle = Bundle()
                        bundle.putString("order_number", orderBean.orderNum)
                        nav().navigate("MapDetailFragment", bundle)
                        // The first tap on an in-progress order registers one loadingLiveData
                        // observer bound to this fragment's lifecycle.
                        addCancelObserver()
                    }

                    OrderStatus.COMPLETED.code,
                    OrderStatus.ORDER_CANCELLATION.code,
                    OrderStatus.ORDER_TIMEOUT_CLOSE.code,//超时关闭
                    OrderStatus.ORDER_TERMINATION.code,
                    -> {
                        val bundle = Bundle()
                        bundle.putString("order_number", orderBean.orderNum)
                        nav().navigate("OrderDetailSecondHalfFragment", bundle)
                    }

                    else -> {
                        // Statuses not listed above show the number and pop back to the
                        // destination id held in AppLiveData.currentStatus, keeping that
                        // destination. Nothing is popped when currentStatus is null.
                        orderBean.orderNum?.let {
                            AppLiveData.toastLiveData.postValue(it)
                        }
                        AppLiveData.currentStatus?.toInt()
                            ?.let { nav().popBackStack(it, false) }
                    }
                }
            }
        }
        binding.toolbar.setTitleRes(R.string.map_string_mine_order)
        binding.toolbar.setLeftIconClickListener {
            nav().navigateUp()
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            // The lambda passed to getOrderData ends the refresh as unsuccessful. The observer
            // below replaces the whole list rather than appending to it.
            orderListBean = null
            mineVM.getOrderData(1, pageSize) {
                binding.refreshLayout.finishRefresh(false)
            }.observe(this) {
                if (it != null) {
                    // Resetting to 1 makes the next load-more request page 2.
                    pageIndex = 1
                    orderListBean = it
                    adapter.setList(orderListBean!!.items)
                    adapter.setEmptyView(R.layout.mine_empty_view)
                }
            }
            // This is called right after the request is issued, not when data arrives, so the
            // header closes after 500 ms either way.
            binding.refreshLayout.finishRefresh(500)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Requests the page after the last one appended. After page 1 it asks for page 2, and
            // pageIndex becomes 2 only once that data arrives.
            mineVM.getOrderData(pageIndex + 1, pageSize) {
                binding.refreshLayout.finishLoadMore(false)
            }.observe(this) {
                if (it != null) {
                    pageIndex++
                    adapter.addData(it.items)
                    binding.refreshLayout.finishLoadMore(200)
                }
            }
        }
    }

    override fun initViewModel() {
        mineVM = getFragmentViewModel(MineVM::class.java)
        mineVM.stateLiveData.observe(this, ::setState)
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun observe() {
        // The Boolean value is ignored, so any emission under "refresh", true or false, starts an
        // automatic refresh.
        nav().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refresh")?.observe(this) { hasRefresh ->
            binding.refreshLayout.autoRefresh()
        }
        // The initial page is appended with addData, unlike a refresh, which replaces the list
        // with setList.
        mineVM.getOrderData(pageIndex, pageSize).observe(this) {
            if (it != null) {
                orderListBean = it
                adapter.addData(orderListBean!!.items)
                adapter.setEmptyView(R.layout.mine_empty_view)
            }
        }
    }

    private fun addCancelObserver() {
        if (cancelObserverAdded) return
        cancelObserverAdded = true
        // After registration, every true value on loadingLiveData refreshes the list for as long
        // as this fragment's lifecycle is active.
        AppLiveData.loadingLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
