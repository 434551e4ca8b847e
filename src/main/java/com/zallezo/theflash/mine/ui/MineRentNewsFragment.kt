/*
 * Shows the user's rent comment messages as a paged list with pull-to-refresh and load-more, and
 * opens a message screen when an item's content is tapped. getMineComments drives all loading: it
 * moves mPageNo forward or resets it, asks MineVM for that page, and steps the page back when the
 * request fails, returns null, or returns an empty load-more page. Refreshes are also started by a
 * true value from the activity-scoped NetVm and by a positive AppLiveData count while the menu is
 * visible and the message tab flag is true. Each such refresh posts 0 back to the count. mineVM is
 * lateinit, so initViewModel must have run before any fetch.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.CommentsBean
import com.zallezo.theflash.mine.databinding.MineFragmentRentNewsBinding
import com.zallezo.theflash.mine.ui.adapter.RentNewsAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.theflash.mine.viewmodel.NetVm
import com.blankj.utilcode.util.ToastUtils

class MineRentNewsFragment : SubsBaseVmFragment<MineFragmentRentNewsBinding>() {
    private lateinit var mineVM: MineVM
    private val netVm: NetVm by activityViewModels()
    private lateinit var mNewsAdapter: RentNewsAdapter
    private lateinit var mFootView: View
    /**
     * One-based page index, changed before each request and rolled back on failure so the next
     * load-more asks for the same page again.
     */
    private var mPageNo = 1
    private val mPageSize = 20

    private var isMyMenuVisible = false
    private var isFirstLoaded = true
    /**
     * Mirrors the last value from AppLiveData.getFlagLiveData(), and gates the count-triggered
     * refresh.
     */
    private var isMessageTabShow = true

    override fun init(bundle: Bundle?) {

    }

    override fun getLayoutId() = R.layout.mine_fragment_rent_news

    override fun initView() {
        mNewsAdapter = RentNewsAdapter()
        binding.rvNews.layoutManager = LinearLayoutManager(mContext)
        binding.rvNews.adapter = mNewsAdapter

        mFootView = layoutInflater.inflate(
            R.layout.mine_news_foot_view,
            binding.rvNews,
            false
        )

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))

        // Stops a short first page from starting a load-more request on its own.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getMineComments(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more may have been switched off after an empty page, so a refresh turns it
                // back on.
                binding.refreshLayout.setEnableLoadMore(true)
                getMineComments(true)
                // Clears the pending count so the countLiveData observer does not refresh a second
                // time.
                AppLiveData.countLiveData.postValue(0)
            }
        })

        getMineComments(true)
        isFirstLoaded = true
        mNewsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommentsBean
            when (view.id) {
                R.id.content_layout -> {
                    val leaseDetail = item.body.leaseDetail
                    // The == true check lets a null leaseDetail or flag through to navigation,
                    // which then passes a null leaseNo and a leaseType of 0.
                    if (leaseDetail?.deleteFlag == true) {
                        ToastUtils.make().show(R.string.mine_comment_news_deleted)
                        return@setOnItemChildClickListener
                    }
                    nav().navigate("RentLeaveMessageFragment", Bundle().apply {
                        putInt("leaseCommentId", item.body.id)
                        putString("leaseNo", leaseDetail?.leaseNo)
                        putInt("leaseType", leaseDetail?.leaseType ?: 0)
                    })
                }
            }
        }
    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this)[MineVM::class.java]
    }

    override fun observe() {
        super.observe()

        // Only true reloads; a successful load sets it back to false, so a later true reloads
        // again.
        netVm.wifiAvailable.observe(viewLifecycleOwner) {
            if (it) {
                onPageReload(null)
            }
        }

        AppLiveData.countLiveData.observe(viewLifecycleOwner) {
            // With a count of 3, a visible menu and the tab shown, page 1 is fetched and the count
            // is reset. The 0 it posts fails the > 0 check, so no loop follows.
            if (it > 0 && isMyMenuVisible && isMessageTabShow) {
                getMineComments(true)
                AppLiveData.countLiveData.postValue(0)
            }
        }

        AppLiveData.getFlagLiveData().observe(viewLifecycleOwner) {
            isMessageTabShow = it
            if (isFirstLoaded) {
                // A count that is already positive will not emit again when the tab flag changes,
                // so the check is repeated here.
                if ((AppLiveData.countLiveData.value ?: 0) > 0 && isMyMenuVisible && isMessageTabShow) {
                    getMineComments(true)
                    AppLiveData.countLiveData.postValue(0)
                }
            }
        }
    }

    override fun onPageReload(v: View?) {
        super.onPageReload(v)
        // getMineComments sets STATE_COMPLETED on success and on failure, ending this loading
        // state.
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        getMineComments(true)
    }

    override fun setMenuVisibility(isMyMenuVisible: Boolean) {
        super.setMenuVisibility(isMyMenuVisible)
        this.isMyMenuVisible = isMyMenuVisible
        // Covers switching to this page while a count is already pending.
        if (isFirstLoaded && isMyMenuVisible) {
            if ((AppLiveData.countLiveData.value ?: 0) > 0) {
                getMineComments(true)
                AppLiveData.countLiveData.postValue(0)
            }
        }
    }

    fun getMineComments(isRefresh: Boolean) {
        if (isRefresh) {
            mPageNo = 1
        } else {
            mPageNo++
        }
        mineVM.getMineRentComments(
            mPageNo,
            mPageSize,
            // on failure, step back a page or show the empty view on the first page
            eBlock = {
                if (mPageNo > 1) {
                    mPageNo--
                } else {
                    mNewsAdapter.setEmptyView(R.layout.mine_comment_news_empty_view)
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            }
        ).observe(this) {
            // Resetting the flag means the wifi observer sees false and does nothing until a new
            // true arrives.
            netVm.wifiAvailable.setValue(false)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            it?.let {
                netVm.netAvailable.setValue(true)
                // Page 1 replaces the list, and later pages are appended.
                if (mPageNo == 1) {
                    mNewsAdapter.setList(it.items)
                    mNewsAdapter.setEmptyView(R.layout.mine_comment_news_empty_view)
                } else {
                    mNewsAdapter.addData(it.items)
                    // When a load-more page comes back empty, the code steps back and turns off
                    // load-more until the next refresh. For example, if page 3 is empty, mPageNo
                    // returns to 2.
                    if (it.items.isEmpty()) {
                        if (mPageNo > 1) {
                            mPageNo--
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
                if (it.items.isNotEmpty()) {
                    // The footer is added after the first non-empty page, and hasFooterLayout
                    // stops it from being added twice.
                    if (!mNewsAdapter.hasFooterLayout()) {
                        mNewsAdapter.addFooterView(mFootView)
                    }
                }
            } ?: run {
                // A null result is handled like a failure for paging, but no empty view is set.
                if (mPageNo > 1) {
                    mPageNo--
                }
            }
        }
    }
}
