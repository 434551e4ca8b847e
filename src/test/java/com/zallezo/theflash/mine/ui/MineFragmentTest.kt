/*
 * Checks the Mine home against a local backend that setUp starts and tearDown stops. Each test
 * logs in and sets the authorization flag, then opens the page through PageHost. One test reads
 * the account labels and taps the first menu row, checking the url extra of the activity it
 * starts. The other launches SplashActivity so that it stores the app config in SpUtil. It then
 * checks that the call-service row dials the configured phone.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.SplashActivity
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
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
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(app)
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun theHomeShowsTheSignedInUserAndItsRowsOpenTheirPages() {
        logIn(backend, "13800001234")
        SpUtil.put(MMKV_KEY.authorizationKey, true)
        val page = PageHost("MineFragment").top<MineFragment>()

        waitUntil { page.binding.tvAccount.text.isNotEmpty() }
        // The account label ends with the mobile's last four digits, 1234.
        assertEquals("Voltie 1234", page.binding.tvAccount.text.toString())
        assertEquals("一个可爱的新能源爱好者", page.binding.tvRemarks.text.toString())

        val rows = page.binding.rvList
        // The list is measured by hand at width 1080 so that it lays out and binds its first view
        // holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row starts an activity whose url extra is the user protocol url.
        assertEquals(getUserProtocolUrl(), shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun aSignedInStartFetchesTheAppConfigWhoseServicePhoneTheCallServiceRowDials() {
        logIn(backend)
        SpUtil.put(MMKV_KEY.authorizationKey, true)
        // A signed-in splash fetches the app config; the wait holds until SERVICE_PHONE is stored.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { SpUtil.getString("SERVICE_PHONE")!!.isNotEmpty() }
        // The same config stores DRIVER_FLUSH_FREQUENCY as 5000.
        assertEquals(5000, SpUtil.getInt("DRIVER_FLUSH_FREQUENCY"))

        val page = PageHost("MineFragment").top<MineFragment>()
        page.binding.callServiceLayout.performClick()
        // The dial intent's data is tel: followed by the backend's servicePhone.
        assertEquals("tel:" + backend.appConfig["servicePhone"], shadowOf(app).nextStartedActivity.data.toString())
    }
}
