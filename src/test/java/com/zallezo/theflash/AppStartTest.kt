package com.zallezo.theflash

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zallezo.backend.Backend
import com.zallezo.lib.ui.navbutton.BottomNavigationViewEx
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartAsksForThePrivacyAgreementThenOpensTheMainScreenWhoseTabsSwitchPages() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        assertTrue(shadowOf(app).nextStartedActivity == null)
        ShadowDialog.getLatestDialog().findViewById<View>(com.zallezo.theflash.login.R.id.tvConfirm).performClick()
        idle()
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewpager)
        assertEquals(5, pager.adapter!!.itemCount)
        main.findViewById<BottomNavigationViewEx>(R.id.mainBottom).selectedItemId = R.id.main_news
        assertEquals(3, pager.currentItem)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private val backend = Backend("ak-start", "sk-start")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // the app signs its requests with the access key and secret its build gives; these are the stand-in's
            System.setProperty("zallezo.env.applicationId", "ak-start")
            System.setProperty("zallezo.env.secret", "sk-start")
            System.setProperty("zallezo.env.host", "127.0.0.1:" + backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
