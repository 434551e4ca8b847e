/*
 * Turns profile-screen requests into observable results: each public method takes a Flow of
 * wrapped responses from MineRepo or CommonRepo and hands it, through the private fetchData
 * extension, to the base view model's fetchData with its error-toast and error-view flags. Judging
 * by the declared return types, the base call yields a LiveData of the unwrapped payload. Errors
 * go to an optional callback, successes to an optional block. getUserInfo and editUserInfo also
 * post the user to the app-wide AppLiveData.mineUserLiveData, which other screens can observe.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.lifecycle.LiveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.common.bean.BlackList
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.data.repository.CommonRepo
import com.zallezo.theflash.mine.data.bean.LogoutBean
import com.zallezo.theflash.mine.data.repository.MineRepo
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow

class MineVM : BaseViewModel() {

    /**
     * Built on first use and kept for the life of this view model; CommonRepo below follows the
     * same rule.
     */
    private val repo: MineRepo by lazy { MineRepo() }
    private val commonRepo: CommonRepo by lazy { CommonRepo() }

    /**
     * Lets each call chain straight off the repo's flow; by default errors are dropped and the
     * success value is not consumed beyond the returned LiveData.
     */
    private fun <T> Flow<ZallezoResponse<T>>.fetchData(isShowErrorToast: Boolean, isShowErrorView: Boolean, errorBlock: (BaseException) -> Unit = {},
        block: (T) -> Unit = {}) =
        fetchData(this, isShowErrorToast = isShowErrorToast, isShowErrorView = isShowErrorView, errorBlock = errorBlock, block = block)

    /**
     * Shows an error toast and takes no error callback, unlike logout below, which stays silent
     * and passes the exception to the caller.
     */
    fun signOut() = repo.signOut().fetchData(
        isShowErrorToast = true, isShowErrorView = false
    )


    /**
     * Sends the id to deleteNotification; failures show no toast, and eBlock is told only that the
     * call failed, not why.
     */
    fun cancelBlackInfo(id: Long, eBlock: () -> Unit = {}) = commonRepo.deleteNotification(id).fetchData(
        isShowErrorToast = false, isShowErrorView = false,
        errorBlock = {
            eBlock()
        })

    /** 获取个人信息*/
    fun getUserInfo(error: (BaseException) -> Unit) = repo.getUserInfo().fetchData(
        isShowErrorToast = true, isShowErrorView = false,
        errorBlock = error
    ) { AppLiveData.mineUserLiveData.postValue(it) }


    /**
     * Failures raise no toast, so the error callback is the only way the caller hears of them.
     */
    fun logout(error: (BaseException) -> Unit) = repo.logout().fetchData(
        isShowErrorToast = false, isShowErrorView = false,
        errorBlock = error
    )


    fun editUserInfo(
        editMap: Map<String, String>,
        myBlock: () -> (Unit) = {}
    ) = repo.editUserInfo(editMap).fetchData(
        isShowErrorToast = true, isShowErrorView = false
    ) {
        // myBlock runs first, then the saved user reaches the app-wide user data
        myBlock.invoke()
        // A null result is skipped, so the shared user data is never overwritten with null.
        it?.let { user -> AppLiveData.mineUserLiveData.postValue(user) }
    }

    fun getMineNews(page: Int, pageSize: Int, eBlock: () -> (Unit) = {}) =
        repo.getMineNews(page, pageSize).fetchData(isShowErrorToast = false, isShowErrorView = false, errorBlock = {
            eBlock.invoke()
        })

    /**
     * Unlike the news and comment lists, order failures also show a toast.
     */
    fun getOrderData(page: Int, pageSize: Int, eBlock: () -> (Unit) = {}) =
        repo.getOrderData(page, pageSize).fetchData(isShowErrorToast = true, isShowErrorView = false, errorBlock = {
            eBlock.invoke()
        })

    /**
     * Differs from getMineRentComments only in passing 2 instead of 1 as the third argument.
     */
    fun getMineTripComments(page: Int, pageSize: Int, eBlock: () -> (Unit) = {}) =
        repo.getMineComments(page, pageSize, 2).fetchData(isShowErrorToast = false, isShowErrorView = false, errorBlock = {
            eBlock.invoke()
        })

    fun getMineRentComments(page: Int, pageSize: Int, eBlock: () -> (Unit) = {}) =
        repo.getMineComments(page, pageSize, 1).fetchData(isShowErrorToast = false, isShowErrorView = false, errorBlock = {
            eBlock.invoke()
        })

    fun getMyGifts(eBlock: (BaseException) -> Unit = {}) = repo.getMyGifts().fetchData(
        isShowErrorToast = false, isShowErrorView = false,
        errorBlock = eBlock
    )


    /**上传图片 */
    fun uploadPhotoList(fileList: MutableList<String>) = repo.uploadPhotoList(fileList).fetchData(
        isShowErrorToast = true, isShowErrorView = false
    )

    fun getActivityInfo() = repo.getActivityInfo().fetchData(
        isShowErrorToast = false, isShowErrorView = false
    )



    /**
     * The declared type makes it clear that fetchData returns a LiveData of the response payload.
     */
    fun check(): LiveData<LogoutBean> = repo.check().fetchData(
        isShowErrorToast = true, isShowErrorView = false
    )

    /**
     * type is passed through unchanged to CommonRepo.
     */
    fun getBlackList(
        page: Int,
        pageSize: Int,
        type: Int,
        eBlock: () -> Unit = {}
    ): LiveData<BlackList> = commonRepo.getBlackList(page, pageSize, type).fetchData(
        isShowErrorToast = false,
        isShowErrorView = false,
        errorBlock = {
            eBlock.invoke()
        })

    fun addInvite(code: String, eBlock: (BaseException) -> Unit = {}): LiveData<Any> =
        repo.addInviteCode(code).fetchData(
            isShowErrorToast = false, isShowErrorView = false,
            errorBlock = eBlock
        )
}
