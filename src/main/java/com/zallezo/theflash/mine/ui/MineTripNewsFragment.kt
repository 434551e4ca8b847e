/*
 * Shows the user's trip comments as a paged list with pull-to-refresh and load-more. Each page
 * comes from MineVM and is fed into TripNewsAdapter. mPageNo moves forward before each request and
 * moves back when a later page fails, comes back null or comes back empty, so it tracks the last
 * page loaded. A positive value in AppLiveData.codeLiveData also reloads page one, but only while
 * this fragment's menu is visible and the flag from getFlagLiveData is true. Each such reload
 * posts 0 back to clear the signal, and a true from NetVm.wifiAvailable reloads page one as well.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.zallezo.theflash.mine.databinding.MineFragmentTripNewsBinding
import com.zallezo.theflash.mine.ui.adapter.TripNewsAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.theflash.mine.viewmodel.NetVm
import com.blankj.utilcode.util.ToastUtils

class MineTripNewsFragment : SubsBaseVmFragment<MineFragmentTripNewsBinding>() {

    private lateinit var mineVM: MineVM
    private val netVm: NetVm by activityViewModels()
    /**
     * Pages are 1-based: a refresh resets this to 1 and each load-more raises it by one.
     */
    private var mPageNo = 1
    private val mPageSize = 20
    private lateinit var mNewsAdapter: TripNewsAdapter
    private lateinit var mFootView: View
    private var isFirstLoaded = true
    /**
     * Mirrors getFlagLiveData; reloads driven by codeLiveData run only while this is true.
     */
    private var isMessageTabShow = true
    /**
     * Updated in setMenuVisibility and checked together with isMessageTabShow before reloading on
     * a codeLiveData signal.
     */
    private var isMyMenuVisible = false

    override fun getLayoutId(): Int = R.layout.mine_fragment_trip_news

    override fun init(bundle: Bundle?) {
    }

    override fun initView() {
        mNewsAdapter = TripNewsAdapter()
        binding.rvNews.layoutManager = LinearLayoutManager(mContext)
        binding.rvNews.adapter = mNewsAdapter
        // Inflated once without attaching; it is added as the adapter footer after the first
        // non-empty page arrives.
        mFootView = layoutInflater.inflate(R.layout.mine_news_foot_view, binding.rvNews, false)

        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // Load-more stays off while the list is shorter than the screen, so a short first page
        // does not trigger a second request.
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) { //上拉加载更多
                getMineComments(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) { //下拉刷新
                // Turns load-more back on, since an empty later page switches it off.
                binding.smartRefreshLayout.setEnableLoadMore(true)
                getMineComments(true)
                // This pull already reloads page one, so any pending codeLiveData signal is
                // cleared.
                AppLiveData.codeLiveData.postValue(0)
            }
        })

        getMineComments(true)
        isFirstLoaded = true

        mNewsAdapter.setOnItemChildClickListener { _, view, position ->
            val commentBean = mNewsAdapter.data[position]

            if (view.id == R.id.content_layout) {
                //内容展示界面
                val lifeDetail = commentBean.body.lifeDetail
                // A null lifeDetail shows a toast instead of opening the detail page.
                if (lifeDetail != null) {
                    val bizId = lifeDetail.bizId
                    val leaseCommentId = commentBean.body.id
                    val bundle = Bundle().apply {
                        putString("bizid", bizId)
                        putInt("leaseCommentId", leaseCommentId)
                    }
                    nav().navigate("ArticleDetailsFragment",
                        bundle
                    )
                } else {
                    ToastUtils.make().show(R.string.mine_comment_news_deleted)
                }
            }
        }
    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this)[MineVM::class.java]
    }

    override fun observe() {
        super.observe()

        netVm.wifiAvailable.observe(viewLifecycleOwner) { wifiAvailable ->
            if (wifiAvailable) onPageReload(null)
        }

        // A positive code reloads page one and is reset to 0, so the same value does not trigger
        // another reload.
        AppLiveData.codeLiveData.observe(viewLifecycleOwner) {
            if (it > 0 && isMyMenuVisible && isMessageTabShow) {
                getMineComments(true)
                AppLiveData.codeLiveData.postValue(0)
            }
        }

        AppLiveData.getFlagLiveData().observe(viewLifecycleOwner) {
            isMessageTabShow = it
            if (isFirstLoaded) {
                // When the flag changes, a signal posted while the list was hidden is handled here
                // if the menu is also visible.
                if ((AppLiveData.codeLiveData.value ?: 0) > 0 && isMyMenuVisible && isMessageTabShow) {
                    getMineComments(true)
                    AppLiveData.codeLiveData.postValue(0)
                }
            }
        }
    }

    override fun onPageReload(reloadView: View?) {
        super.onPageReload(reloadView)
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        getMineComments(true)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isMyMenuVisible = menuVisible
        if (isFirstLoaded && menuVisible) {
            // On becoming visible, a positive code that is still pending reloads page one and is
            // cleared.
            if ((AppLiveData.codeLiveData.value ?: 0) > 0) {
                getMineComments(true)
                AppLiveData.codeLiveData.postValue(0)
            }
        }
    }

    /**
     * 我的点评列表查询
     */
    fun getMineComments(isInit: Boolean) {
        // For example, a refresh sets 1, and a load-more after page 3 requests page 4.
        if (isInit) mPageNo = 1 else mPageNo++
        mineVM.getMineTripComments(mPageNo, mPageSize, {
            if (mPageNo > 1) {
                mPageNo--
            } else {
                mNewsAdapter.setEmptyView(R.layout.mine_comment_news_empty_view)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }).observe(this@MineTripNewsFragment) { data ->
            netVm.wifiAvailable.setValue(false)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            data?.let { bean ->
                netVm.netAvailable.setValue(true)
                // Page one replaces the whole list; later pages are appended.
                if (mPageNo == 1) {
                    mNewsAdapter.setList(bean.items)
                    mNewsAdapter.setEmptyView(R.layout.mine_comment_news_empty_view)
                } else {
                    mNewsAdapter.addData(bean.items)
                    // For example, if page 3 comes back empty, mPageNo returns to 2 and load-more
                    // stays off until the next pull-to-refresh.
                    if (bean.items.isEmpty() && mPageNo > 1) {
                        mPageNo--
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
                if (bean.items.isNotEmpty()) {
                    // The check keeps the footer from being added a second time on later pages.
                    if (!mNewsAdapter.hasFooterLayout()) {
                        mNewsAdapter.addFooterView(mFootView)
                    }
                }
            } ?: run {
                // A null result undoes the increment, so the next load-more asks for the same page
                // again.
                if (mPageNo > 1) {
                    mPageNo--
                }
            }
        }
    }
}
