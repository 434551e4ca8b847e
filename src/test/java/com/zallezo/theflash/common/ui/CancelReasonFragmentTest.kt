/*
 * Opens the cancel-reason and cancel-confirm pages in a PageHost against a local backend with a
 * logged-in user. The first test checks that only one loaded reason is checked at a time. It also
 * checks that the last reason shows a text box and keeps submit disabled until text is typed. The
 * second checks that cancelling on the confirm page removes the open order on the backend and
 * navigates to the reason page.
 */
package com.zallezo.theflash.common.ui

import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.zallezo.backend.Backend
import com.zallezo.backend.ProfilePaths
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.ui.fragment.CancelConfirmFragment
import com.zallezo.theflash.common.ui.fragment.CancelReasonFragment
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.mine.PageHost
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
class CancelReasonFragmentTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        // Routes are registered before the pages under test are navigated to.
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
        logIn(backend)
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun aTappedReasonIsChosenAndTheOtherReasonAsksForText() {
        val host = PageHost("CancelReasonFragment")
        host.navigate("CancelReasonFragment", bundleOf("order_number" to "O1"))
        val page = host.top<CancelReasonFragment>()
        val list = page.binding.reasonList
        // The reasons arrive asynchronously from the backend, so the adapter is polled until all
        // three are there.
        waitUntil { list.adapter!!.itemCount == 3 }
        // The host is laid out before each lookup because the RecyclerView only has view holders
        // for laid-out positions; the !! fails if the row is not bound.
        fun row(i: Int): View { host.layout(); return list.findViewHolderForAdapterPosition(i)!!.itemView }

        row(1).performClick()
        // Laying out again rebinds the rows so their radio buttons show the new choice.
        host.layout()
        assertTrue(row(1).findViewById<RadioButton>(R.id.rbReason).isChecked)
        assertTrue(page.binding.btnSubmit.isEnabled)
        assertEquals(View.GONE, page.binding.inputEdit.visibility)

        // Row 2, the last reason, asks for free text: picking it unchecks row 1, shows the input
        // and disables submit.
        row(2).performClick()
        host.layout()
        assertFalse(row(1).findViewById<RadioButton>(R.id.rbReason).isChecked)
        assertEquals(View.VISIBLE, page.binding.inputEdit.visibility)
        assertFalse(page.binding.btnSubmit.isEnabled)
        page.binding.inputEdit.setText("送错地址了")
        // Typing any text enables submit again.
        assertTrue(page.binding.btnSubmit.isEnabled)
    }

    @Test
    fun cancellingOnTheConfirmPageCancelsTheOpenOrderAndOpensItsReasons() {
        // The backend starts with one unpaid open order whose number matches the order_number
        // handed to the page.
        backend.profile.openOrders["13800000000"] = ProfilePaths.Order("O1", paid = false)
        val host = PageHost("CancelConfirmFragment")
        host.navigate("CancelConfirmFragment", bundleOf("order_number" to "O1"))

        tap(host.top<CancelConfirmFragment>().binding.tvCancel)
        // Navigation happens only after the cancel call returns, so the destination label is
        // polled.
        waitUntil { host.nav.currentDestination?.label == "CancelReasonFragment" }
        assertEquals("CancelReasonFragment", host.nav.currentDestination!!.label)
        // The cancel emptied the backend's open orders.
        assertTrue(backend.profile.openOrders.isEmpty())
    }
}
