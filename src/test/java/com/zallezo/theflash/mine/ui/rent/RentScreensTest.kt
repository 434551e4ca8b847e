/*
 * Robolectric tests of the rent screens: the map with nearby posts per tab, the address search,
 * validation and saving on the publish forms, the publish pages after recreation, my posts with
 * details, edit, end and delete, the messages page, and the comment link into the rent news list.
 * setUp starts a backend, initialises the router, grants location permissions, starts the Baidu
 * map and location listener, then logs in; tearDown stops the backend and resets the app-wide
 * live-data flag. Posts and comments are seeded straight into the backend's lists, and screens are
 * opened through a PageHost or a real MainActivity. tap, await and rows drive and read the UI,
 * with tap waiting out the app's click debounce.
 */
package com.zallezo.theflash.mine.ui.rent

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.TextureMapView
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.location.BdLocationListener
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.page
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.ui.AddressSearchFragment
import com.zallezo.theflash.mine.ui.TripLifeFragment
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.widget.PowerDatimeWheelLayout
import com.zallezo.theflash.power.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RentScreensTest {
    /**
     * A getter, so every use reads the current application rather than one captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    /**
     * Set by openMap or by a test itself; the link and recreation tests drive their own activity
     * and never set it, so tap checks before laying it out.
     */
    private lateinit var host: PageHost

    @Before
    fun setUp() {
        backend = startBackend()
        // Permissions are granted before the map and location start, since those need location
        // access.
        RouterInitHelper.initRouter(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET)
        // as the app starts the map and location after the privacy agreement (MainProc, SplashActivity)
        BaiduInitHelper.initBaiduMap(app)
        // The safe call skips registration when the helper holds no location service.
        BaiduInitHelper.locationService?.registerListener(BdLocationListener())
        // Login comes last, after the backend is up, so the session belongs to this test's
        // backend.
        logIn(backend, "13800002222")
    }

    @After
    fun tearDown() {
        backend.stopAndForget()
        AppLiveData.enabledLiveData.value = false // the link's mark outlives the test in the app's singleton
    }

    /** A post by a neighbour (user 99), as the backend keeps it; its lease number. */
    private fun post(type: Int, lat: Double, lon: Double, name: String, publisher: String = "99"): String {
        // Lease numbers follow the list size, so four seeded posts get L1, L2, L3 and L4 in order.
        val leaseNo = "L${backend.rent.leases.size + 1}"
        // Times are fixed a day apart in 2030 and the status is 1; the single item has 2 available
        // and the amount is 1000. The tests later read leaseType, address, logicStatus and
        // leaseAmount back from this map.
        backend.rent.leases.add(mutableMapOf("leaseNo" to leaseNo, "leaseType" to type, "logicStatus" to 1, "startTime" to "2030-01-01 10:00",
            "endTime" to "2030-01-02 10:00", "address" to "$name 家楼下", "publisherId" to publisher, "publisherName" to name,
            "location" to mapOf("lat" to lat, "lon" to lon), "leaseInfo" to mapOf("leaseAmount" to 1000,
                "itemList" to listOf(mapOf("itemName" to "闪电侠 1000", "itemColor" to "黑色", "availableNum" to 2, "requireNum" to 1)))))
        return leaseNo
    }

    /**
     * The fragment type comes from the caller, so a wrong page on top fails at the cast.
     */
    private fun <T : Fragment> top(): T = host.top()


    /**
     * Wall-clock time of each view's last tap, used by tap to space repeat taps on the same view.
     */
    private val lastTaps = HashMap<View, Long>()

    /** A tap a second after the last one; a view tapped again waits out the app's debounce (800 ms of wall time since
     *  its own last tap: the app keeps one record per package, so taps on other views in between need not reset it). */
    private fun tap(view: View) {
        // Advancing the looper a second first lets animations and delayed work from the previous
        // step finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Sleeps until 850 ms after this view's last tap, 50 ms beyond the debounce window; for
        // example, a last tap 300 ms ago means a 550 ms sleep, and anything older clamps to 0.
        lastTaps[view]?.let { Thread.sleep((it + 850 - System.currentTimeMillis()).coerceAtLeast(0)) }
        lastTaps[view] = System.currentTimeMillis()
        // performClick returns false when the view has no click listener, so tapping a dead view
        // fails here.
        assertTrue(view.performClick())
        idle()
        // Re-laying out lets a RecyclerView bind the rows for data the click changed.
        if (::host.isInitialized) host.layout()
    }

    /** Runs the app until [done], which must then hold. */
    private fun await(done: () -> Boolean) {
        // A wait that ends without done holding fails at the next line, at this call, rather than
        // at a later, unrelated assert.
        waitAdvancing(done = done)
        assertTrue(done())
    }

    /**
     * Null when no toast has been shown or its view is not a TextView.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** The rows the list shows for its items, in order (not those still animating away). */
    private fun rows(list: RecyclerView): List<View> {
        // Laying out first makes the list bind children for its current data.
        host.layout()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).bindingAdapterPosition != RecyclerView.NO_POSITION }
    }

    /**
     * Rows without a view of that id are skipped, so a header row adds nothing.
     */
    private fun texts(list: RecyclerView, id: Int) = rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * Starts a fresh host at the trip-life page and taps its rent icon; the cast in top fails
     * unless the map page is then on top.
     */
    private fun openMap(): RentMapFragment {
        host = PageHost("TripLifeFragment")
        tap(host.top<TripLifeFragment>().binding.ivRent)
        return top()
    }

    /**
     * Counts only Marker overlays, not other overlay kinds on the map.
     */
    private fun markers(map: RentMapFragment) = map.binding.mapView.map.overlays.filterIsInstance<Marker>().size

    /**
     * Only a down and an up, 10 ms apart; a negative dx moves the finger left, which the test
     * below uses to move the map east.
     */
    private fun drag(view: TextureMapView, dx: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540f, 1000f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 540f + dx, 1000f, 0))
    }

    /**
     * Four posts are seeded, three near the location with types 1, 2 and 3 and one far east of
     * type 1. Each tab shows only its nearby post of one type, and a drag brings the far one in.
     */
    @Test
    fun theMapShowsThePostsNearTheLocationPerTabAndQueriesAgainWhenMoved() {
        post(1, 39.91, 116.40, "小李")
        post(2, 39.92, 116.41, "小王")
        post(3, 39.90, 116.39, "小张")
        val far = post(1, 39.91, 117.10, "远处") // some 60 km east of the location, beyond the map's reach
        val map = openMap()
        val cards = map.binding.recyclerView

        // The first tab lists only the nearby type-1 post; the far one of the same type stays out.
        await { texts(cards, R.id.rentPublishTitle) == listOf("小李") }
        assertEquals(1, markers(map))
        // Tab 1 shows type 2, tab 2 type 3, then tab 0 again; each switch keeps exactly one marker
        // on the map.
        for ((tab, name) in listOf(1 to "小王", 2 to "小张", 0 to "小李")) {
            tap(rows(map.binding.rentTypeRecycle)[tab])
            await { texts(cards, R.id.rentPublishTitle) == listOf(name) }
            assertEquals(1, markers(map))
        }

        // dragging the map 0.7° east (93,206 px a degree at zoom 17) asks for the posts around the new centre
        drag(map.binding.mapView, -0.7f * 93206)
        await { texts(cards, R.id.rentPublishTitle) == listOf("远处") }

        // The message button of the far post's card opens its messages page, whose first adapter
        // item is that post.
        tap(rows(cards)[0].findViewById(R.id.rentPublishMessage))
        val messages = top<RentLeaveMessageFragment>()
        await { (messages.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
        val card = (messages.binding.recyclerView.adapter as com.zallezo.theflash.mine.adapter.RentLeaveMessageAdapter).data[0]
        assertEquals(far, (card as RentGlobalPublish).leaseNo)
    }

    /** Picks an address as the user does: the location row opens the search, a keyword, the first suggestion. */
    private fun pickAddress(locationRow: TextView, keyword: String) {
        tap(locationRow)
        val search = top<AddressSearchFragment>()
        search.binding.etAddress.setText(keyword)
        // Waits until every suggestion contains the keyword, so a stale list for earlier text is
        // never tapped.
        await { texts(search.binding.addressRecyclerView, R.id.tv_address).let { it.isNotEmpty() && it.all { t -> keyword in t } } }
        tap(rows(search.binding.addressRecyclerView)[0])
    }

    /**
     * Opens the hire form's location search; checks the located city's suggestions, the server's
     * city list and a chosen city's suggestions, then that the pick lands on the form and in the
     * search history.
     */
    @Test
    fun theAddressSearchSuggestsPlacesOfTheCityListsCitiesByLetterAndKeepsHistory() {
        openMap()
        tap(top<RentMapFragment>().binding.tvPublish)
        // The first RentHireFragment among the publish page's children is the one whose location
        // row is used.
        val hire = top<RentPublishFragment>().childFragmentManager.fragments.filterIsInstance<RentHireFragment>().first()
        tap(hire.binding.includeLocation.tvLocation)
        val search = top<AddressSearchFragment>()

        // the located city (the location stand-in's 北京市) limits the suggestions
        await { search.binding.tvCity.text.toString() == "北京市" }
        search.binding.etAddress.setText("区")
        // The keyword matches four district names in the located city, checked in the order below.
        await { texts(search.binding.addressRecyclerView, R.id.tv_address).size == 4 }
        assertEquals(listOf("东城区", "西城区", "朝阳区", "海淀区"), texts(search.binding.addressRecyclerView, R.id.tv_address))

        // the city list, from the server, with its letter bar; a city's suggestions then
        tap(search.binding.tvCity)
        // The server's city list has six entries; the letter bar is shown with it.
        await { texts(search.binding.cityRecyclerView, R.id.tv_address).size == 6 }
        assertEquals(View.VISIBLE, search.binding.sideBar.visibility)
        // The cs_city view inside that city's row is what selects the city.
        tap(rows(search.binding.cityRecyclerView).first { it.findViewById<TextView>(R.id.tv_address)?.text == "上海市" }.findViewById(R.id.cs_city))
        assertEquals("上海市", search.binding.tvCity.text.toString())
        search.binding.etAddress.setText("浦东")
        await { texts(search.binding.addressRecyclerView, R.id.tv_address) == listOf("浦东新区") }
        tap(rows(search.binding.addressRecyclerView)[0])

        // the pick fills the publish form, and the search keeps it in its history
        assertEquals("浦东新区", hire.binding.includeLocation.tvLocation.text.toString())
        // Reopening the search lists the earlier pick first, from its history.
        tap(hire.binding.includeLocation.tvLocation)
        assertEquals("浦东新区", texts(top<AddressSearchFragment>().binding.addressRecyclerView, R.id.tv_address).first())
    }

    /** Sets the form's begin or end time in the time picker: [years] from now, the picker's day and hour otherwise. */
    private fun pickTime(timeRow: View, years: Int) {
        // The latest dialog is the picker this tap opens.
        tap(timeRow)
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<PowerDatimeWheelLayout>(R.id.wheel)
        // Only the year wheel is set; with day and hour left as they are, begin at +1 year and end
        // at +0 years puts the end before the start.
        wheel.dateWheelLayout.yearWheelView.setDefaultValue(Calendar.getInstance().get(Calendar.YEAR) + years)
        tap(dialog.findViewById(R.id.confirm))
    }

    /**
     * Both hire pages and the group page refuse each missing piece with its own toast before
     * saving, and my posts then lists all three saved posts.
     */
    @Test
    fun publishingRefusesEachMissingPieceInTurnThenSavesThePostShownInMyPosts() {
        openMap()
        tap(top<RentMapFragment>().binding.tvPublish)
        val publish = top<RentPublishFragment>()
        val pages = publish.childFragmentManager.fragments
        // Page 0 saves lease type 1 and page 1 saves type 2; both are RentHireFragments, checked
        // in the same order: location, a device, end time, end not before start.
        for ((page, type) in listOf(0 to 1, 1 to 2)) {
            publish.binding.rentViewPager.currentItem = page
            val hire = pages.filterIsInstance<RentHireFragment>()[page]
            val send = hire.binding.tvPublish
            tap(send); assertEquals("请选择位置", toast())
            pickAddress(hire.binding.includeLocation.tvLocation, "东城")
            tap(send); assertEquals("请至少添加一台设备", toast())
            // The device list loads asynchronously and must have rows before one is added.
            await { rows(hire.binding.power.powerRecyclerView).isNotEmpty() }
            tap(rows(hire.binding.power.powerRecyclerView)[0].findViewById(R.id.iv_power_add))
            tap(send); assertEquals("请选择结束时间", toast())
            pickTime(hire.binding.rentTimeSelect.findViewById(R.id.view_begin), 1)
            pickTime(hire.binding.rentTimeSelect.findViewById(R.id.view_end), 0)
            tap(send); assertEquals("结束时间不能早于开始时间", toast())
            pickTime(hire.binding.rentTimeSelect.findViewById(R.id.view_end), 2)
            tap(send)
            await { send.text == "发布成功" }
            // Exactly one saved lease of this type exists, with the address picked in the search.
            assertEquals(listOf("东城区"), backend.rent.leases.filter { it["leaseType"] == type }.map { it["address"] })
        }
        // The group page checks in a different order: a location toast of its own, then the times,
        // and the device last.
        publish.binding.rentViewPager.currentItem = 2
        val group = pages.filterIsInstance<RentGroupFragment>().first()
        val send = group.binding.tvPublish
        tap(send); assertEquals("请开启定位", toast())
        pickAddress(group.binding.includeLocation.tvLocation, "西城")
        tap(send); assertEquals("请选择结束时间", toast())
        pickTime(group.binding.rentTimeView.findViewById(R.id.view_begin), 1)
        pickTime(group.binding.rentTimeView.findViewById(R.id.view_end), 0)
        tap(send); assertEquals("结束时间不能早于开始时间", toast())
        pickTime(group.binding.rentTimeView.findViewById(R.id.view_end), 2)
        tap(send); assertEquals("请至少添加一台设备", toast())
        tap(group.binding.groupPower.ivPowerNeedAdd)
        tap(send)
        await { send.text == "发布成功" }

        // my posts lists the three
        tap(publish.binding.tvPublish)
        val mine = top<RentMyPublishFragment>()
        await { texts(mine.binding.publishRecyclerView, R.id.tv_location).size == 3 }
        // Listed in reverse order of publishing: the group post first, then the two hire posts.
        assertEquals(listOf("西城区", "东城区", "东城区"), texts(mine.binding.publishRecyclerView, R.id.tv_location))
    }

    /**
     * The rent page must still show its price and the lend page must still hide it after
     * recreate() rebuilds the activity and its fragments.
     */
    @Test
    fun thePublishPagesKeepTheirLeaseTypeWhenTheScreenIsRecreated() {
        val controller = org.robolectric.Robolectric.buildActivity(com.zallezo.theflash.MainActivity::class.java).setup()
        controller.get().nav.navigate("RentPublishFragment")
        idle()
        controller.recreate() // a rotation
        idle()
        val publish = controller.get().page<RentPublishFragment>()
        // the rent page shows its price, the lend page has none
        assertEquals(listOf(View.VISIBLE, View.GONE), publish.childFragmentManager.fragments.filterIsInstance<RentHireFragment>().map { it.binding.money.rootLayout.visibility })
    }

    /** Opens my posts as the user does: the main screen's Mine tab, its "my publish" row. */
    private fun openMyPosts(): RentMyPublishFragment {
        // Needs the host on MainFragment; single() fails unless exactly one MineFragment is among
        // its children.
        val main = host.top<com.zallezo.theflash.MainFragment>()
        main.binding.mainBottom.selectedItemId = R.id.main_mine
        host.layout()
        tap(main.childFragmentManager.fragments.filterIsInstance<com.zallezo.theflash.mine.ui.MineFragment>().single().binding.myPublishLayout)
        return top()
    }

    /**
     * Throws when no row shows that location, which makes a missing post fail here.
     */
    private fun row(list: RecyclerView, address: String) = rows(list).first { it.findViewById<TextView>(R.id.tv_location).text == address }

    /**
     * Edits the lend post through its details and checks the saved price; then ends the group
     * post, swipes its row open and deletes it through the confirm dialog.
     */
    @Test
    fun myPostsOpenDetailsWhoseEditIsSavedAndShownAndAnEndedPostIsSwipedAway() {
        // Posts seeded with the logged-in user's id as publisher count as the user's own.
        val me = com.zallezo.theflash.common.utils.UserUtil.getUserIdString()
        val lend = post(1, 39.91, 116.40, "我", me)
        val group = post(3, 39.91, 116.40, "我们", me)
        host = PageHost("MainFragment")
        var list = openMyPosts().binding.publishRecyclerView
        await { texts(list, R.id.tv_location).size == 2 }

        // the lend post's details, its edit form prefilled; a higher rent saved shows in its details opened again
        tap(row(list, "我 家楼下").findViewById(R.id.cl_content))
        val details = top<RentHireDetailFragment>()
        // The seeded amount of 1000 shows as 10, one hundredth of the stored value.
        assertEquals("10", details.binding.money.countText.text.toString())
        tap(details.binding.tvEdit)
        val edit = top<RentHireEditFragment>()
        assertEquals("我 家楼下", edit.binding.includeLocation.tvLocation.text.toString())
        assertEquals("10", edit.binding.money.priceEdit.text.toString())
        // One press of the price-up button, which the reopened details show as 11.
        tap(edit.binding.money.ivPowerPriceAdd)
        tap(edit.binding.tvPublish)
        await { host.top<Fragment>() is com.zallezo.theflash.MainFragment }
        list = openMyPosts().binding.publishRecyclerView
        await { texts(list, R.id.tv_location).size == 2 }
        tap(row(list, "我 家楼下").findViewById(R.id.cl_content))
        assertEquals("11", top<RentHireDetailFragment>().binding.money.countText.text.toString())
        // Going back returns to my posts, which the next part reads again.
        host.nav.popBackStack(); idle()

        // the group post ended from its details, then swiped open and deleted
        list = top<RentMyPublishFragment>().binding.publishRecyclerView
        await { texts(list, R.id.tv_location).size == 2 }
        tap(row(list, "我们 家楼下").findViewById(R.id.cl_content))
        val groupDetails = top<RentGroupDetailFragment>()
        // Begin 2030-01-01 10:00 and end 2030-01-02 10:00 give the 24 hours shown.
        assertEquals("24时", groupDetails.binding.rentTimeSelect.findViewById<TextView>(R.id.tv_days).text.toString()) // the post's duration
        tap(groupDetails.binding.tvEnd)
        await { host.top<Fragment>() is RentMyPublishFragment }
        // Ending the post changes its status from the seeded 1 to 2 in the backend.
        assertEquals(2, backend.rent.leases.first { it["leaseNo"] == group }["logicStatus"])
        list = top<RentMyPublishFragment>().binding.publishRecyclerView
        await { rows(list).any { it.findViewById<TextView>(R.id.tv_status).text == "已结束" } }
        val ended = row(list, "我们 家楼下")
        // A 200 px drag to the left, from x 900 to 700 through two moves, then release.
        ended.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900f, 50f, 0))
        for (x in listOf(800f, 700f)) ended.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 50f, 0))
        ended.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 700f, 50f, 0))
        // The row scrolls exactly the delete button's width, which reveals the button in full.
        assertEquals(ended.findViewById<View>(R.id.right_delete).width, ended.scrollX) // the delete button shows
        tap(ended.findViewById(R.id.right_delete))
        tap(dialogView(R.id.tvConfirm))
        await { texts(list, R.id.tv_location) == listOf("我 家楼下") }
        // Only the lend post's lease is left in the backend.
        assertEquals(listOf(lend), backend.rent.leases.map { it["leaseNo"] })
        tap(row(list, "我 家楼下").findViewById(R.id.cl_content))
        assertTrue(host.top<Fragment>() is RentHireDetailFragment)
    }

    /**
     * Typing after a lone 0 in the price field keeps every digit, and the saved amount is 123 ×
     * 100 = 12300, on the same hundredths scale as the display.
     */
    @Test
    fun aRentTypedAfterTheZeroInItsFieldIsSavedWithAllItsDigits() {
        val lend = post(1, 39.91, 116.40, "我", com.zallezo.theflash.common.utils.UserUtil.getUserIdString())
        host = PageHost("MainFragment")
        val list = openMyPosts().binding.publishRecyclerView
        await { texts(list, R.id.tv_location).size == 1 }
        tap(row(list, "我 家楼下").findViewById(R.id.cl_content))
        tap(top<RentHireDetailFragment>().binding.tvEdit)
        val edit = top<RentHireEditFragment>()
        val price = edit.binding.money.priceEdit
        price.setText("0")
        price.append("123")
        // The leading 0 is dropped once digits follow it.
        assertEquals("123", price.text.toString())
        tap(edit.binding.tvPublish)
        await { host.top<Fragment>() is com.zallezo.theflash.MainFragment }
        val leaseInfo = backend.rent.leases.first { it["leaseNo"] == lend }["leaseInfo"] as Map<*, *>
        assertEquals(12300L, (leaseInfo["leaseAmount"] as Number).toLong())
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * Seeds a top-level comment: parentId and replyId are 0, commentType is 1, and the commenter
     * is not the publisher.
     */
    private fun comment(id: Int, leaseNo: String, user: String, name: String, content: String) = backend.rent.comments.add(mutableMapOf(
        "id" to id, "bizNo" to leaseNo, "bizType" to 1, "userId" to user, "username" to name, "content" to content, "commentType" to 1,
        "parentId" to 0, "replyId" to 0, "isPublisher" to false, "createdTime" to "2030-01-01 10:00", "timeTip" to "刚刚"))

    /** The texts of the views with [id] in [view]'s tree (a comment row holds its replies' rows too). */
    private fun textsIn(view: View, id: Int): List<String> = (if (view.id == id) listOf((view as TextView).text.toString()) else emptyList()) +
        ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsIn(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Matches by substring across each row's whole tree, so text in nested reply rows counts too.
     */
    private fun shows(list: RecyclerView, text: String) = rows(list).flatMap { textsIn(it, R.id.tv_leave_message) }.any { text in it }

    private fun send(text: String) {
        (ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_rent_message)).text = text
        Thread.sleep(900) // the send button drops a second tap within 800 ms of wall time
        // Sent through tap, which also spaces taps on the send button by its own record.
        tap(dialogView(R.id.tv_rent_send))
    }

    /**
     * Checks the messages page's post card and an existing comment, then a new message, a reply
     * nested under that comment, deleting the user's own message, and dialling the poster.
     */
    @Test
    fun theMessagesPageShowsThePostAndCommentsTakesNewOnesAndRepliesDeletesOwnAndCallsThePoster() {
        val leaseNo = post(1, 39.91, 116.40, "小李")
        comment(100, leaseNo, "99", "小李", "有电可借")
        host = PageHost("TripLifeFragment")
        // The page takes its lease number and lease type from the arguments bundle.
        host.navigate("RentLeaveMessageFragment", Bundle().apply { putString("leaseNo", leaseNo); putInt("leaseType", 1) })
        val page = top<RentLeaveMessageFragment>()
        val list = page.binding.recyclerView
        await { shows(list, "有电可借") }
        assertEquals(listOf("小李"), texts(list, R.id.tv_rent_title))
        assertEquals(listOf("黑色2台"), texts(list, R.id.tv_label_one)) // the post's one colour with its stock

        tap(page.binding.rentPublishMessage)
        send("我想借一台")
        await { shows(list, "我想借一台") }
        // Tapping the existing comment's row starts a reply to it in the message dialog.
        tap(rows(list).first { it.findViewById<TextView>(R.id.tv_leave_message)?.text?.contains("有电可借") == true }.findViewById(R.id.view_click))
        send("明天可以吗")
        // the reply joins the comment's reply list (its nested rows)
        await { (list.adapter as com.zallezo.theflash.mine.adapter.RentLeaveMessageAdapter).data
            .filterIsInstance<com.zallezo.theflash.mine.bean.RentMessage>().first { it.id == 100 }.subComments().any { it.content == "明天可以吗" } }
        // The stored reply's parentId is the id of the comment it answers, 100.
        assertEquals(100, backend.rent.comments.first { it["content"] == "明天可以吗" }["parentId"])

        val mine = rows(list).first { it.findViewById<TextView>(R.id.tv_leave_message)?.text?.contains("我想借一台") == true }
        // A long press on the user's own message opens the options dialog as a child fragment.
        mine.findViewById<View>(R.id.view_click).performLongClick()
        idle()
        val options = page.childFragmentManager.fragments.filterIsInstance<com.zallezo.theflash.mine.ui.dialog.RentReplayMessageDialog>().first()
        tap(options.binding.tvRentDelete)
        tap(dialogView(R.id.tvConfirm))
        await { !shows(list, "我想借一台") }
        assertTrue(backend.rent.comments.none { it["content"] == "我想借一台" })

        tap(page.binding.rentPublishRent)
        await { shadowOf(host.activity).peekNextStartedActivity() != null }
        val dial = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the backend's only privacy number.
        assertEquals("tel:" + backend.rent.privacyNumbers.values.single(), dial.data.toString())
    }

    /**
     * A view intent with the rent comment link starts MainActivity on the rent news list, where
     * each comment is labelled with its post's type; tapping one comment opens that post's
     * messages page.
     */
    @Test
    fun theRentCommentLinkOpensTheMessagesTabsRentPageWhoseCommentOpensThePostsMessages() {
        val leaseNo = post(1, 39.91, 116.40, "我", com.zallezo.theflash.common.utils.UserUtil.getUserIdString())
        comment(7, leaseNo, "99", "小李", "还能借吗")
        comment(8, post(3, 39.92, 116.41, "我", com.zallezo.theflash.common.utils.UserUtil.getUserIdString()), "98", "小王", "算我一个")
        val main = org.robolectric.Robolectric.buildActivity(com.zallezo.theflash.MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("raldeno://message/comment/rent"))).setup().get()
        // Looks one level into each fragment's children, since the news list is nested inside a
        // tab.
        val rentPage = { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<com.zallezo.theflash.mine.ui.MineRentNewsFragment>().firstOrNull() }
        val screen = main.window.decorView
        // Measures and lays out the whole window at 1080 × 2340, so fragments added since the last
        // pass get views with sizes.
        val layout = {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 2340)
        }
        // More than one item means both seeded comments have loaded.
        await { layout(); (rentPage()?.binding?.rvNews?.adapter?.itemCount ?: 0) > 1 }
        val news = rentPage()!!.binding.rvNews
        // The list is laid out again with at most 2000 px of height, so its first two rows exist
        // as children.
        news.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        news.layout(0, 0, 1080, news.measuredHeight)
        // each comment is labelled with its post's type: the group post's (newest) first
        assertEquals(listOf("组团", "求租"), listOf(0, 1).map { news.getChildAt(it).findViewById<TextView>(R.id.tvNewsType).text.toString() })
        // The second row belongs to the comment on the type-1 post.
        tap(news.getChildAt(1).findViewById(R.id.content_layout))
        val nav = main.nav
        assertEquals("RentLeaveMessageFragment", nav.currentDestination?.label)
        // Three or more items are expected on the messages page, which is found among the nested
        // child fragments.
        await { layout(); main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RentLeaveMessageFragment>().firstOrNull()?.let { it.binding.recyclerView.adapter!!.itemCount >= 3 } == true }
    }
}
