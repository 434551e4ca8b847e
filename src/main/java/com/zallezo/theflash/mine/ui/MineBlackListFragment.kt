/*
 * Shows the user's blacklist as a paged pull-to-refresh list and lets them remove entries after a
 * confirmation dialog. init sets up the refresh layout and list, and loadData fetches page 1. The
 * refresh and load-more listeners set pageIndex before calling loadBlackList, which steps the
 * index back when a later page fails or comes back empty. A removal goes through the view model,
 * and the row leaves the adapter only when the observer receives a result.
 */
package com.zallezo.theflash.mine.ui

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.theflash.common.bean.BlackInfo
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.MineFragmentBlacklistBinding
import com.zallezo.theflash.mine.ui.adapter.BlackListAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class MineBlackListFragment : SubsBaseVmFragment<MineFragmentBlacklistBinding>() {
    private val mineVm: MineVM by viewModels()

    //当前页
    var pageIndex = 1
    private var pageSize = 20

    var blackListAdapter = BlackListAdapter()

    /**
     * Sets the inherited mTextNothing field to null for this footer.
     */
    class Footer(context: Context) : ClassicsFooter(context) {
        init {
            mTextNothing = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_blacklist
    }

    override fun init(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecycleView()
        // The root layout's top margin is set to the status bar height so the page starts below
        // the bar.
        binding.tvTitle.setText(R.string.mine_blacklist_manage)
        (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this)
    }

    override fun loadData() {
        super.loadData()
        loadBlackList(pageIndex)
    }

    override fun onClick() {
        super.onClick()
        binding.back.setDebouncedClickListener {
            nav().navigateUp()
        }
        binding.srlLayout.finishLoadMoreWithNoMoreData()
    }

    private fun cancelBlackInfo(id: String, block: () -> Unit) {
        // toLong throws if id is not numeric; the error lambda shows a failure toast, while block
        // runs only when the LiveData emits.
        mineVm.cancelBlackInfo(id.toLong(),{
            AppToast.show(R.string.mine_blacklist_remove_failure)
        }).observe(this){
            block.invoke()
        }
    }

    private fun initRecycleView() {
        with(binding.rvBlacklist) {
            layoutManager = LinearLayoutManager(context)
            adapter = blackListAdapter
        }

        blackListAdapter.apply {
            onAttachedToRecyclerView(binding.rvBlacklist)
            setEmptyView(R.layout.mine_fragment_blacklist_empty_view)
            setOnItemChildClickListener { _, _, position ->
                val dismissInfo = blackListAdapter.data[position] as BlackInfo
                ConfirmDialog(requireContext(),binding.rvBlacklist.resources.getString(R.string.mine_blacklist_remove_confirm, dismissInfo.blackName)) { confirmed ->
                    if (confirmed) cancelBlackInfo(dismissInfo.id){
                        blackListAdapter.remove(dismissInfo)
                    }
                }.show()
            }
        }
    }

    private fun initRefreshLayout() {
        with(binding.srlLayout) {
            setEnableLoadMore(true)

            setEnableAutoLoadMore(true)

            setEnableOverScrollDrag(true)

            setEnableLoadMoreWhenContentNotFull(false)

            setEnableRefresh(true)

            setRefreshHeader(ClassicsHeader(mContext))

            setRefreshFooter(Footer(mContext))


            // 刷新
            setOnRefreshListener {
                LogUtils.log(TAG, "刷新数据--------")
                // A refresh always restarts from page 1 and replaces the list.
                pageIndex = 1
                loadBlackList(pageIndex)
            }
            // 加载
            setOnLoadMoreListener {
                LogUtils.log(TAG, "加载更多--------")
                // The index advances before the request; loadBlackList undoes this when the page
                // fails or is empty.
                pageIndex += 1
                loadBlackList(pageIndex)
            }
        }
    }

    private fun loadBlackList(pageIndex: Int) {
        mineVm.getBlackList(pageIndex, pageSize,3, eBlock = {
            if (pageIndex == 1) {
                binding.srlLayout.finishRefresh(false)
                LogUtils.log(TAG, "刷新数据失败--------")
            } else {
                this.pageIndex -= 1
                binding.srlLayout.finishLoadMore(false)
                LogUtils.log(TAG, "加载更多失败--------")
            }
        }).observe(this) {
            it?.apply {
                if (pageIndex == 1) {
                    if (items.isNullOrEmpty()) {
                        binding.srlLayout.finishRefreshWithNoMoreData()
                    } else {
                        // Finishes the refresh animation after a 500 ms delay.
                        binding.srlLayout.finishRefresh(500)
                    }
                    // setList replaces all rows; with null or empty items the adapter falls back
                    // to its empty view.
                    blackListAdapter.setList(items)
                } else {
                    if (items.isNullOrEmpty()) {
                        this@MineBlackListFragment.pageIndex -= 1
                        binding.srlLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlLayout.finishLoadMore(0)
                        // The isNullOrEmpty check above guarantees items is non-null here.
                        blackListAdapter.addData(items!!)
                    }
                }
            }
            // Runs for every emission, including a null result, so the page state is marked
            // completed either way.
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }

    }
}
