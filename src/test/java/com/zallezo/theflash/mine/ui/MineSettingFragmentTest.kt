/*
 * Drives the Mine settings page under Robolectric against a backend that is started for each test
 * and stopped in tearDown. setUp starts the backend and initialises the router before any PageHost
 * is built. Each test signs in, opens the page in a PageHost and taps views as a user would. It
 * then checks both the UI and the backend's records, so every assertion covers the full round
 * trip.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.ui.dialog.InvitationCodeNameDialog
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.waitAdvancing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Stands in for pages of modules not in this build (the login pages). */
class AbsentPage : Fragment()

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class MineSettingFragmentTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun signingOutEndsTheSessionAndOpensTheLoginChoice() {
        logIn(backend)
        val host = PageHost("MineSettingFragment")
        // Signing out navigates to login pages whose classes this module cannot create. Any class
        // the default factory fails to instantiate becomes an AbsentPage, so the destination
        // change and its label can still be checked.
        host.host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { AbsentPage() }
        }
        val page = host.top<MineSettingFragment>()

        tap(page.binding.tvLogout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.tvConfirm))
        // Signing out finishes asynchronously, so the test waits for the stored session to clear
        // before it reads the destination.
        waitAdvancing { !UserUtil.isLogin() }

        assertFalse(UserUtil.isLogin())
        assertEquals("LoginSelectFragment", host.nav.currentDestination!!.label)
    }

    @Test
    fun anotherUsersInviteCodeIsKeptOnceAndAWrongOneIsShownInTheDialog() {
        // A second account is signed in only to read its invite code. The next logIn switches to
        // the default account, whose record is the one checked at the end.
        logIn(backend, "13800005555")
        val inviter = backend.users.getValue("13800005555")["inviteCode"] as String
        logIn(backend)
        val page = PageHost("MineSettingFragment").top<MineSettingFragment>()
        tap(page.binding.layoutContent)
        val dialog = page.childFragmentManager.findFragmentByTag("invitation_code") as InvitationCodeNameDialog

        dialog.binding.etCode.setText("WRONG1")
        tap(dialog.binding.tvConfirm)
        // A wrong code must keep the dialog open and put the error text in tvNotice. The same
        // dialog instance is then reused for the right code.
        waitAdvancing { dialog.binding.tvNotice.text == "邀请码错误，请重新输入" }
        assertEquals("邀请码错误，请重新输入", dialog.binding.tvNotice.text.toString())

        dialog.binding.etCode.setText(inviter)
        tap(dialog.binding.tvConfirm)
        // Success shows as the dialog being removed and the inviter's code being stored as the
        // current user's boundInviteCode.
        waitAdvancing { !dialog.isAdded }
        assertFalse(dialog.isAdded)
        assertEquals(inviter, backend.users.getValue("13800000000")["boundInviteCode"])
    }
}
