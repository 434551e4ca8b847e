package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.data.repository.CommonRepo
import com.zallezo.utils.ktx.Otherwise
import com.zallezo.utils.ktx.WithData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Wraps repository flows in LiveData for the article details page. Each method returns a new
 * liveData builder, which runs its request once observed. The requests update the stateLiveData,
 * loadingLiveData and successLiveData inherited from BaseViewModel, and only successful payloads
 * are emitted to the caller.
 */
class ArticleDetailsVm : BaseViewModel() {

    /**
     * Lazy, so one CommonRepo is created on the first call to either method and then shared by
     * both.
     */
    private val repository by lazy { CommonRepo() }

    /**
     * The returned LiveData receives response.data once for each Success. On Failure it gets
     * nothing, so callers learn of errors only through errorCallback, whose default does nothing.
     */
    fun getArticleDetailInfo(bizId: String,
                             errorCallback: (BaseException) -> Unit = {}): LiveData<ArticleDetailBean> = liveData {
        // In this chain, onStart posts loading and catch absorbs any exception thrown by the flow.
        // In that case nothing is emitted and errorCallback is not called. collectLatest then
        // handles each ZallezoResponse.
        repository.getArticleDetail(bizId)
            .onStart {
                // loading is shown on start
                if (!true) return@onStart
                // first-time load: full-page loading instead of a loading dialog
                if (true) {
                    // The early return and the else branch cannot run, so every request start
                    // shows full-page loading rather than the loading dialog.
                    stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    loadingLiveData.postValue(true)
                } else
                    stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            }.catch {
                // error toast is disabled
                if (false) {
                    showErrorToast(Throwable(it.message))
                    WithData(Unit)
                } else Otherwise
            }.collectLatest { response ->
                stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                response.toString()
                when (response) {
                    is ZallezoResponse.Success -> {
                        // Both branches follow the STATE_COMPLETED post above, so the loading
                        // state ends on failure as well as on success.
                        successLiveData.postValue(true)
                        // emit suspends until the value is dispatched. Under collectLatest, a
                        // newer response cancels this block while it is still waiting.
                        emit(response.data)
                    }

                    is ZallezoResponse.Failure -> {
                        // Because the toast and error-view branches below cannot run, this
                        // callback is the only failure signal.
                        errorCallback.invoke(response.error)
                        // error toast is disabled
                        if (false) {
                            showErrorToast(Throwable(response.error.message))
                            WithData(Unit)
                        } else Otherwise

                        // error view is disabled
                        if (false) {
                            stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                            WithData(Unit)
                        } else Otherwise
                    }
                }
            }
    }

    /**
     * Works like getArticleDetailInfo, but the payload is typed Any and the request depends on
     * isVoted.
     */
    fun voteLike(
        bizId: String,// 文章ID
        isVoted: Boolean,
        errorCallback: (BaseException) -> Unit = {}
    ): LiveData<Any> = liveData {
        // isVoted is the state the user just set: finishOrder casts the vote, cancelOrder takes it
        // back.
        val request = if (isVoted)
            repository.finishOrder(bizId)
        else
            repository.cancelOrder(bizId)
        // Uses the same loading, catch and collect handling as getArticleDetailInfo, so a vote
        // also switches the page to its full-page loading state.
        request.onStart {
            // loading is shown on start
            if (!true) return@onStart
            // first-time load: full-page loading instead of a loading dialog
            if (true) {
                stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                loadingLiveData.postValue(true)
            } else
                stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
        }.catch {
            // error toast is disabled
            if (false) {
                showErrorToast(Throwable(it.message))
                WithData(Unit)
            } else Otherwise
        }.collectLatest { response ->
            stateLiveData.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            response.toString()
            when (response) {
                is ZallezoResponse.Success -> {
                    // Set to true only for a successful vote; a Failure leaves successLiveData
                    // unchanged.
                    successLiveData.postValue(true)
                    emit(response.data)
                }

                is ZallezoResponse.Failure -> {
                    // The vote request's error is passed to the caller unchanged; nothing here
                    // reverts the isVoted state the user set.
                    errorCallback.invoke(response.error)
                    // error toast is disabled
                    if (false) {
                        showErrorToast(Throwable(response.error.message))
                        WithData(Unit)
                    } else Otherwise

                    // error view is disabled
                    if (false) {
                        stateLiveData.postValue(ViewStateWithMsg(response.error.message, ViewState.STATE_ERROR))
                        WithData(Unit)
                    } else Otherwise
                }
            }
        }
    }
}
