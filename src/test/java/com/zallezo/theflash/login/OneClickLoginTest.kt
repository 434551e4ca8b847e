/*
 * Opens the login screen against a local backend with no saved user. When PhoneNumberAuthHelper
 * holds an operator token, the screen signs in the number the backend maps to that token, with no
 * tap needed. Without one, the select page shows its other sign-in options and a toast about the
 * mobile network.
 */
package com.zallezo.theflash.login

import android.view.View
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.login.ui.LoginSelectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OneClickLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        // Each test starts signed out, so isLogin turns true only through the login screen.
        UserUtil.clearUserInfo()
    }

    @After
    fun tearDown() {
        // operatorToken is static, so it is reset to null after each test.
        PhoneNumberAuthHelper.operatorToken = null
        backend.stopAndForget()
    }

    @Test
    fun theOperatorsTokenSignsInTheSimsNumber() {
        PhoneNumberAuthHelper.operatorToken = "op-token"
        // The backend resolves this token to the number that signedInMobile must report.
        backend.operatorNumbers["op-token"] = "13900000000"

        openLogin(app)
        // Login completes asynchronously, so isLogin is polled.
        waitUntil { UserUtil.isLogin() }

        assertEquals("13900000000", signedInMobile())
    }

    @Test
    fun withoutAnOperatorNetworkTheOtherWaysToSignInShow() {
        val page = openLogin(app).page() as LoginSelectFragment
        // The other sign-in options become visible only after the one-click attempt fails, so
        // their layout is polled.
        waitUntil { page.binding.theFlashLayout.visibility == View.VISIBLE }

        assertEquals("移动网络未开启", lastToast())
        assertFalse(UserUtil.isLogin())
    }
}
