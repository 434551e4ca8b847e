/*
 * Exposes feedback submission and paged article loading as LiveData: each call gets a Flow of
 * ZallezoResponse from a lazily built CommonRepo and passes it, with an error callback, to the
 * base class's fetchData.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.common.bean.ArticleListBean
import com.zallezo.theflash.common.data.repository.CommonRepo
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow

class ArticleVm : BaseViewModel() {

    /**
     * Created on first use, so a view model that never fetches builds no repository.
     */
    private val repository: CommonRepo by lazy {
        CommonRepo()
    }

    /**
     * Lets calls chain fetchData onto a repository Flow; by default, errors are ignored.
     */
    private fun <T> Flow<ZallezoResponse<T>>.fetchData(errorBlock: (BaseException) -> Unit = {}) = fetchData(this, errorBlock = errorBlock)

    /**
     * Same request as addBlackList under another name.
     */
    fun report(feedbackType: Int, blackId: String, productName: String?, feedbackInfoContent: String?) = addBlackList(feedbackType, blackId, productName, feedbackInfoContent)

    fun addBlackList(feedbackType: Int, blackId: String, productName: String?, feedbackInfoContent: String?): LiveData<Any> {
        return repository.submitFeedback(feedbackType, blackId, productName, feedbackInfoContent).fetchData()
    }

    /**
     * @param pageIndex: 开始索引，必填
     * @param pageSize: 返回页数，必填
     */
    fun getArticleList(pageIndex: Int, pageSize: Int, errorCallback: (BaseException) -> Unit = {}): LiveData<ArticleListBean> {
        return repository.getArticleList(pageIndex, pageSize).fetchData(errorBlock = errorCallback)
    }
}
