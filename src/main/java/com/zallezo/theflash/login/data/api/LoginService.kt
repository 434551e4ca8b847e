/*
 * Declares the Retrofit endpoints for login: sending SMS codes, logging in by code, password or
 * one click, fetching and validating a captcha challenge, checking a phone number, and logging
 * out. Every call is a suspend function that returns the network layer's Response wrapper, so
 * callers must run it inside a coroutine. The code-based logins send a challenge field that has
 * the same name as a field in ChallengeResponse.
 */
package com.zallezo.theflash.login.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.login.data.bean.ChallengeResponse
import com.zallezo.theflash.login.data.bean.OneKeyBean
import com.zallezo.theflash.login.data.bean.PhoneCheck
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each path is resolved against the base URL set on the
 * Retrofit instance.
 */
interface LoginService {

    /**
     * This endpoint sends the same form fields as sendSmsCode but posts to a separate path, and
     * smsCodeType is sent exactly as passed.
     */
    @POST("ucenter-user/user/verification/zallezo/msg/code")
    @FormUrlEncoded
    suspend fun sendZallezoSmsCode(
        @Field("mobile") mobile: String,
        @Field("smsCodeType") smsCodeType: String
    ): Response<String>

    @POST("ucenter-user/user/verification/msg/code")
    @FormUrlEncoded
    suspend fun sendSmsCode(
        @Field("mobile") mobile: String,
        @Field("smsCodeType") smsCodeType: String
    ): Response<String>

    @POST("ucenter-user/user/login/zallezo/mobile-code")
    @FormUrlEncoded
    suspend fun loginByZallezoMobileCode(
        @Field("challenge") challenge: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String,
        @Field("mobile") mobile: String,
        @Field("system") system: String,
        @Field("systemVersion") systemVersion: String,
        @Field("verificationCode") verificationCode: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("county") county: String?
    ): Response<UserInfoBean>

    /**
     * This takes the same fields as the login above but posts to a separate path, and both return
     * the user as a UserInfoBean.
     */
    @POST("ucenter-user/user/login/mobile-code")
    @FormUrlEncoded
    suspend fun loginByMobileCode(
        @Field("challenge") challenge: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String,
        @Field("mobile") mobile: String,
        @Field("system") system: String,
        @Field("systemVersion") systemVersion: String,
        @Field("verificationCode") verificationCode: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("county") county: String?
    ): Response<UserInfoBean>

    /**
     * The password goes into the form body exactly as the caller passes it.
     */
    @POST("ucenter-user/user/login/mobile-pwd")
    @FormUrlEncoded
    suspend fun loginByPassword(
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<UserInfoBean>

    /**
     * 判断是否可以免密登录
     */
    @GET("ucenter-user/user/verification/login/one-click")
    suspend fun fetchOneClickLoginState(
        @Query("deviceId") deviceId: String
    ): Response<OneKeyBean>

    /**
     * 一键登录
     */
    @POST("ucenter-user/user/login/one-click")
    @FormUrlEncoded
    suspend fun loginByOneClick(
        @Field("accessToken") accessToken: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String,
        @Field("system") system: String,
        @Field("systemVersion") systemVersion: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("county") county: String?
    ): Response<UserInfoBean>

    /**
     * 获取行为验证码
     */
    @GET("ucenter-user/user/verification/captcha/register")
    suspend fun fetchCaptchaChallenge(): Response<ChallengeResponse>

    /**
     * 校验行为验证码
     */
    @POST("ucenter-user/user/verification/captcha/validation")
    suspend fun validateCaptcha(
        @Query("challenge") challenge: String
    ): Response<String>

    /***
     * 用户手机号核验
     */
    @GET("ucenter-user/user/verification/captcha/arouse")
    suspend fun checkPhoneCaptcha(@Query("mobile") mobile: String): Response<PhoneCheck>

    /**
     * The Any type argument leaves the response data untyped.
     */
    @GET("ucenter-user/user/login/out")
    suspend fun logout(): Response<Any>

}
