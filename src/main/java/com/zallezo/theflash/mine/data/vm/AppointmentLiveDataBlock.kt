/*
 * Runs a response flow inside a LiveData builder scope. The loading handler posts a loading state
 * before the first value, the catch handler turns upstream exceptions into an optional toast, and
 * the response collector posts state and emits successful data into the scope. All three share one
 * BaseViewModel, whose LiveData fields carry the page state.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveDataScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class AppointmentLiveDataBlock(
    private val flow: Flow<ZallezoResponse<Any>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean,
) : suspend LiveDataScope<Any>.() -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any>) {
        // Order matters: catch only sees exceptions from upstream, including onStart, while
        // exceptions thrown inside the response collector propagate to the caller instead.
        flow.onStart(AppointmentLoadingCollector(isShowLoadingOnStart, isFirstTimeLoad, model))
            .catch(AppointmentErrorCollector(isShowErrorToast, model))
            .collect(AppointmentResponseCollector(model, scope, errorBlock, isShowErrorToast, isShowErrorView))
    }
}
