/*
 * Declares the login backend contract as calls that each return a Flow of a response wrapper, so
 * callers collect results instead of receiving them directly. Login and registration calls wrap a
 * nullable UserInfoBean, the verification-code and logout calls wrap Any?, and the challenge pair
 * uses a different wrapper whose Flow element may itself be null.
 */
package com.zallezo.theflash.login.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.login.data.bean.ChallengeResponse
import com.zallezo.theflash.login.data.bean.OneKeyBean
import com.zallezo.theflash.login.data.bean.PhoneCheck
import kotlinx.coroutines.flow.Flow

interface ILoginRepo {
    /**
     * scene, sign and extra are nullable, so callers may leave them out; the user payload is also
     * nullable, so callers must handle a response that carries no user.
     */
    fun loginByPassword(
        userName: String,
        password: String,
        area: String,
        resourceId: String,
        flashSource: String,
        scene: String?,
        sign: String?,
        extra: String?,
    ): Flow<ZallezoResponse<UserInfoBean?>>

    /**
     * The Any? payload means this call yields no typed data beyond the wrapper itself;
     * verifyVerificationCode below has the same shape.
     */
    fun sendVerificationCode(region: String, phone: String): Flow<ZallezoResponse<Any?>>

    fun verifyVerificationCode(phone: String, verificationCode: String): Flow<ZallezoResponse<Any?>>

    /**
     * This call and registerAccount take the same parameters in the same order and wrap the same
     * result type, so a caller can send the same arguments to either.
     */
    fun loginByVerificationCode(
        country: String, phone: String,
        verificationCode: String,
        resourceId: String,
        flashSource: String,
        ext1: String,
        ext2: String,
        jsonStr: String?,
        extra: String?,
        sign: String?
    ): Flow<ZallezoResponse<UserInfoBean?>>

    fun registerAccount(
        country: String,
        phone: String,
        verificationCode: String,
        resourceId: String,
        flashSource: String,
        ext1: String,
        ext2: String,
        jsonStr: String?,
        extra: String?,
        sign: String?
    ): Flow<ZallezoResponse<UserInfoBean?>>


    /**
     * Challenge calls use Response instead of ZallezoResponse, so callers unwrap them differently
     * from the login calls.
     */
    fun fetchChallenge(): Flow<Response<ChallengeResponse>?>

    /**
     * Takes a challenge string, such as one read from fetchChallenge's ChallengeResponse, and
     * wraps the token as a plain String.
     */
    fun fetchChallengeToken(challenge: String): Flow<Response<String>?>

    /**
     * 检测手机号是否注册
     * @param phoneNumber
     */
    fun checkPhoneRegistered(phoneNumber: String): Flow<ZallezoResponse<PhoneCheck>>

    /**
     * 通过token获取本机号码信息
     */
    fun fetchOneKeyInfo(token: String): Flow<ZallezoResponse<OneKeyBean>>

    /**
     * 退出登录
     */
    fun logout(): Flow<ZallezoResponse<Any?>>
}
