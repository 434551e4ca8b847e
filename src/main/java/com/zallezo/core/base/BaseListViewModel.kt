/*
 * Drives a paged list screen. fetchListData collects a response flow, turns request types 1 to 4
 * into page-index and view-state changes, and hands successful data to handleResult. handleResult
 * either replaces the accumulated list (setData) or appends a page (appendData). Full replacements
 * are posted through listData, while each appended page is posted alone through moreData.
 * isAllLoaded decides when canLoadMore and empty flip, and on failure handleError undoes a
 * load-more's page increment.
 */
package com.zallezo.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.zallezo.core.R
import com.zallezo.core.page.BasePage
import com.zallezo.core.page.RequestType
import com.zallezo.core.page.ViewState
import com.zallezo.sdk.network.model.ZallezoResponse
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 列表模型基类
 */
abstract class BaseListViewModel : BaseViewModel() {

    /**
     * The page being requested. It starts at getDefaultPageIndex() and is moved by the
     * request-type steps in fetchListData and handleError.
     */
    private var pageIndex = getDefaultPageIndex()

    private var pageSize = getDefaultPageSize()

    /**
     * Items accumulated across pages. setData posts this same instance to listData, cast to
     * ArrayList.
     */
    private var dataList: MutableList<Any> = ArrayList()

    private val refreshing = MutableLiveData(false)
    private val refreshingLive: LiveData<Boolean> = refreshing

    private val loadMore = MutableLiveData(false)
    private val loadMoreLive: LiveData<Boolean> = loadMore

    private val listData = MutableLiveData<ArrayList<Any>>(ArrayList())

    private val listDataLive: LiveData<ArrayList<Any>> = listData

    open fun getDefaultPageIndex(): Int {
        return 1
    }

    open fun getDefaultPageSize(): Int {
        return 10
    }

    /**
     * 想要获取加载更多，必须使用该方法获取 更新数据列表，以便加载更多时候界面使用
     */
    private val moreData = MutableLiveData<ArrayList<Any>>(ArrayList())


    private val moreDataLive: LiveData<ArrayList<Any>> = moreData

    private val canLoadMore = MutableLiveData(true)

    private val canLoadMoreLive: LiveData<Boolean> = canLoadMore

    private val empty = MutableLiveData(false)

    private val emptyLive: LiveData<Boolean> = empty

    open fun getPageIndex(): Int {
        return pageIndex
    }

    open fun getPageSize(): Int {
        return pageSize
    }

    /**
     * 加载指定类型的数据
     * @param flow 数据流
     * @param requestType 请求类型：1 首次加载，2 刷新，3 加载更多，4 静默刷新
     */
    fun <T> fetchListData(
        flow: Flow<ZallezoResponse<T>>,
        requestType: Int,
        block: (T).() -> Unit
    ): LiveData<T> =
        liveData {
            // The returned LiveData runs this block while observed and emits only successful
            // payloads; failures emit nothing. On start, type 1 shows loading (which also resets
            // the page), types 2 and 4 reset the page, and type 3 advances it, e.g. from 2 to 3
            // before the next page arrives.
            flow
                .onStart {
                    when (requestType) {
                        1 -> showLoading()
                        2 -> resetPageIndex()
                        3 -> setPageIndex(getPageIndex() + 1)
                        4 -> resetPageIndex()
                    }
                }.collectLatest { data ->
                    when (data) {
                        is ZallezoResponse.Success -> {
                            // handleResult updates dataList before the caller's block and the emit
                            // run, so both see the updated list.
                            handleResult(data.data, requestType)
                            block(data.data)
                            emit(data.data)
                        }

                        is ZallezoResponse.Failure -> {
                            // Failure sets the error state for every request type, load-more
                            // included; handleError then adjusts the flags and the page.
                            setState(ViewState.STATE_ERROR, data.error.message)
                            handleError(data.error.message, requestType)
                        }
                    }
                }

        }


    /**
     * 判断是否加载全部了
     */
    open fun isAllLoaded(data: Any?): Boolean {
        // With a positive total count, everything is loaded once the accumulated dataList reaches
        // it: a total of 25 is done at 25 items but not at 20. Otherwise the local dataList holds
        // only this response's items, and fewer than getPageSize() marks the last page, e.g. 7
        // items with size 10.
        if (data is BasePage<*> && data.getTotalCount() > 0) {
            data.getTotalCount().apply {
                if (dataList.size >= this) return true
            }
        } else {
            val dataList = parseList(data)
            if (dataList?.size!! < getPageSize()) return true
        }
        return false
    }

    /**
     * 处理列表类型数据
     * @param data 数据
     * @param requestType 请求类型
     */
    open fun handleResult(data: Any?, requestType: Int) {
        // Null data counts as an error for every request type and leaves the list state untouched.
        if (data == null) {
            setState(ViewState.STATE_ERROR, StringUtils.getString(R.string.server_error))
            return
        }
        when (requestType) {
            1 -> {
                setState(ViewState.STATE_COMPLETED)
                setData(data, requestType)
            }
            2 -> {
                refreshing.postValue(true)
                setState(ViewState.STATE_COMPLETED)
                setData(data, requestType)
            }
            // Load-more skips setState and appends rather than replacing; type 4 also leaves the
            // view state as it is.
            3 -> {
                loadMore.postValue(true)
                appendData(data)
            }
            4 -> setData(data, requestType)
        }
    }

    open fun showEmpty() {
        setState(ViewState.STATE_EMPTY)
    }

    open fun showLoading() {
        resetPageIndex()
        setState(ViewState.STATE_LOADING)
    }

    /**
     * Accepts only a BasePage or an ArrayList; any other non-null type throws.
     */
    fun parseList(data: Any?): List<Any>? {
        return when (data) {
            null -> null
            is BasePage<*> -> data.getItems()
            is ArrayList<*> -> data as List<Any>
            else -> throw RuntimeException("data必须是继承于BasePage并实现getDataList方法")
        }
    }

    open fun resetPageIndex() {
        setPageIndex(getDefaultPageIndex())
    }

    open fun setData(data: Any?, @RequestType.Val requestType: Int) {
        // A null or empty list shows the empty state and returns early, leaving the previous
        // dataList and listData unchanged.
        val dataList = parseList(data)
        if (dataList == null || dataList.isEmpty()) {
            showEmpty()
            return
        }
        this.dataList.clear()
        this.dataList.addAll(dataList)
        updateLoadMoreState(data)
        listData.postValue(this.dataList as ArrayList<Any>)
    }

    open fun updateLoadMoreState(data: Any?) {
         if (isAllLoaded(data)) {
            onNoMoreData()
        } else {
            canLoadMore.postValue(true)
             empty.postValue(false)
        }
    }

    /**
     * Here empty means there are no further pages, not an empty list; showEmpty handles the empty
     * view state separately.
     */
    open fun onNoMoreData() {
        canLoadMore.postValue(false)
        empty.postValue(true)
    }

    open fun appendData(data: Any?) {
        val dataList = parseList(data)
        val originSize = this.dataList.size
        if (dataList == null || dataList.isEmpty()) {
            onNoMoreData()
        } else {
            this.dataList.addAll(dataList)
            if (isAllLoaded(data)) {
                onNoMoreData()
            }
        }
        // Posts only this page's items, or null or an empty list when nothing came back, so
        // observers add them to what they already show.
        moreData.postValue(dataList as ArrayList<Any>?)
    }

    fun handleError(message: String?, requestType: Int) {
        when (requestType) {
            2 -> refreshing.postValue(true)
            3 -> {
                // Undoes the increment made on start, e.g. 3 back to 2; a result below 1 falls
                // back to the default index.
                setPageIndex(getPageIndex() - 1)
                if (getPageIndex() < 1) {
                    setPageIndex(getDefaultPageIndex())
                }
                loadMore.postValue(true)
            }
        }
    }

    fun setDataList(dataList: MutableList<Any>) {
        this.dataList = dataList
    }

    open fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    open fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun getRefreshingLive(): LiveData<Boolean> {
        return refreshingLive
    }

    fun getLoadMoreLive(): LiveData<Boolean> {
        return loadMoreLive
    }

    fun getListDataLive(): LiveData<ArrayList<Any>> {
        return listDataLive
    }

    fun getMoreDataLive(): LiveData<ArrayList<Any>> {
        return moreDataLive
    }

    fun getCanLoadMoreLive(): LiveData<Boolean> {
        return canLoadMoreLive
    }

    fun getDataList(): MutableList<Any> {
        return dataList
    }

    fun getRefreshingMutable(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun getLoadMoreMutable(): MutableLiveData<Boolean> {
        return loadMore
    }

    fun getListDataMutable(): MutableLiveData<ArrayList<Any>> {
        return listData
    }

    fun getMoreDataMutable(): MutableLiveData<ArrayList<Any>> {
        return moreData
    }

    fun getCanLoadMoreMutable(): MutableLiveData<Boolean> {
        return canLoadMore
    }

    fun getEmptyMutable(): MutableLiveData<Boolean> {
        return empty
    }

    fun getEmptyLive(): LiveData<Boolean> {
        return emptyLive
    }
}
