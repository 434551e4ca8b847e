/*
 * Keeps one app-wide set of LiveData channels in a singleton, so screens can post and observe car
 * state, user info, login, token expiry, location, toasts and flags without referencing each
 * other. Channels declared with lazy are created on first access; the rest are created when the
 * object initialises. Login and token expiry use UnPeekLiveData, which is built not to replay an
 * earlier value to observers that register later.
 */
package com.zallezo.theflash.common.livedata

import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDLocation
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zallezo.theflash.common.bean.CarInfoBean
import com.zallezo.theflash.common.bean.LiveDataWrapper
import com.zallezo.theflash.common.bean.LocationData
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.bean.UserInfoBean
import kotlin.jvm.JvmField

object AppLiveData {

    /**
     * Returns this same object, so AppLiveData.instance and AppLiveData are one shared holder.
     */
    val instance: AppLiveData get() = this


    /**
     * A plain nullable Int, not observable, so changing it notifies nobody.
     */
    var currentStatus: Int? = null

    val carStateLiveData: MutableLiveData<CarInfoBean> by lazy {
        MutableLiveData()
    }

    /**
     * 切换车型
     */
    val carChangeLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }


    /**
     * 用户信息获取成功
     */
    val userInfoLiveData: MutableLiveData<UserInfoBean> by lazy {
        MutableLiveData()
    }

    var loadingLiveData = MutableLiveData<Boolean>()

    var refreshLiveData = MutableLiveData<Boolean>()


    /**
     * Exposes the private flagLiveData2 declared below, not the Boolean field flagLiveData.
     */
    fun getFlagLiveData(): MutableLiveData<Boolean> {
        return flagLiveData2
    }

    /**
     * Token过期
     */
    val tokenExpiredLiveData: UnPeekLiveData<Boolean> by lazy {
        UnPeekLiveData()
    }

    /**
     * 登录成功
     */
    val loginSuccess: UnPeekLiveData<Boolean> by lazy {
        UnPeekLiveData()
    }


    /**
     * 吐司
     */
    var toastLiveData = MutableLiveData<String>()

    /**
     * The payload type is star-projected, so observers must check or cast it.
     */
    val wrapperLiveData = MutableLiveData<LiveDataWrapper<*>>()

    val stringWrapperLiveData = MutableLiveData<LiveDataWrapper<String>>()

    val booleanWrapperLiveData = MutableLiveData<LiveDataWrapper<Boolean>>()


    /**
     * 定位成功
     */
    val locationLiveData: MutableLiveData<LocationData> = MutableLiveData()

    /**
     * 用户信息获取成功
     */
    val mineUserLiveData: MutableLiveData<MineUserBean> by lazy {
        MutableLiveData()
    }

    /**
     * 定位成功
     */
    val bdLocationLiveData = MutableLiveData<BDLocation>()

    val messageLiveData = MutableLiveData<String>()

    val messageWrapperLiveData = MutableLiveData<LiveDataWrapper<String>>()

    /**
     * JvmField makes this a bare public field for Java callers; it is a plain Boolean, not
     * observable.
     */
    @JvmField
    var flagLiveData: Boolean? = false

    val integerLiveData = MutableLiveData<Int>()


    private val flagLiveData2 = MutableLiveData<Boolean>()

    val countLiveData = MutableLiveData<Int>()
    val switchLiveData = MutableLiveData<Boolean>()
    val enabledLiveData = MutableLiveData<Boolean>()
    val codeLiveData = MutableLiveData<Int>()
    val visibleLiveData = MutableLiveData<Boolean>()
    val readyLiveData = MutableLiveData<Boolean>()
    val pendingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts holding true, so a new observer gets true at once; the other channels have no value
     * until one is posted.
     */
    val defaultLiveData = MutableLiveData<Boolean>(true)
}
