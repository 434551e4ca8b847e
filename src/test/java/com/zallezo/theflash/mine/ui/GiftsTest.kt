/*
 * Exercises the user's gifts list, the prize address form, the lottery page and the orders list
 * against a local backend. setUp starts the backend, routes the app, logs in the fixed mobile and
 * sets the authorization flag, and tearDown stops the backend. Each test seeds backend.winners or
 * backend.gifts for that mobile and opens pages through PageHost, either from the Mine tab or by
 * destination name. It then waits for the async loads and checks both the views and the records
 * the backend stored from what the pages submitted. host.layout() comes before any row is read,
 * because view holders exist only once the list is laid out.
 */
package com.zallezo.theflash.mine.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.login.lastToast
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.ui.dialog.AddressPickerDialog
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class GiftsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    /**
     * The backend keys this user's winners and orders by this mobile, and logIn signs in with it.
     */
    private val mobile = "13800005678"

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(app)
        logIn(backend, mobile)
        SpUtil.put(MMKV_KEY.authorizationKey, true)
    }

    @After
    fun tearDown() = backend.stopAndForget()

    /**
     * Builds a winner record shaped like the backend's. winnerCode is derived from the activity,
     * so prize("spring", 1) gets "spring-1". The map is mutable so tests can later add
     * activityReceiveDTO or change winnerStatus in place.
     */
    private fun prize(activity: String, winnerStatus: Int, prizeType: Int = 2) = mutableMapOf<String, Any?>("winnerCode" to activity + "-1",
        "activityCode" to activity, "prizeName" to "便携电源", "winnerStatus" to winnerStatus, "prizeType" to prizeType)

    /**
     * Valid only after layout: an unbound position yields null, and the !! then throws.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** The Mine tab's gift row opens the user's gifts. */
    private fun openGifts(): Pair<PageHost, MyGiftFragment> {
        val host = PageHost("MineFragment")
        host.top<MineFragment>().binding.myGiftLayout.performClick()
        idle()
        val gifts = host.top<MyGiftFragment>()
        // Either the empty view or the prize list turns visible once loading ends, so this one
        // wait serves both the unseeded and the seeded case.
        waitUntil { gifts.binding.layoutEmptyView.root.visibility == View.VISIBLE || gifts.binding.rvPrize.visibility == View.VISIBLE }
        host.layout()
        return host to gifts
    }

    @Test
    fun myGiftsListPrizesAndAppointmentsAndAPrizeOpensTheAddressFormOrTheLotteryPage() {
        assertEquals(View.VISIBLE, openGifts().second.binding.layoutEmptyView.root.visibility)

        // Of three prizes, the two with prizeType 2 are counted in the prize list and the
        // blind-box activity's prizeType 1 entry in appointments, giving the counts 2 and 1 below.
        backend.winners[mobile] = mutableListOf(prize("spring", 1), prize("summer", 2), prize(backend.blindBoxActivity, 1, 1))
        val (host, gifts) = openGifts()
        assertEquals(View.GONE, gifts.binding.layoutEmptyView.root.visibility)
        assertEquals(2, gifts.binding.rvPrize.adapter!!.itemCount)
        assertEquals(1, gifts.binding.rvAppointment.adapter!!.itemCount)
        // Row 1 is the summer prize with winnerStatus 2, whose action shows the details label.
        val confirmed = gifts.binding.rvPrize.row(1).findViewById<TextView>(R.id.tv_action)
        assertEquals("查看详情", confirmed.text.toString())

        // Row 0 has winnerStatus 1, and its action opens the address form instead.
        gifts.binding.rvPrize.row(0).findViewById<View>(R.id.tv_action).performClick()
        idle()
        host.top<AddressEditFragment>()
        host.nav.navigateUp()
        idle()
        confirmed.performClick()
        idle()
        // The lottery page receives the tapped prize's activity code as its activity_code
        // argument.
        assertEquals("summer", host.top<LotteryFragment>().requireArguments().getString("activity_code"))
    }

    @Test
    fun aPrizeAddressNeedsAnElevenDigitPhoneAndIsStoredForThePrize() {
        backend.winners[mobile] = mutableListOf(prize("spring", 1))
        val (host, gifts) = openGifts()
        gifts.binding.rvPrize.row(0).findViewById<View>(R.id.tv_action).performClick()
        idle()
        val form = host.top<AddressEditFragment>().binding
        form.etName.setText("李雷")
        // Seven digits, so the first submit below is rejected by the phone check.
        form.etPhone.setText("1380000")
        form.etAddressDetails.setText("文一西路1号")
        // The counter is the detail text's length over a limit of 100; the detail text here is 6
        // characters.
        assertEquals("6/100", form.addressDetailsCountLabel.text.toString())
        tap(form.etAddressInfo)
        val picker = ShadowDialog.getLatestDialog() as AddressPickerDialog
        // The third wheel fills asynchronously; waiting for its current item lets the confirmed
        // address carry all three levels.
        waitUntil { picker.findViewById<com.zallezo.theflash.mine.widget.PowerLinkageWheelLayout>(com.zallezo.theflash.power.R.id.wheel).getThirdWheelView().currentItem != null }
        picker.findViewById<View>(com.zallezo.theflash.power.R.id.confirm).performClick()
        idle()
        assertEquals("浙江省杭州市滨江区", form.etAddressInfo.text.toString())
        form.protocolCheckBox.performClick()

        tap(form.confirm)
        // The short phone only raises a toast; the page stays on the form.
        assertEquals("请确保手机格式正确", lastToast())
        form.etPhone.setText("13800001111")
        tap(form.confirm)
        // A successful submit pops back to the gifts list.
        waitUntil { host.top<androidx.fragment.app.Fragment>() is MyGiftFragment }

        // The backend now holds status 2 and the entered address. receiveCode is left out of the
        // comparison because the test does not supply it.
        val won = backend.winners[mobile]!!.single()
        assertEquals(2, won["winnerStatus"])
        assertEquals(mapOf("receiveName" to "李雷", "receiveMobile" to "13800001111", "receiveProvince" to "浙江省", "receiveCity" to "杭州市",
            "receiveArea" to "滨江区", "receiveDetail" to "文一西路1号"), (won["activityReceiveDTO"] as Map<*, *>) - "receiveCode")
        host.layout()
        // Once laid out again, the row shows the details label for its new status.
        assertEquals("查看详情", gifts.binding.rvPrize.row(0).findViewById<TextView>(R.id.tv_action).text.toString())
    }

    @Test
    fun aKnownAddressOpensPrefilledAndIsSubmittedWithoutTickingTheBoxAgain() {
        // The prize starts at status 2 with a stored address whose receiveCode is r1.
        backend.winners[mobile] = mutableListOf(prize("spring", 2).apply { put("activityReceiveDTO", mapOf("receiveCode" to "r1", "receiveName" to "李雷",
            "receiveMobile" to "13800001111", "receiveProvince" to "浙江省", "receiveCity" to "杭州市", "receiveArea" to "滨江区", "receiveDetail" to "文一西路1号")) })
        val (host, gifts) = openGifts()
        tap(gifts.binding.rvPrize.row(0).findViewById(R.id.tv_action))
        val lottery = host.top<LotteryFragment>()
        // the arrow shows from the start: wait for the prize's address itself
        waitUntil { lottery.binding.addressNameText.text.toString() == "李雷" && lottery.binding.arrowImage.visibility == View.VISIBLE }
        tap(lottery.binding.clAddress)
        val form = host.top<AddressEditFragment>().binding
        idle()
        assertEquals("李雷", form.etName.text.toString())
        // The form opens filled from the saved address, with the protocol box already ticked.
        assertEquals(true, form.protocolCheckBox.isChecked)
        form.etAddressDetails.setText("文一西路2号")
        assertEquals(true, form.confirm.isClickable)

        tap(form.confirm)
        waitUntil { host.top<androidx.fragment.app.Fragment>() is LotteryFragment }
        val address = backend.winners[mobile]!!.single()["activityReceiveDTO"] as Map<*, *>
        assertEquals("文一西路2号", address["receiveDetail"])
        // The resubmitted address keeps the existing receiveCode r1.
        assertEquals("r1", address["receiveCode"])
    }

    @Test
    fun theLotteryPageShowsEachStepOfTheWinnerData() {
        // The Mine page anchors the back stack, and each visit below pops back to it.
        val host = PageHost("MineFragment")
        /** Opens the page (as a gift or the win pop-up does) and waits for [shown]; then leaves it, so its late answers go nowhere. */
        fun page(code: String, shown: (LotteryFragment) -> Boolean, check: (LotteryFragment) -> Unit) {
            host.navigate("LotteryFragment", Bundle().apply { putString("activity_code", code) })
            val page = host.top<LotteryFragment>()
            waitUntil { shown(page) }
            check(page)
            // Not inclusive, so Mine stays on top and the next navigate starts from it.
            host.nav.popBackStack("MineFragment".toNavIdRes(), false)
            idle()
        }
        // With no winner record, the page shows the draw button.
        page("spring", { it.binding.tvDrawLottery.visibility == View.VISIBLE }) {
            assertEquals("您还未抽奖", it.binding.pointsText.text.toString())
        }
        // With a status 1 winner, the cash button leads to the address form.
        backend.winners[mobile] = mutableListOf(prize("spring", 1))
        page("spring", { it.binding.tvCashLottery.visibility == View.VISIBLE }) {
            tap(it.binding.tvCashLottery)
            host.top<AddressEditFragment>()
        }
        // An address, status 2 and a shipment for the activity together make the page show the
        // address and one logistics row.
        backend.winners[mobile]!![0]["activityReceiveDTO"] = mapOf("receiveCode" to "r1", "receiveName" to "李雷", "receiveMobile" to "13800001111",
            "receiveProvince" to "浙江省", "receiveCity" to "杭州市", "receiveArea" to "滨江区", "receiveDetail" to "文一西路1号")
        backend.winners[mobile]!![0]["winnerStatus"] = 2
        backend.gifts.ship(mobile, "spring", "顺丰", "SF100")
        page("spring", { it.binding.recyclerView.adapter!!.itemCount == 1 }) {
            assertEquals(View.VISIBLE, it.binding.clAddress.visibility)
            assertEquals("浙江省杭州市滨江区文一西路1号", it.binding.addressText.text.toString())
            assertEquals("顺丰 SF100", it.binding.statusText.text.toString())
            tap(it.binding.tvLogisticsCopy)
            // Copying puts the tracking number on the system clipboard.
            assertEquals("SF100", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        }
        backend.winners[mobile] = mutableListOf(prize("autumn", 1, prizeType = 1))
        // A prizeType 1 winner drives the view model to step 4, which hides the address block and
        // shows the background image.
        page("autumn", { it.binding.viewModel!!.step.get() == 4 }) {
            assertEquals(View.GONE, it.binding.clAddress.visibility)
            assertEquals(View.VISIBLE, it.binding.backgroundImage.visibility)
        }
    }

    @Test
    fun myOrdersListTheUsersOrdersPagedWithStatusAndPrice() {
        // Twenty-five orders. Price n is 1000 + n and is shown divided by 100, so order 1 with
        // 1001 reads 10.01.
        backend.gifts.orders[mobile] = (1..25).map { mapOf("orderNum" to "O$it", "status" to 50, "statusName" to "已完成", "actualUserPrice" to 1000L + it,
            "locationName" to "西湖", "plateNumber" to "浙A1234$it", "carColor" to "白", "createdTime" to "2025-01-0${it % 9 + 1} 10:00:00") }.toMutableList()
        val host = PageHost("MineFragment")
        host.navigate("MyOrderFragment")
        val orders = host.top<MyOrderFragment>().binding
        // The first page holds 20 rows, and load more brings in the remaining 5.
        waitUntil { orders.rvList.adapter!!.itemCount == 20 }
        host.layout()
        val first = orders.rvList.row(0)
        assertEquals("10.01", first.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("已完成", first.findViewById<TextView>(R.id.tv_order_status).text.toString())
        orders.refreshLayout.autoLoadMore()
        com.zallezo.theflash.mine.waitAdvancing { orders.rvList.adapter!!.itemCount == 25 }
        assertEquals(25, orders.rvList.adapter!!.itemCount)
    }
}
