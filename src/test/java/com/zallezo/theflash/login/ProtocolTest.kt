/*
 * Walks the login module's agreement pages against a local backend. On a first run, the protocol
 * page loads the agreement, and confirming it stores the agreement flag and leads to the
 * permission page. Granting the listed permissions there reaches the sign-in choice. The splash's
 * half sheet opens the user agreement in its own web activity and records the agreement on
 * confirm. Opened for account cancellation, the protocol page shows the logout notice and returns
 * to the choice. Reopened for an expired token, the screen goes straight to the number page, where
 * back asks for a second press.
 */
package com.zallezo.theflash.login

import android.Manifest
import android.content.pm.ActivityInfo
import android.text.Spanned
import android.view.View
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.utils.getLogoutProtocolUrl
import com.zallezo.theflash.common.utils.getProtocolUrl
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.login.ui.AuthorizationFragment
import com.zallezo.theflash.login.ui.LoginFragment
import com.zallezo.theflash.login.ui.LoginSelectFragment
import com.zallezo.theflash.login.ui.ProtocolFragment
import com.zallezo.theflash.login.ui.ProtocolHalfDialog
import com.zallezo.theflash.login.ui.ProtocolWebActivity
import com.zallezo.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ProtocolTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun onFirstRunTheAgreementLeadsThroughThePermissionsToSignIn() {
        // privacyAgreed = false stores the flag as false, so the screen starts on the protocol
        // page.
        val activity = openLogin(app, privacyAgreed = false)
        val protocol = activity.page() as ProtocolFragment
        assertEquals(getProtocolUrl(), shadowOf(protocol.binding.webView).lastLoadedUrl)

        protocol.binding.tvConfirm.performClick()
        // Confirming writes true under the same key that openLogin had set to false.
        assertTrue(SpUtil.getBooleanWithDefault(MMKV_KEY.authorizationKey, false) == true)
        val permissions = activity.page() as AuthorizationFragment
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE)
        // The button is tapped only after all six permissions are granted, and the next page is
        // then the sign-in choice.
        permissions.binding.button.performClick()

        assertTrue(activity.page() is LoginSelectFragment)
    }

    @Test
    fun thePrivacySheetOpensTheProtocolPageAndRecordsTheAgreement() {
        // The flag is cleared directly because this test builds the sheet on a plain activity
        // instead of calling openLogin.
        SpUtil.put(MMKV_KEY.authorizationKey, false)
        RouterInitHelper.initRouter(app)
        val splash = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var closed = false
        val sheet = ProtocolHalfDialog(splash) { closed = true }.apply { show() }
        idle()

        val content = sheet.findViewById<TextView>(R.id.tv_content)
        // The first clickable span in the sheet's text opens the user agreement page.
        val service = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).first()
        service.onClick(content)
        val intent = shadowOf(app).nextStartedActivity
        val web = Robolectric.buildActivity(ProtocolWebActivity::class.java, intent).setup().get()
        assertEquals(getUserProtocolUrl(), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        // The web activity's back button finishes it.
        web.findViewById<android.view.View>(R.id.back).performClick()
        assertTrue(web.isFinishing)

        // Confirm both runs the sheet's close callback and stores the agreement.
        sheet.findViewById<TextView>(R.id.tvConfirm).performClick()
        assertTrue(closed)
        assertTrue(SpUtil.getBooleanWithDefault(MMKV_KEY.authorizationKey, false) == true)
    }

    @Test
    fun theAccountCancellationNoticeShowsTheLogoutPageAndOnlyGoesBack() {
        // privacyAgreed defaults to true, so the protocol page appears only through the navigate
        // call below.
        val activity = openLogin(app)
        // as the account-cancellation page of "mine" opens it
        activity.nav.navigate("ProtocolFragment", bundleOf("isLogout" to true))
        val notice = activity.page() as ProtocolFragment
        // With isLogout set, the page shows the ttv view and loads the logout notice URL instead
        // of the agreement.
        assertEquals(View.VISIBLE, notice.binding.ttv.visibility)
        assertEquals(getLogoutProtocolUrl(), shadowOf(notice.binding.webView).lastLoadedUrl)

        notice.binding.tvConfirm.performClick()
        // Confirm here only goes back to the choice page, since the agreement was already stored.
        assertTrue(activity.page() is LoginSelectFragment)
    }

    @Test
    fun aReloginAfterTokenExpiryOpensTheNumberPageWhereBackAsksToExit() {
        // relogoin is sent as a route string extra and reaches the number page as its relogoin
        // property.
        val login = openLogin(app, relogoin = "TOKEN")
        // each expired call asks for the login: Android hands a later start to the open one (onNewIntent)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(login.componentName, 0).launchMode)
        val page = login.page() as LoginFragment
        assertEquals("TOKEN", page.relogoin)
        // the choice page the graph starts at is hidden under it, not drawn with it
        assertEquals(listOf(page), page.parentFragmentManager.fragments.filter { !it.isHidden })

        // On this page ttv is the back control, and the first press only warns with a toast.
        page.binding.ttv.performClick()
        assertEquals("再按一次退出程序", lastToast())
    }
}
