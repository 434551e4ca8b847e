package com.zallezo.theflash.login

import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.login.ui.LoginActivity
import com.zallezo.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

/** Opens the login screen by its route, as the app's callers do, and gives its activity. */
fun openLogin(app: Application, privacyAgreed: Boolean = true, relogoin: String? = null): LoginActivity {
    SpUtil.put(MMKV_KEY.authorizationKey, privacyAgreed)
    RouterInitHelper.initRouter(app)
    ARouter.getInstance().build("/login/LoginActivity").apply { relogoin?.let { withString("relogoin", it) } }.navigation(app)
    val activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    idle()
    return activity
}

/** The page the login screen shows. */
fun LoginActivity.page(): Fragment {
    idle()
    val host = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** The text of the last toast shown. */
fun lastToast(): String? = (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()

interface UserApi {
    @GET("ucenter-user/user")
    suspend fun getUser(): Response<Map<String, Any>>
}

/** The mobile of the user the backend sees behind the token the app sends now. */
fun signedInMobile() = runBlocking { TheFlashApi.createService(UserApi::class.java).getUser().data["mobile"] }
