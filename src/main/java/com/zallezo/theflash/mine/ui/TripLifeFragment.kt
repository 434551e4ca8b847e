package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.adapter.ArticleListAdapter
import com.zallezo.theflash.mine.ui.dialog.ReportDialog
import com.zallezo.theflash.mine.viewmodel.ArticleVm
import com.zallezo.theflash.mine.widget.statemachine.TripLifeFooter
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentTripLifeBinding

/**
 * The main screen's trip-life tab: a two-column feed of articles and videos, 10 a page from page 1,
 * pulled to refresh and loaded further at the end. A card opens the article or the video (bizType 1);
 * the rent button opens the rent map.
 */
class TripLifeFragment : SubsBaseVmFragment<PowerFragmentTripLifeBinding>() {
    val articleVm: ArticleVm by viewModels(TripLifeFragmentProducer(this))
    var pageIndex = 1
    private val pageSize = 10
    private val articleAdapter = ArticleListAdapter()

    override fun getLayoutId() = R.layout.power_fragment_trip_life

    override fun init(bundle: Bundle?) = Unit

    override fun initView() {
        binding.mArticleRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.mArticleRecyclerView.adapter = articleAdapter
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.smartRefreshLayout.setRefreshFooter(TripLifeFooter(mContext))
        binding.smartRefreshLayout.setOnRefreshListener { loadArticleList(1) }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadArticleList(pageIndex + 1) }
        articleAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.articleLayout) return@setOnItemChildClickListener
            val article = articleAdapter.getItem(position)
            nav().navigate(if (article.bizType == 1) "VideoDetailsFragment" else "ArticleDetailsFragment", Bundle().apply { putString("bizid", article.bizId) })
        }
        articleAdapter.setOnItemChildLongClickListener { _, _, position ->
            ReportDialog(TripLifeArticleReportAction(this, articleAdapter.getItem(position))).showNow(childFragmentManager, "ReportDialog")
            true
        }
        binding.ivRent.setOnClickListener { nav().navigate("RentMapFragment") }
        nav().currentBackStackEntry?.savedStateHandle?.getLiveData<Array<String>>("likeBizId")?.observe(viewLifecycleOwner) { (bizId, liked) ->
            val index = articleAdapter.data.indexOfFirst { it.bizId == bizId }
            val article = articleAdapter.data.getOrNull(index) ?: return@observe
            if (article.bizLike != (liked == "1")) {
                article.bizLike = liked == "1"
                article.bizLikes += if (article.bizLike) 1 else -1
                articleAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun loadData() = loadArticleList(1)

    override fun onPageReload(view: View?) = loadArticleList(1)

    private fun loadArticleList(page: Int) {
        pageIndex = page
        articleVm.getArticleList(page, pageSize, LoadArticleListErrorHandler(page, this)).observe(viewLifecycleOwner) { list ->
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh()
                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                articleAdapter.setList(list.items)
            } else if (list.items.isEmpty()) {
                pageIndex--
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                articleAdapter.addData(list.items)
            }
        }
    }
}
