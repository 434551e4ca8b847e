/*
 * Loads a paged list of device news into a pull-to-refresh RecyclerView and keeps the page counter
 * in line with each result. Refresh, load-more, page reload and a true Wi-Fi flag all go through
 * getMineNews, which moves mPageNo before the request. The callback passed to the request and the
 * observed result then each stop the refresh/load-more spinners. Both paths roll the page back
 * when nothing usable comes back.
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
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.MineFragmentDeviceNewsBinding
import com.zallezo.theflash.mine.ui.adapter.DeviceNewsAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.theflash.mine.viewmodel.NetVm

class MineDeviceNewsFragment: SubsBaseVmFragment<MineFragmentDeviceNewsBinding>() {

    /**
     * Inflated once in initView; attached as the adapter footer only after a result with records,
     * and never attached twice.
     */
    private lateinit var mFootView : View

    private lateinit var mNewsAdapter : DeviceNewsAdapter

    private lateinit var mineVM : MineVM

    private val netVm: NetVm by activityViewModels()

    /**
     * Page number, starting at 1, of the last page requested; getMineNews moves it before each
     * request.
     */
    private var mPageNo = 1

    private val mPageSize = 20


    override fun getLayoutId(): Int = R.layout.mine_fragment_device_news

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mNewsAdapter = DeviceNewsAdapter()
        binding.rvNews.layoutManager = LinearLayoutManager(mContext)
        binding.rvNews.adapter = mNewsAdapter
        mFootView = layoutInflater.inflate(R.layout.mine_news_foot_view,binding.rvNews,false)
        binding.srlLayout.apply{
            setRefreshHeader(ClassicsHeader(mContext))
            setRefreshFooter(ClassicsFooter(mContext))
            setEnableAutoLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getMineNews(true)
                    // A later page with no records turns load-more off, so each refresh turns it
                    // back on.
                    binding.srlLayout.setEnableLoadMore(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getMineNews(false)
                }

            })
        }
        // First load, run as soon as the views are set up.
        getMineNews(true)
    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this).get(MineVM::class.java)
    }

    override fun observe() {
        super.observe()
        // A true value triggers a full reload; the result observer sets the flag back to false, so
        // one true value leads to one reload.
        netVm.wifiAvailable.observe(viewLifecycleOwner) {
            if (it){
                onPageReload(null)
            }
        }
    }

    override fun onPageReload(view: View?) {
        super.onPageReload(view)
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        getMineNews(true)
    }

    fun getMineNews(isRefresh: Boolean){
        // A refresh resets to page 1 and a load-more moves to the next page, both before the
        // request is sent.
        if (isRefresh){
            mPageNo = 1
        }else{
            mPageNo++
        }
        mineVM.getMineNews(
            mPageNo,
            mPageSize
        ) {
            // On failure roll back the page, or show the empty view on the first page
            if (mPageNo > 1){
                mPageNo--
            }else{
                mNewsAdapter.setEmptyView(R.layout.mine_device_news_empty_view)
            }
            binding.srlLayout.finishRefresh()
            binding.srlLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }.observe(this) {
            netVm.wifiAvailable.value = false
            binding.srlLayout.finishRefresh()
            binding.srlLayout.finishLoadMore()
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            if (it != null) {
                netVm.netAvailable.value = true
                // Page 1 replaces the whole list, while later pages are appended to it.
                if (mPageNo == 1) {
                    mNewsAdapter.setList(it.records)
                    mNewsAdapter.setEmptyView(R.layout.mine_device_news_empty_view)
                } else {
                    mNewsAdapter.addData(it.records)
                    // For example, if page 3 comes back empty, mPageNo returns to 2 and load-more
                    // is turned off until the next refresh.
                    if(it.records.isEmpty()){
                        if (mPageNo>1){
                            mPageNo--
                            binding.srlLayout.setEnableLoadMore(false)
                        }
                    }
                }
                if (it.records.isNotEmpty()) {
                    if (!mNewsAdapter.hasFooterLayout()) {
                        mNewsAdapter.addFooterView(mFootView)
                    }
                }
            }else{
                // A null result undoes the increment, the same as the failure callback.
                if (mPageNo>1){
                    mPageNo--
                }
            }
        }
    }
}
