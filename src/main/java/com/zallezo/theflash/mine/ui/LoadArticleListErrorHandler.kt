/*
 * Handles a failed article-list load for the fragment: page 1 ends pull-to-refresh as failed,
 * later pages end load-more as failed.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.utils.LogUtils

/**
 * pageIndex is fixed when the handler is built, and 1 selects the refresh branch.
 */
class LoadArticleListErrorHandler(
    private val pageIndex: Int,
    private val fragment: TripLifeFragment
) : (BaseException) -> Unit {
    override fun invoke(it: BaseException) {
        if (pageIndex == 1) {
            //刷新时失败，取消刷新状态
            fragment.binding.smartRefreshLayout.finishRefresh(false)
            LogUtils.log(fragment.TAG, "刷新数据失败--------")
        } else {
            //加载更多数据时失败
            fragment.pageIndex--
            //取消刷新
            fragment.binding.smartRefreshLayout.finishLoadMore(false)
            LogUtils.log(fragment.TAG, "加载更多失败--------")
        }
        // Runs after either branch, so every failure shows the network-error state.
        fragment.setState(ViewStateWithMsg(
            state = ViewState.STATE_NETWORK_ERROR
        ))
    }
}
