/*
 * Runs the cancel-reason view model against a local backend, started before each test and stopped
 * after it. A logged-in user gets the three reasons in order and can cancel an order, with the
 * backend recording the chosen reason. A stored token the server rejects signs the user out and
 * sets the app-wide token-expired flag.
 */
package com.zallezo.theflash.common.net

import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.await
import com.zallezo.theflash.common.bean.UserInfoBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.viewmodule.CancelReasonVM
import com.zallezo.theflash.common.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class TheFlashApiTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun aLoggedInUserGetsTheCancelReasonsAndCancelsAnOrder() {
        logIn(backend)
        assertTrue(UserUtil.isLogin())
        val vm = CancelReasonVM()

        // Reasons are compared in order and by description only.
        assertEquals(listOf("不想要了", "信息填错了", "其他原因"), vm.reasonList.await()!!.map { it.description })
        vm.cancelOrderReason("O1", "信息填错了").await()
        // The backend keeps the cancel reason per order number, so this is what the cancel request
        // carried.
        assertEquals("信息填错了", backend.cancelReasons["O1"])

        UserUtil.logoutSilently()
        assertFalse(UserUtil.isLogin())
    }

    @Test
    fun aTokenTheServerNoLongerTakesLogsTheUserOut() {
        // A user is saved directly with an "expired" token instead of logging in through the
        // backend, so the next request carries a token the server refuses.
        UserUtil.saveUserInfo(UserInfoBean().apply { token = "expired"; userId = 7 })

        // An active observer is attached so the reasonList request runs; its value is not
        // asserted.
        CancelReasonVM().reasonList.observeForever {}
        waitUntil { AppLiveData.tokenExpiredLiveData.value == true }

        assertFalse(UserUtil.isLogin())
        // Logout leaves an empty token in the stored user info, not a missing user.
        assertEquals("", UserUtil.loadUserInfo().token)
    }
}
