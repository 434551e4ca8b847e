/*
 * Wraps each PowerRepo request in a LiveData for the UI: every public method first asks the
 * repository for a result, then hands it to the inherited fetchData together with the caller's
 * error callback, and returns the LiveData that fetchData produces. Add, delete, update, close,
 * detail, comment-add and privacy-number calls pass isFirstTimeLoad = false, while the list and
 * other read queries leave fetchData's default in place. The methods share only the repository
 * instance and need no set order of calls; homePop alone also reads login state at the moment it
 * is called.
 */
package com.zallezo.theflash.mine.data.vm

import androidx.lifecycle.LiveData
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.bean.BannerBean
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.HomePopBean
import com.zallezo.theflash.mine.bean.LogisticsBean
import com.zallezo.theflash.mine.bean.LotteryBean
import com.zallezo.theflash.mine.bean.PrivacyPhone
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentGlobalPublishList
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.theflash.mine.bean.RentMessageDelete
import com.zallezo.theflash.mine.bean.RentMessageList
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.bean.RentPublishList
import com.zallezo.theflash.mine.data.repository.PowerRepo

class PowerVM : BaseViewModel() {
    /**
     * Built on the first method call and then reused by every later request from this ViewModel,
     * so creating the ViewModel alone creates no repository.
     */
    private val repository by lazy { PowerRepo() }

    /**
     * 发布车牒
     */
    fun addRent(
        body: RentPublish,
        error: ((BaseException) -> Unit),
    ): LiveData<String> {
        // The repository is asked here, at call time, and only its result reaches fetchData; the
        // required error block is how the caller hears of a failure.
        val result = repository.addRent(body)
        // isFirstTimeLoad = false is passed here as for the other change requests; what the flag
        // alters is decided inside BaseViewModel.
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = error
        )
    }

    /**
     * 删除车牒
     */
    fun deleteRent(
        body: HashMap<String, Any>,
        error: ((BaseException) -> Unit),
    ): LiveData<Boolean> {
        // The map is forwarded unchanged, so the caller must supply whatever keys the repository's
        // delete request expects; the Boolean LiveData carries fetchData's outcome.
        val result = repository.deleteRent(body)
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = error
        )
    }

    /**
     * 修改车牒
     */
    fun updateRent(
        body: RentPublish,
        error: ((BaseException) -> Unit),
    ): LiveData<String> {
        // Takes the same RentPublish shape as addRent and, like it, returns a String LiveData.
        val result = repository.updateRent(body)
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = error
        )
    }

    /**
     * 关闭车牒
     */
    fun closeRent(
        body: HashMap<String, Any>,
        error: ((BaseException) -> Unit),
    ): LiveData<Boolean> {
        // Same map-in, Boolean-out shape as deleteRent; only the repository method differs.
        val result = repository.closeRent(body)
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = error
        )
    }

    /**
     * 车牒发布列表
     */
    fun getRentList(
        size: Int,
        page: Int,
        error: ((BaseException) -> Unit),
    ): LiveData<RentPublishList> {
        // size and page go through in that order, and unlike the change requests above, fetchData
        // keeps its default isFirstTimeLoad.
        val result = repository.getRentList(size, page)
        return fetchData(
            result,
            errorBlock = error
        )
    }

    /**
     * 车牒广场列表
     */
    fun getRentGlobalPublishList(
        skip: Int?,
        tab: Int?,
        lat: Double?,
        lng: Double?,
        sort: Int?,
        errorCallback: ((BaseException) -> Unit),
    ): LiveData<RentGlobalPublishList> {
        // Every nullable filter is forwarded as given, null included, and a fixed 100 is appended
        // as the last repository argument, so callers cannot change that value.
        val result = repository.getRentGlobalPublishList(skip, tab, lat, lng, sort, 100)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 车牒详情
     */
    fun leaseDetail(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentGlobalPublish> {
        // The error callback defaults to an empty lambda, so a caller that omits it gets no notice
        // when this request fails.
        val result = repository.leaseDetail(body)
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = errorCallback
        )
    }

    /**
     * 查询车牒留言
     */
    fun queryComment(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentMessageList> {
        // Same body and result type as queryCommentNext; the two differ only in which repository
        // method runs, so the caller picks between the first page and the next.
        val result = repository.queryComment(body)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 查询车牒留言(下一页)
     */
    fun queryCommentNext(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentMessageList> {
        // The caller must put into the body whatever the repository needs to locate the next page,
        // since nothing is tracked here between calls.
        val result = repository.queryCommentNext(body)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 车牒留言
     */
    fun addComment(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentMessage> {
        // Returns the single RentMessage from the repository rather than a list, with
        // isFirstTimeLoad = false.
        val result = repository.addComment(body)
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = errorCallback
        )
    }

    /**
     * 车牒预约
     */
    fun appointment(
        query: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<Any> {
        // The result type is Any, so callers must cast or ignore the value themselves.
        val result = repository.appointment(query)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 车牒子评论
     */
    fun childComment(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentMessageList> {
        // Yields the same RentMessageList type as queryComment, fed from the repository's
        // childComment request.
        val result = repository.childComment(body)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 车牒子评论数量
     */
    fun commentCount(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentMessageCount> {
        // Produces a RentMessageCount rather than the list, from the same kind of map body.
        val result = repository.commentCount(body)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 删除车牒留言
     */
    fun deleteComment(
        body: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<RentMessageDelete> {
        // Unlike deleteRent, this reports a RentMessageDelete object instead of a Boolean.
        val result = repository.deleteComment(body)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 车圈日报
     */
    fun getDailyNotice(
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<List<String>> {
        // Takes no request data; the repository alone decides what to fetch, and a failure is
        // silent unless a callback is given.
        val result = repository.getDailyNotice()
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 车圈banner
     */
    fun getBanner(
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<List<BannerBean>> {
        val result = repository.getBanner()
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 首页弹窗
     */
    fun homePop(
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<HomePopBean> {
        // Login state is read once here: a logged-in user gets repository.homePop(), otherwise
        // unTokenHomePop() is used, so logging in after this call does not change the request
        // already made.
        val result = if (UserUtil.isLogin()) repository.homePop() else repository.unTokenHomePop()
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 中奖数据
     */
    fun winnerList(
        value: String? = "",
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<List<LotteryBean>> {
        // value defaults to an empty string and may also be null; either is passed unchanged to
        // the repository.
        val result = repository.winnerList(value)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 设备列表
     */
    fun getDeviceList(
        error: ((BaseException) -> Unit),
    ): LiveData<List<DeviceInfo>> {
        // Unlike the other no-input reads, the error callback here has no default and must be
        // supplied.
        val result = repository.getDeviceList()
        return fetchData(
            result,
            errorBlock = error
        )
    }

    /**
     * 获取物流信息Get Logistics
     */
    fun getLogistics(
        query: HashMap<String, Any>,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<LogisticsBean> {
        // The query map is forwarded as is; any keys the logistics request needs are the caller's
        // to provide.
        val result = repository.getLogistics(query)
        return fetchData(
            result,
            errorBlock = errorCallback
        )
    }

    /**
     * 获取隐私号
     */
    fun getPrivacyPhoneNumber(
        leaseNo: String,
        errorCallback: ((BaseException) -> Unit) = { },
    ): LiveData<PrivacyPhone> {
        // leaseNo is sent as a plain String, and isFirstTimeLoad = false is passed as with the
        // other single-item requests.
        val result = repository.getPrivacyPhoneNumber(leaseNo)
        return fetchData(
            result,
            isFirstTimeLoad = false,
            errorBlock = errorCallback
        )
    }
}
