/*
 * Drives the SMS and brand-account login screens under Robolectric against a local backend,
 * started fresh for each test. The codes come from backend.sentCodes instead of a real phone.
 * setUp clears any stored user before opening the login activity, so every test starts signed out,
 * and tearDown stops the backend. The helpers walk the page flow in order: selectPage waits for
 * the select page to show its options, phonePage ticks the agreement and picks the phone route,
 * and askCode submits a number and waits for the code page. Tests then assert on UserUtil's login
 * state and on the bindings of whichever page activity.page() returns.
 */
package com.zallezo.theflash.login

import android.view.View
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.login.ui.LoginActivity
import com.zallezo.theflash.login.ui.LoginCodeFragment
import com.zallezo.theflash.login.ui.LoginCodeZeekerFragment
import com.zallezo.theflash.login.ui.LoginFragment
import com.zallezo.theflash.login.ui.LoginSelectFragment
import com.zallezo.theflash.login.ui.LoginZeekerFragment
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

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SmsLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        // The backend must be running before the login activity opens, because the one-click check
        // and the code requests go to it.
        backend = startBackend()
        // Clearing first means UserUtil.isLogin() starts false, so each test's waitUntil on it
        // passes only once that test's code has signed in.
        UserUtil.clearUserInfo()
        activity = openLogin(app)
    }

    @After
    fun tearDown() = backend.stopAndForget()

    /** The login-select page once the one-click check has settled on the other ways to sign in. */
    private fun selectPage(): LoginSelectFragment {
        val page = activity.page() as LoginSelectFragment
        // waitUntil polls until the other-ways layout is visible. Taking the fragment earlier
        // would let clicks land while the one-click check is still deciding what to show.
        waitUntil { page.binding.theFlashLayout.visibility == View.VISIBLE }
        return page
    }

    private fun phonePage(): LoginFragment {
        val select = selectPage()
        // ivSelect is clicked before tvTitle. The last test shows that tvTitle clicked with the
        // box unticked only gives the protocol toast and leaves the select page on top.
        select.binding.ivSelect.performClick()
        select.binding.tvTitle.performClick()
        return activity.page() as LoginFragment
    }

    /** Types the number and asks for a code; gives the code page once the code is sent. */
    private fun askCode(page: LoginFragment, mobile: String): LoginCodeFragment {
        page.binding.et1.setText(mobile)
        page.binding.btn1.performClick()
        // The switch to the code page waits for the backend's answer to the code request, so the
        // cast below runs only once activity.page() is a LoginCodeFragment.
        waitUntil { activity.page() is LoginCodeFragment }
        return activity.page() as LoginCodeFragment
    }

    @Test
    fun signsInWithTheSmsCodeAndSendsTheTokenOnTheNextCall() {
        val codePage = askCode(phonePage(), "13800000000")
        assertEquals("已为您 13800000000 发送短信", codePage.binding.tipText.text.toString())

        // Typing the code the backend recorded for this number is what triggers the sign-in; no
        // submit button is clicked.
        codePage.binding.vet1.setText(backend.sentCodes["13800000000"])
        waitUntil { UserUtil.isLogin() }

        // The token UserUtil hands out for the next call must equal the token stored with the
        // saved user info.
        assertEquals(UserUtil.getToken(), UserUtil.loadUserInfo().token)
        assertEquals("13800000000", signedInMobile())
    }

    @Test
    fun signsInWithTheBrandAccountsFourDigitCode() {
        val select = selectPage()
        select.binding.ivSelect.performClick()
        // On this page ivClose, clicked after the tick, leads to the brand-account page rather
        // than closing anything.
        select.binding.ivClose.performClick()
        val brand = activity.page() as LoginZeekerFragment
        brand.binding.et1.setText("13700000000")
        brand.binding.ivSelect.performClick()
        brand.binding.btn1.performClick()
        waitUntil { activity.page() is LoginCodeZeekerFragment }

        val code = backend.sentCodes["13700000000"]!!
        // The brand route's code, as the backend stored it, is four characters long.
        assertEquals(4, code.length)
        (activity.page() as LoginCodeZeekerFragment).binding.vet1.setText(code)
        waitUntil { UserUtil.isLogin() }
        assertEquals("13700000000", signedInMobile())
    }

    @Test
    fun askingAgainForACodePassesTheCaptchaFirst() {
        val first = askCode(phonePage(), "13800000000")
        val firstCode = backend.sentCodes["13800000000"]
        // ttv on the code page goes back to the phone page, which must still hold the number typed
        // earlier.
        first.binding.ttv.performClick()
        val phone = activity.page() as LoginFragment
        assertEquals("13800000000", phone.binding.et1.text.toString())

        val again = askCode(phone, "13800000000")
        // A second request must make the backend send a fresh code. The code page must also hold a
        // non-empty challenge, showing the captcha step ran before the resend.
        assertTrue(backend.sentCodes["13800000000"] != firstCode)
        assertTrue(again.challenge!!.isNotEmpty())
        again.binding.vet1.setText(backend.sentCodes["13800000000"])
        waitUntil { UserUtil.isLogin() }
        assertTrue(UserUtil.isLogin())
    }

    @Test
    fun aWrongCodeIsRefusedAndMarkedRed() {
        val codePage = askCode(phonePage(), "13800000000")
        // Picks a six-digit code that is sure to differ from the one sent: "000000", unless that
        // happens to be the real code, in which case "111111".
        codePage.binding.vet1.setText("000000".takeIf { it != backend.sentCodes["13800000000"] } ?: "111111")
        // Waits on the toast text rather than a fixed delay, since the refusal arrives only after
        // the backend answers.
        waitUntil { lastToast() == "验证码错误" }

        assertFalse(UserUtil.isLogin())
        // The color is read from the app's resources, so the comparison matches whatever value the
        // theme gives that red.
        assertEquals(app.getColor(R.color.common_color_FF453A), codePage.binding.vet1.currentTextColor)
    }

    @Test
    fun theCodeButtonWaitsForAValidNumberAndTheProtocolForItsTick() {
        val select = selectPage()
        select.binding.tvTitle.performClick()
        // Without the tick, the click only shows a toast and the select page stays on top.
        assertEquals("请先阅读并勾选相关协议", lastToast())
        assertTrue(activity.page() is LoginSelectFragment)

        val phone = phonePage()
        // Both numbers have eleven digits, yet only the second enables the button, so the check
        // looks at more than length.
        phone.binding.et1.setText("12345678901")
        assertFalse(phone.binding.btn1.isEnabled)
        phone.binding.et1.setText("13800000000")
        assertTrue(phone.binding.btn1.isEnabled)
    }
}
