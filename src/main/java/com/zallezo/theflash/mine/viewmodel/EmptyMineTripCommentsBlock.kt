/*
 * Shared helpers for the trip-comments request: a start hook that chooses how loading is shown,
 * and a callback object that does nothing.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg

/**
 * 开始请求时按需显示加载状态
 */
internal inline fun LiveDataScope<*>.mineTripCommentsOnStart(
    isShowLoadingOnStart: Boolean, isFirstTimeLoad: Boolean, view: BaseViewModel
) {
    if (isShowLoadingOnStart) {
        // A first load switches the page to the full loading state and sets loadingLiveData to
        // true; later loads only request a loading dialog.
        if (isFirstTimeLoad) {
            view.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_LOADING)
            view.loadingLiveData.value = true
        } else {
            view.stateLiveData.value = ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG)
        }
    }
}

/**
 * A stateless singleton that can be passed as eBlock when a caller needs no failure callback.
 */
internal object EmptyMineTripCommentsBlock : () -> Unit {
    override fun invoke() {
    }
}
