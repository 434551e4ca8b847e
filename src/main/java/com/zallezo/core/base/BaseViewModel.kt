/*
 * Base ViewModel that turns network calls into LiveData updates for a screen. fetchData and
 * fetchDataWithLoadingBtn collect a Flow of ZallezoResponse inside a liveData builder. They post
 * page state or a button-loading flag as collection starts and ends, run the caller's callbacks,
 * and emit only successful data into the returned LiveData. The two launch overloads run a block
 * in viewModelScope and pass any thrown error through mapToApiException to a toast, plus either a
 * callback or apiError. All shared state lives in the public MutableLiveData fields, which views
 * observe.
 */
package com.zallezo.core.base

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zallezo.core.http.ApiException
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.sdk.network.model.ZallezoResponse
import com.blankj.utilcode.util.ToastUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import retrofit2.HttpException

@Suppress("PropertyName")
open class BaseViewModel : ViewModel() {
    val apiError = MutableLiveData<ApiException>()
    val pageLiveData = MutableLiveData<Any>()
    val dataLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<Boolean>()
    val _stateChange = MutableLiveData<ViewStateWithMsg>()
    /**
     * Same object as _stateChange, so posting to either one reaches observers of both.
     */
    val stateLiveData: MutableLiveData<ViewStateWithMsg> = _stateChange
    val _loadingBtnLiveData = MutableLiveData<Boolean>(false)
    /**
     * Read-only view of _loadingBtnLiveData, which starts at false and is toggled by
     * fetchDataWithLoadingBtn.
     */
    val loadingBtnLiveData: LiveData<Boolean> = _loadingBtnLiveData

    fun setState(state: ViewState, msg: String? = "", @StringRes resId: Int? = null) {
        // postValue lets this be called from any thread, but several posts made before the main
        // thread runs may collapse into the last one.
        _stateChange.postValue(ViewStateWithMsg(msg, state, resId))
    }

    /**
     * 获取服务端数据
     * @param flow Flow<ZallezoResponse<T>>
     * @param isFirstTimeLoad Boolean 第一次加载显示loading ，之后显示false显示dialog
     * @param isShowLoadingOnStart Boolean 是否显示loading布局
     * @param isShowErrorView Boolean 是否显示失败布局
     * @param isShowErrorToast Boolean 是否显示失败toast
     * @param errorBlock Function1<BaseException, Unit> 失败回调
     * @param block Function1<T, Unit> 成功回调
     * @return LiveData<T>
     */
    fun <T> fetchData(
        flow: Flow<ZallezoResponse<T>>,
        isFirstTimeLoad: Boolean = true,
        isShowLoadingOnStart: Boolean = true,
        isShowErrorView: Boolean = false,
        isShowErrorToast: Boolean = true,
        errorBlock: (BaseException) -> Unit = {},
        block: (T) -> Unit = {},
    ) = liveData {
        // The liveData block, and so this collection, starts only once the returned LiveData has
        // an active observer.
        flow.onStart {
            if (isShowLoadingOnStart) {
                // A first load posts STATE_LOADING and sets loadingLiveData to true, while a
                // reload with isFirstTimeLoad false posts STATE_SHOW_LOADING_DIALOG instead.
                if (isFirstTimeLoad) {
                    _stateChange.postValue(ViewStateWithMsg(state = ViewState.STATE_LOADING))
                    loadingLiveData.postValue(true)
                } else {
                    _stateChange.postValue(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
                }
            }

        }.catch { e ->
            if (isShowErrorToast) showErrorToast(Throwable(e.message))
        }.collectLatest { response ->
            _stateChange.postValue(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            response.toString()
            // STATE_COMPLETED has already been posted for this response. An exception thrown
            // upstream goes to catch instead, which only shows a toast, so no completed or error
            // state is posted for it.
            when (response) {
                is ZallezoResponse.Success -> {
                    successLiveData.postValue(true)
                    block(response.data)
                    // Only successes are emitted, so on Failure the returned LiveData gets no
                    // value and callers learn of it through errorBlock, the toast or the state.
                    emit(response.data)
                }

                is ZallezoResponse.Failure -> {
                    errorBlock(response.error)
                    if (isShowErrorToast) showErrorToast(Throwable(response.error.message))
                    // The error layout is opt-in because isShowErrorView defaults to false, while
                    // the toast defaults to on.
                    if (isShowErrorView) _stateChange.postValue(
                        ViewStateWithMsg(msg = response.error.message, state = ViewState.STATE_ERROR)
                    )
                }
            }
        }
    }

    /**
     * Posts no page state and only toggles _loadingBtnLiveData. onCompletion resets it to false
     * whether the flow ends normally, with an error or by cancellation.
     */
    fun <T> fetchDataWithLoadingBtn(
        flow: Flow<ZallezoResponse<T>>,
        isShowErrorToast: Boolean = true,
        errorBlock: (BaseException) -> Unit = {},
        block: (T) -> Unit = {},
    ) = liveData {
        flow.onStart {
            _loadingBtnLiveData.postValue(true)
        }.onCompletion {
            _loadingBtnLiveData.postValue(false)
        }.collectLatest { response ->
            response.toString()
            when (response) {
                is ZallezoResponse.Success -> {
                    block(response.data)
                    emit(response.data)
                }

                is ZallezoResponse.Failure -> {
                    errorBlock(response.error)
                    if (isShowErrorToast) showErrorToast(Throwable(response.error.message))
                }
            }
        }
    }

    //网络异常处理
    private fun mapToApiException(throwable: Throwable): ApiException {
        // Transport and parsing failures map to code -100 with a fixed message, so an
        // HttpException with status 404 becomes "http code 404". An ApiException passes through
        // unchanged, and CancellationException gets code -10.
        return when (throwable) {
            is UnknownHostException -> ApiException("网络异常", -100)
            is JSONException -> ApiException("数据异常", -100)
            is SocketTimeoutException -> ApiException("连接超时", -100)
            is ConnectException -> ApiException("连接错误", -100)
            is HttpException -> ApiException("http code ${throwable.code()}", -100)
            is ApiException -> throwable
            is CancellationException -> ApiException("", -10)
            else -> ApiException("网络不给力", -100)
        }
    }

    // 列表条数不是 pageSize 的整数倍时更新 pageLiveData
    fun <T> handleList(
        listLiveData: LiveData<List<T>>,
        pageSize: Int = 20
    ) {
        // With pageSize 20, 45 items leave a remainder of 5 and set pageLiveData to 1, while 40
        // items or an unset list leave it alone. This assigns value directly, so it must run on
        // the main thread, and a pageSize of 0 throws ArithmeticException.
        if ((listLiveData.value?.size ?: 0) % pageSize != 0) {
            pageLiveData.value = 1
        }
    }

    fun <T> launch(
        block: () -> T,
        error: ((ApiException) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure {
                val apiException = mapToApiException(it)
                // Switches to Main so the handlers can touch the UI; the caller's error callback
                // runs before the toast.
                withContext(Dispatchers.Main) {
                    error?.invoke(apiException)
                    ToastUtils().setMode("dark").show(apiException.errorMessage)
                }
            }
        }
    }

    fun <T> launch(block: suspend () -> T) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure {
                val apiException = mapToApiException(it)
                withContext(Dispatchers.Main) {
                    ToastUtils().setMode("dark").show(apiException.errorMessage)
                    // Direct assignment works because this runs on Main, and apiError observers
                    // receive the mapped exception after the toast is shown.
                    apiError.value = apiException
                }
            }
        }
    }

    fun showErrorToast(e: Throwable) {
        // fetchData wraps response error messages in a new Throwable only to hand them to this
        // method.
        ToastUtils().setMode("dark").show(e.message)
    }
}
