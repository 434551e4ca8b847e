/*
 * Holds login-screen state and turns each LoginRepo request into LiveData. Most request methods
 * build a liveData block that runs the repository flow through the same three helpers.
 * fetchDataOnStart posts loading, fetchDataOnError toasts thrown exceptions, and
 * fetchDataOnCollect marks completion, emits data on success and reports server failures. A
 * liveData block runs when its LiveData gains an active observer, so each call starts a separate
 * request. getChallenge and validation instead launch in viewModelScope and answer through
 * callbacks. The login calls add device details from DeviceUtils.
 */
package com.zallezo.theflash.login.viewmodel

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zallezo.core.base.BaseViewModel
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.login.data.bean.ChallengeBean
import com.zallezo.theflash.login.data.bean.OneKeyBean
import com.zallezo.theflash.login.data.bean.PhoneCheck
import com.zallezo.theflash.login.data.bean.UserBean
import com.zallezo.theflash.login.data.repository.LoginRepo
import com.blankj.utilcode.util.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVM() : BaseViewModel() {

    /**
     * Data-binding fields for the form. mobile and smsCode start empty and agreed starts false, so
     * reads before any input see these defaults, not null.
     */
    val mobile = ObservableField<String>("")
    val smsCode = ObservableField<String>("")
    val agreed = ObservableField(false)
    val tipMessage = ObservableField<String>()
    val userBean = MutableLiveData<UserBean?>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Kept mutable only here; other classes observe it through retryOneKeyEvent as read-only
     * LiveData.
     */
    private val retryOneKey = MutableLiveData<Boolean>()

    /** Asks the login-select page to start one-click login again. */
    fun retryOneKeyEvent(): LiveData<Boolean> = retryOneKey

    /**
     * Created on the first request, then shared by every request in this view model.
     */
    internal val repo by lazy { LoginRepo() }


    /**
     * 校验手机号是否注册
     */
    fun check(mobile: String): LiveData<PhoneCheck> = liveData {
        repo.checkPhoneRegistered(mobile).onStart {
            // isFirstTimeLoad is always true in this class, so each request shows the full-page
            // loading state and sets loadingLiveData, never the loading dialog.
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            // catch only sees exceptions thrown upstream, by the repository flow or onStart. A
            // server failure returned as ZallezoResponse.Failure arrives in collectLatest instead.
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            // With true, false, a server failure is toasted but the page stays out of STATE_ERROR.
            // No errorBlock is passed, so the toast is the only report.
            fetchDataOnCollect(this@LoginVM, true, false, it)
        }
    }

    //是否达到一键登陆限制
    fun checkOneKeyLimit(
        deviceId: String,
        errorBlock: (BaseException) -> Unit = {}
    ): LiveData<OneKeyBean> = liveData {
        repo.fetchOneKeyInfo(deviceId).onStart {
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            // errorBlock receives the server's BaseException after the toast; by default it does
            // nothing.
            fetchDataOnCollect(this@LoginVM, true, false, it, errorBlock)
        }
    }

    /**
     * 获取挑战的heads
     */
    fun getChallenge(block: (String?) -> Unit = {}) {
        // The request runs on the IO dispatcher; GetChallengeCollector hands block the answer on the
        // main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                collectChallenge(this@LoginVM, block)
            }
        }
    }

    /**
     * 获取手机验证码
     */
    fun getVerificationCode(mobile: String, smsCodeType: String): LiveData<Any> = liveData {
        repo.sendVerificationCode(mobile, smsCodeType).onStart {
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            fetchDataOnCollect(this@LoginVM, true, false, it)
        }
    }

  /**
     * 验证  手机验证码
     */
    fun getZeekerVerificationCode(mobile: String, smsCodeType: String): LiveData<Any> = liveData {
        repo.verifyVerificationCode(mobile, smsCodeType).onStart {
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            fetchDataOnCollect(this@LoginVM, true, false, it)
        }
    }

    /**
     * 注册并登陆
     */
    @SuppressLint("MissingPermission")
    fun loginFetchData(
        challenge: String,
        phoneNum: String,
        verificationCode: String,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        errorBlock: (BaseException) -> Unit = {}
    ): LiveData<UserInfoBean> = liveData {
        // The arguments are positional, so their order must match the repository signature. Device
        // fields are read fresh on each call, and the platform is the fixed string ANDROID.
        repo.registerAccount(
            challenge,
            DeviceUtils.getAndroidID(),
            DeviceUtils.getManufacturer(),
            phoneNum,
            "ANDROID",
            DeviceUtils.getSDKVersionName(),
            verificationCode,
            extra1,
            extra2,
            extra3
        ).onStart {
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            // With true, true, a failed login both toasts and puts the page in STATE_ERROR with
            // the server message, then calls errorBlock.
            fetchDataOnCollect(this@LoginVM, true, true, it, errorBlock)
        }
    }

    /**
     *  验证码登陆
     */
    @SuppressLint("MissingPermission")
    fun loginZeekerTelCode(
        challenge: String,
        phoneNum: String,
        verificationCode: String,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        errorBlock: (BaseException) -> Unit = {}
    ): LiveData<UserInfoBean> = liveData {
        repo.loginByVerificationCode(
            challenge,
            DeviceUtils.getAndroidID(),
            DeviceUtils.getManufacturer(),
            phoneNum,
            "ANDROID",
            DeviceUtils.getSDKVersionName(),
            verificationCode,
            extra1,
            extra2,
            extra3
        ).onStart {
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            fetchDataOnCollect(this@LoginVM, true, true, it, errorBlock)
        }

    }

    //一键登陆
    fun oneKeyLoginFetchData(
        token: String,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        errorBlock: (BaseException) -> Unit = {}
    ): LiveData<UserInfoBean> = liveData {
        // Sends the token with device details but no phone number or verification code.
        repo.loginByPassword(
            token,
            DeviceUtils.getAndroidID(),
            DeviceUtils.getManufacturer(),
            "ANDROID",
            DeviceUtils.getSDKVersionName(),
            extra1, extra2, extra3
        ).onStart {
            fetchDataOnStart(this@LoginVM, true, true)
        }.catch {
            fetchDataOnError(this@LoginVM, true, it)
        }.collectLatest {
            fetchDataOnCollect(this@LoginVM, true, true, it, errorBlock)
        }
    }

    //对challenge进行解密
    fun validation(challenge: ChallengeBean, block: () -> Unit = {}) {
        // block runs once the server has answered the check. If the check throws, block is never
        // called.
        viewModelScope.launch {
            // Unlike getChallenge, this does not switch to Dispatchers.IO. The coroutine starts on
            // viewModelScope's main dispatcher and is cancelled when the view model is cleared.
            validateChallenge(challenge, this@LoginVM, block)
        }
    }
}
