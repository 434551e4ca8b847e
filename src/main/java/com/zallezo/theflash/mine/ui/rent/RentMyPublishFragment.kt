/*
 * Shows the user's own rent publications in a paged pull-to-refresh list, where an item can be
 * opened for detail or deleted from its swipe menu. Refresh, load-more, retry, page reload and
 * becoming visible again all call getRentList, which keeps mPageNo matched to what the adapter
 * holds. Each result replaces or extends the adapter list, and the empty and offline views are
 * then recomputed from the adapter's contents. A successful delete removes the item locally and
 * posts its lease type to the activity-scoped mapCommVM. getRentList relies on powerVm, which
 * initViewModel assigns.
 */
package com.zallezo.theflash.mine.ui.rent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.mine.adapter.RentMyPublishAdapter
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.enums.State
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.EasySwipeMenuLayout
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentMyPublishBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.NetworkUtils

class RentMyPublishFragment : SubsBaseVmFragment<PowerFragmentRentMyPublishBinding>() {
    /**
     * Scoped to the activity, so values posted here reach other fragments of the same activity.
     */
    private val mapCommVM: MapCommVM by activityViewModels()

    private lateinit var powerVm: PowerVM
    /**
     * Page of the last request; a value of 1 means results replace the list rather than append to
     * it.
     */
    private var mPageNo: Int = 1
    private val mPageSize: Int = 20
    private lateinit var mRentMyPublishAdapter: RentMyPublishAdapter

    override fun getLayoutId(): Int = R.layout.power_fragment_rent_my_publish

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        super.initView()
        // Pad the top gap view to the status bar height
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        // The params are assigned back so the view takes up the new height.
        val lp = binding.gapView.layoutParams
        lp.height = statusBarHeight
        binding.gapView.layoutParams = lp


        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // Load-more is offered only once the list fills the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getRentList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getRentList(false)
            }
        })

        setRentPublishAdapter()
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        getRentList(true)
    }

    override fun initViewModel() {
        powerVm = ViewModelProvider(this).get(PowerVM::class.java)
    }

    /**
     * A refresh resets to page 1, and load-more advances first, e.g. from 2 to 3. If the first
     * lambda runs instead of the observer, the refresh indicators stop and the page steps back to
     * 2, so the next load-more asks for page 3 again.
     */
    private fun getRentList(isRefresh: Boolean) {
        if (isRefresh) {
            mPageNo = 1
        } else {
            mPageNo++
        }
        powerVm.getRentList(mPageNo, mPageSize) {
            if (!isRefresh) mPageNo--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            setNetError()
            it?.apply {
                // On page 1 the list is replaced, which also clears it when items is null. On
                // later pages, null items add nothing.
                if (mPageNo == 1) {
                    mRentMyPublishAdapter.setList(items)
                } else {
                    items?.run {
                        mRentMyPublishAdapter.addData(this)
                    }
                }
                showEmpty()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.ivBack.setDebouncedClickListener {
            nav().popBackStack()
        }
        binding.includeEmpty.tvPublish.setDebouncedClickListener {
            nav().navigate("RentPublishFragment")

        }
        binding.includeError.tvRetry.setDebouncedClickListener {
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            getRentList(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Each time the fragment is shown again it reloads from page 1, dropping any later
            // pages already loaded.
            getRentList(true)
        }
    }

    private fun setRentPublishAdapter() {

        mRentMyPublishAdapter = RentMyPublishAdapter()
        binding.publishRecyclerView.adapter = mRentMyPublishAdapter
        // Handles taps on child views. Only cl_content and right_delete trigger an action.
        mRentMyPublishAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as? RentPublish)?.apply {
                when (view.id) {
                    R.id.cl_content -> {
                        // An open swipe menu is closed first instead of opening the detail
                        if (EasySwipeMenuLayout.getStateCache() != null && EasySwipeMenuLayout.getStateCache() as State != State.CLOSE) {
                            EasySwipeMenuLayout.getViewCache().setSwipeState(State.CLOSE)
                        } else {
                            goToDetail(this)
                        }
                    }

                    R.id.right_delete -> {
                        showDeleteDialog(this)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showDeleteDialog(publish: RentPublish) {
        ConfirmDialog(
            mContext,
            "确定要删除这条发布吗？",
            {
                if (it) {
                    setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    // The server-side delete is identified by the publication's leaseNo and
                    // publisherId.
                    val params = HashMap<String, Any?>()
                    params.put("leaseNo", publish.leaseNo)
                    params.put("publisherId", publish.publisherId)
                    powerVm.deleteRent(params as HashMap<String, Any>) {
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                    }.observe(this) {
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                        it?.run {
                            AppToast.show("删除成功")
                            // The item is removed from the local list rather than reloaded, so
                            // mPageNo and the loaded pages stay as they are.
                            mRentMyPublishAdapter.remove(publish)
                            mRentMyPublishAdapter.notifyDataSetChanged()
                            mapCommVM.spinnerVisibility.postValue(publish.leaseType)
                            // The empty view is set directly because showEmpty depends on mPageNo,
                            // which may be past 1 here.
                            binding.includeEmpty.root.visibility = if (mRentMyPublishAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }).setConfirmText("删除").show()
    }

    private fun goToDetail(publish: RentPublish) {
        val bundle = Bundle()
        // If leaseType is null, nothing is navigated to.
        val leaseType: Int = publish.leaseType?.toInt() ?: return
        bundle.putInt("leaseType", leaseType)
        bundle.putString("leaseNo", publish.leaseNo)
        bundle.putParcelable("leaseInfo", publish)
        // Lease types 1 and 2 open the hire detail page. Any other value opens the group detail
        // page.
        if (leaseType == 1 || leaseType == 2) {
            nav().navigate("RentHireDetailFragment", bundle)
        } else {
            nav().navigate("RentGroupDetailFragment", bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Connectivity may have changed while the fragment was away, so the error view is
        // rechecked.
        setNetError()
    }

    private fun setNetError() {
        // The error view is shown only when offline and nothing is listed
        binding.includeError.root.visibility = if (NetworkUtils.isConnected()) {
            View.GONE
        } else {
            if (mRentMyPublishAdapter.data.size > 0) View.GONE else View.VISIBLE
        }
    }

    private fun showEmpty() {
        val show =
            if (mPageNo == 1) mRentMyPublishAdapter.data.size == 0 else false
        binding.includeEmpty.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPageReload(view: View?) {
        super.onPageReload(view)

        // Shows the loading state and restarts from page 1, like the retry button.
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        getRentList(true)
    }
}
