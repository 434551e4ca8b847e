/*
 * Drives the network layer end to end against a local Backend on loopback. Each test builds a
 * Retrofit service through BizRetrofitManager with signing options, runs one call inside httpCall
 * and checks the ZallezoResponse it comes back as. setUp must run first: api() builds its config
 * after setUp has set the flash application id, secret and host properties, and the host carries
 * the port the Backend has just bound. tearDown stops the server and clears the global
 * ZALLEZONetwork.networkInterface, so a listener installed by one test never sees another test's
 * calls.
 */
package com.zallezo.sdk.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.blankj.utilcode.util.Utils
import com.zallezo.backend.Backend
import com.zallezo.env.Env
import com.zallezo.env.ServerUtils
import com.zallezo.env.Service
import com.zallezo.sdk.network.iface.NetworkInterface
import com.zallezo.sdk.network.model.Response
import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {
    /** Endpoints as the app's LoginService and MineService declare them. */
    interface Api {
        @POST("ucenter-user/user/verification/msg/code")
        @FormUrlEncoded
        suspend fun sendSmsCode(@Field("mobile") mobile: String, @Field("smsCodeType") smsCodeType: String): Response<String>

        @POST("ucenter-user/user/login/mobile-code")
        @FormUrlEncoded
        suspend fun loginByMobileCode(@Field("mobile") mobile: String, @Field("verificationCode") code: String): Response<Map<String, Any>>

        @GET("ucenter-user/user")
        suspend fun getUser(): Response<Map<String, Any>>
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        Utils.init(app)
        System.setProperty("zallezo.env.prod.flash.applicationId", "ak-test")
        System.setProperty("zallezo.env.prod.flash.secret", "sk-test")
        backend = Backend()
        // This property is set last, because only start() can supply the port that the URL must
        // carry.
        System.setProperty("zallezo.env.prod.flash.host", "127.0.0.1:" + backend.start())
    }

    @After
    fun tearDown() {
        backend.stop()
        ZALLEZONetwork.networkInterface = null
    }

    /** What TheFlashApi.initialize and createService do. */
    private fun api(token: String? = null, secret: String? = null): Api {
        ServerUtils.setEnvironment(Env.PROD.value)
        val env = ServerUtils.buildConfigForCurrentEnv(Service.FLASH)
        val headers = mapOf("X-APP-KEY" to "1001", "X-PLATFORM" to "ANDROID", "X-APP-VER" to "1.0.0")
        BizRetrofitManager.initBizManager("The_Flash", HttpOptions.Builder().token(token).accessKey(env.applicationId)
            .secret(secret ?: env.secret).addHeaders(headers).baseUrl(env.schema + env.host).build())
        // The !! relies on initBizManager, called just above, having stored options under the same
        // "The_Flash" name.
        return BizRetrofitManager.getManager("The_Flash").createService(BizRetrofitManager.getOptions("The_Flash")!!.baseUrl, Api::class.java)
    }

    /**
     * Casts without checking, so a Success here throws ClassCastException and fails the test.
     */
    private fun failureCode(response: ZallezoResponse<*>) = (response as ZallezoResponse.Failure).error.code

    @Test
    fun signedCallsLogInAndFetchTheUser() = runBlocking {
        // The cast to Success is the assertion. The SMS request comes first because the login
        // below reads its code from backend.sentCodes.
        httpCall { api().sendSmsCode("13800000000", "1") } as ZallezoResponse.Success
        val login = httpCall { api().loginByMobileCode("13800000000", backend.sentCodes["13800000000"]!!) } as ZallezoResponse.Success

        // The token from the login data is passed to api(), so getUser is sent with the session
        // the login has just created.
        val user = httpCall { api(token = login.data["token"] as String).getUser() } as ZallezoResponse.Success
        assertEquals("200", user.code)
        assertEquals("13800000000", user.data["mobile"])
    }

    @Test
    fun aRefusedCallGivesTheServersCodeAndMessage() = runBlocking {
        // The server refuses the wrong code. Failure must carry that refusal's own code and
        // message, not a generic error.
        val response = httpCall { api().loginByMobileCode("13800000000", "000000") } as ZallezoResponse.Failure
        assertEquals(40001, response.error.code)
        assertEquals("验证码错误", response.error.message)
    }

    @Test
    fun anHttpErrorGivesCode3() = runBlocking {
        // signed with another secret: the server answers 403
        assertEquals(3, failureCode(httpCall { api(secret = "other").sendSmsCode("13800000000", "1") }))
    }

    @Test
    fun aRejectedTokenEndsInTokenExpiryAndTellsTheApp() = runBlocking {
        val states = mutableListOf<Int>()
        // Installs a global listener that records every state it is given; tearDown resets it to
        // null.
        ZALLEZONetwork.networkInterface = object : NetworkInterface {
            override fun onNetworkStateChanged(state: Int) { states.add(state) }
        }
        // The failure code must also reach the listener exactly once, so a rejected token is
        // reported to the app as well as returned to the caller.
        assertEquals(60000001, failureCode(httpCall { api(token = "expired").getUser() }))
        assertEquals(listOf(60000001), states)
    }

    @Test
    fun offlineGivesTheNetworkError() = runBlocking {
        // Makes the active network a disconnected WiFi connection before any request is made.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val response = httpCall { api().sendSmsCode("13800000000", "1") } as ZallezoResponse.Failure
        assertEquals(2, response.error.code)
        assertEquals(app.getString(R.string.network_error), response.error.message)
        // An empty sentCodes shows the request never reached the server: the failure arose before
        // sending, not from a reply.
        assertTrue(backend.sentCodes.isEmpty())
    }
}
