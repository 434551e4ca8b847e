package com.zallezo.theflash.common

import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zallezo.backend.Backend
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.common.init.NetworkInitHelper
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.utils.UserUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A tap after the debounce window: taps on one view closer than 800 ms apart (by the wall clock) count once. */
fun tap(view: View) {
    Thread.sleep(850)
    view.performClick()
    idle()
}

/** Runs the main looper until [done] (calls answer on other threads). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
}

/** The first value the LiveData gives once observed (null included). */
fun <T> LiveData<T>.await(): T? {
    var value: T? = null
    var given = false
    val observer = Observer<T> { value = it; given = true }
    observeForever(observer)
    waitUntil { given }
    removeObserver(observer)
    check(given) { "no value" }
    return value
}

/** Drops the settings startBackend made, so later tests read the defaults again. */
fun Backend.stopAndForget() {
    stop()
    listOf("applicationId", "secret", "host").forEach { System.clearProperty("zallezo.env.prod.flash.$it") }
    System.clearProperty("zallezo.env.unTokenBaseUrl")
}

/** The backend stand-in on loopback, and the app's network set up for it as MainProc does. */
fun startBackend(): Backend {
    System.setProperty("zallezo.env.prod.flash.applicationId", "ak-test")
    System.setProperty("zallezo.env.prod.flash.secret", "sk-test")
    val backend = Backend()
    System.setProperty("zallezo.env.prod.flash.host", "127.0.0.1:" + backend.start())
    System.setProperty("zallezo.env.unTokenBaseUrl", "http://127.0.0.1:" + backend.port)
    NetworkInitHelper.initNetwork("1004", "1.0.1")
    NetworkInitHelper.registerNetworkCallBack()
    return backend
}

/** The login module's endpoints: signs in by SMS code and keeps the user as the login screen does. */
interface LoginApi {
    @POST("ucenter-user/user/verification/msg/code")
    @FormUrlEncoded
    suspend fun sendSmsCode(@Field("mobile") mobile: String, @Field("smsCodeType") smsCodeType: String): com.zallezo.sdk.network.model.Response<String>

    @POST("ucenter-user/user/login/mobile-code")
    @FormUrlEncoded
    suspend fun loginByMobileCode(@Field("mobile") mobile: String, @Field("verificationCode") code: String): com.zallezo.sdk.network.model.Response<Map<String, Any>>
}

fun logIn(backend: Backend, mobile: String = "13800000000") = runBlocking {
    val api = TheFlashApi.createService(LoginApi::class.java)
    api.sendSmsCode(mobile, "1")
    val data = api.loginByMobileCode(mobile, backend.sentCodes[mobile]!!).data
    UserUtil.saveUserInfo(UserInfoBean().apply {
        token = data["token"] as String
        userId = (data["userId"] as Double).toLong()
    })
}
