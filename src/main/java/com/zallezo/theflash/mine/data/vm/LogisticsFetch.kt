/*
 * Collects a logistics response flow and sends its three events to helpers. LogisticsFetchOnStart
 * posts loading state before upstream collection begins. LogisticsFetchCatch may toast an upstream
 * exception. LogisticsFetchCollect posts completion and then either emits the data into the scope
 * or reports the failure. The flags and model are fixed at construction, while the scope comes
 * with each call.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope

import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.LogisticsBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class LogisticsFetch(
    private val flow: Flow<ZallezoResponse<LogisticsBean>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(scope: LiveDataScope<LogisticsBean?>) {
        flow.onStart {
            LogisticsFetchOnStart(isShowLoadingOnStart, isFirstTimeLoad, model)(this)
        }.catch { e ->
            LogisticsFetchCatch(isShowErrorToast, model)(this, e)
        }.collect {
            LogisticsFetchCollect(model, scope, errorBlock, isShowErrorToast, isShowErrorView)(it)
        }
    }
}
