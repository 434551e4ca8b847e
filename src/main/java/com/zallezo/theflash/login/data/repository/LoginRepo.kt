/*
 * Implements the login data layer by turning each repository call into a cold Flow that makes one
 * LoginService request when collected and emits the wrapped result. One service instance, created
 * when the repository is built, is shared by every method. Each flow applies
 * flowOn(Dispatchers.IO), so the request and emit run on an IO thread while the collector keeps
 * its own context. Nothing is sent until a flow is collected, and collecting the same flow twice
 * sends the request twice.
 */
package com.zallezo.theflash.login.data.repository

import com.zallezo.sdk.network.apiCall
import com.zallezo.sdk.network.httpCall
import com.zallezo.sdk.network.model.Response
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.login.data.api.LoginService
import com.zallezo.theflash.login.data.bean.ChallengeResponse
import com.zallezo.theflash.login.data.bean.OneKeyBean
import com.zallezo.theflash.login.data.bean.PhoneCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Login repository backed by [LoginService]; every request is wrapped in a cold flow
 * that emits a single response.
 */
internal class LoginRepo : ILoginRepo {

    /**
     * Built eagerly in the constructor, so creating a LoginRepo already reads
     * TheFlashApi.instance.
     */
    private val service: LoginService =
        TheFlashApi.instance.createService(LoginService::class.java)

    override fun loginByPassword(
        accessToken: String,
        deviceId: String,
        deviceName: String,
        system: String,
        systemVersion: String,
        province: String?,
        city: String?,
        county: String?
    ): Flow<ZallezoResponse<UserInfoBean>> = flow {
        // Forwards the access token, device details and the optional location fields to
        // loginByOneClick; null province, city or county values are passed along as given.
        emit(httpCall {service.loginByOneClick(accessToken, deviceId, deviceName, system,
            systemVersion, province, city, county) })
    }.flowOn(Dispatchers.IO)

    override fun sendVerificationCode(
            mobile: String,smsCodeType:String
        ): Flow<ZallezoResponse<Any>> = flow {
                // httpCall wraps the service call so the flow emits a ZallezoResponse rather than
                // the raw service result.
                emit(httpCall {
                    service.sendSmsCode(
                        mobile,smsCodeType
                    )
                })
            }.flowOn(Dispatchers.IO)




    override fun verifyVerificationCode(
        mobile: String,
smsCodeType:String
    ): Flow<ZallezoResponse<Any>>  = flow {
        // Sends the same mobile and smsCodeType pair as sendVerificationCode, but to
        // sendZallezoSmsCode; no code value is part of this request.
        emit(httpCall { service.sendZallezoSmsCode(mobile,smsCodeType)})
    }.flowOn(Dispatchers.IO)



    /**
     * Takes the same parameters in the same order as registerAccount, but sends them to
     * loginByZallezoMobileCode instead.
     */
    override fun loginByVerificationCode(
        challenge: String,
        deviceId: String,
        deviceName: String,
        mobile: String,
        system: String,
        systemVersion: String,
        verificationCode: String,
        province: String?,
        city: String?,
        county: String?
    ): Flow<ZallezoResponse<UserInfoBean>> = flow {
        emit(httpCall { service.loginByZallezoMobileCode(challenge, deviceId, deviceName, mobile, system,
             systemVersion, verificationCode, province, city, county) })
    }.flowOn(Dispatchers.IO)

    override fun registerAccount(
        challenge: String,
        deviceId: String,
        deviceName: String,
        mobile: String,
        system: String,
        systemVersion: String,
        verificationCode: String,
        province: String?,
        city: String?,
        county: String?
    ): Flow<ZallezoResponse<UserInfoBean>>  = flow {
        // Seven leading String arguments are positional, so swapping two of them would still
        // compile; keep this order in step with loginByMobileCode.
        emit(httpCall { service.loginByMobileCode(challenge, deviceId, deviceName, mobile, system,
            systemVersion, verificationCode, province, city, county) })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other requests here, the captcha calls go through apiCall and return Response
     * rather than ZallezoResponse, so callers must handle both response types.
     */
    override fun fetchChallenge(): Flow<Response<ChallengeResponse>?>  = flow {
        // The emitted value is nullable, so collectors must check for null before reading the
        // challenge.
        emit(apiCall { service.fetchCaptchaChallenge() })
    }.flowOn(Dispatchers.IO)

    /**
     * Like fetchChallenge, this uses apiCall and returns Response.
     */
    override fun fetchChallengeToken(challenge: String): Flow<Response<String>?>  = flow {
            emit(apiCall { service.validateCaptcha(challenge) })
    }.flowOn(Dispatchers.IO)



    override fun checkPhoneRegistered(mobile: String): Flow<ZallezoResponse<PhoneCheck>>  = flow {
        // Only the mobile number is sent, and the answer comes back as a PhoneCheck inside
        // ZallezoResponse.
        emit(httpCall { service.checkPhoneCaptcha(mobile)})
    }.flowOn(Dispatchers.IO)



    override fun fetchOneKeyInfo (deviceId: String): Flow<ZallezoResponse<OneKeyBean>> = flow {
        // The one-click login state is looked up by deviceId alone.
        emit(httpCall { service.fetchOneClickLoginState(deviceId) })
    }.flowOn(Dispatchers.IO)

    override fun logout(): Flow<ZallezoResponse<Any>> = flow {
        // This flow adds no caching, so each collection sends a new logout request.
        emit(httpCall { service.logout() })
    }.flowOn(Dispatchers.IO)
}
