/*
 * Exercises buying on the power product page while signed in as an account that has no booking
 * yet. Tapping buy opens a price dialog, and its input rules are checked before the booking is
 * sent. Afterwards the backend's winners map must hold exactly one entry for that account. The
 * page must also swap the buy button for the booked bar, lay the gallery out above that bar, and
 * open a DeductionDialog.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.power.R
import com.zallezo.theflash.mine.ui.dialog.DeductionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PowerProductFragmentTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun buyingBooksTheBlindBoxOnceWithTheGivenPrice() {
        logIn(backend, "13800002468")
        val host = PageHost("PowerProductFragment")
        val page = host.top<PowerProductFragment>()
        // The booking state loads asynchronously; appointmentText turning GONE marks that this
        // account has no booking.
        waitUntil { page.binding.appointmentText.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.binding.tvBuy.visibility)

        tap(page.binding.tvBuy)
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.et_price)
        input.setText("12")
        tap(dialog.findViewById(R.id.tv_appointment))
        // Two digits are refused with the limit notice and nothing is booked. The input then caps
        // at five characters, so 1234567 becomes 12345.
        assertEquals("最少输入3位数", dialog.findViewById<TextView>(R.id.tv_limit_count).text.toString())
        input.setText("1234567")
        assertEquals("12345", input.text.toString())
        tap(dialog.findViewById(R.id.tv_appointment))

        waitUntil { page.binding.tvBuy.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.binding.appointmentText.visibility)
        host.layout() // the gallery ends above the 已预约 bar
        assertTrue(page.binding.recyclerView.bottom <= page.binding.appointmentText.top)
        // single() fails on zero or on several bookings. The price 12345 typed into the dialog is
        // stored as 1234500, a factor of 100.
        assertEquals(1234500, (backend.winners["13800002468"]!!.single()["prizePrice"] as Number).toInt())
        assertTrue(page.childFragmentManager.fragments.any { it is DeductionDialog })
    }
}
