/*
 * Runs a Boolean response flow for a rent deletion through the same onStart, catch and collect
 * chain as the banner fetch. Each stage goes to its DeleteRent handler along with the matching
 * flags.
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

internal class DeleteRentFetch(
    private val flow: Flow<ZallezoResponse<Boolean>>,
    private val isShowLoadingOnStart: Boolean,
    private val isFirstTimeLoad: Boolean,
    private val model: BaseViewModel,
    private val isShowErrorToast: Boolean,
    private val errorBlock: (BaseException) -> Unit,
    private val isShowErrorView: Boolean
) {
    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        // The start handler runs before upstream collection, ahead of any response.
        flow.onStart {
            DeleteRentStartHandler(isShowLoadingOnStart, isFirstTimeLoad, model).invoke(this)
        }.catch {
            DeleteRentErrorHandler(isShowErrorToast, model).invoke(this, it)
        }.collect {
            // Each collected response gets a new result handler, which is given the LiveData scope
            // and the error flags.
            DeleteRentResultHandler(
                model, errorBlock, isShowErrorToast, isShowErrorView, scope
            ).invoke(it)
        }
    }
}
