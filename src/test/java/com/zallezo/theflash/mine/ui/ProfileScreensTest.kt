/*
 * Covers the profile pages reached from the Mine tab: personal info, the nickname page, account
 * cancellation and the black list. setUp starts the backend, initialises the router, signs in one
 * fixed mobile and sets the authorization flag in SpUtil before any page opens. Most tests build a
 * PageHost, tap rows and dialogs, then read the backend's users or profile maps to see what the
 * pages sent. The helpers share steps. mineTab waits for the signed-in user to load, row lays the
 * host out before fetching a list row, and pickAvatarFromAlbum drives the avatar sheet up to the
 * album result.
 */
package com.zallezo.theflash.mine.ui

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zallezo.backend.Backend
import com.zallezo.backend.ProfilePaths
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.constants.MMKV_KEY
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.init.NetworkInitHelper
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.ui.dialog.EditDevicesNameDialog
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.waitUntil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.page
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.MainActivity
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.mine.widget.SelectAvatarDialog
import com.zallezo.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import javax.imageio.ImageIO

/** The profile pages reached from the Mine tab, account safety and privacy, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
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

    /** The Mine tab with the signed-in user loaded. */
    private fun mineTab(): PageHost {
        val host = PageHost("MineFragment")
        // tvAccount stays empty until the user's profile has arrived, so tests that start here see
        // loaded data.
        waitUntil { host.top<MineFragment>().binding.tvAccount.text.isNotEmpty() }
        return host
    }

    private fun row(host: PageHost, list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        // A RecyclerView binds view holders only during layout. Without this call
        // findViewHolderForAdapterPosition returns null and the !! throws.
        host.layout()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens personal info from the Mine tab and picks a new avatar picture from the album. */
    private fun pickAvatarFromAlbum(host: PageHost): MineInfoFragment {
        host.top<MineFragment>().binding.ivAvatar.performClick()
        idle()
        val page = host.top<MineInfoFragment>()
        row(host, page.binding.rvList, 0).performClick()
        idle()
        val sheet = page.childFragmentManager.findFragmentByTag("select_avatar") as SelectAvatarDialog
        tap(sheet.getContentView()!!.findViewById(R.id.tv_from_album))
        // The album pick shows up as an activity started for result with ACTION_GET_CONTENT, and
        // the test answers that same intent.
        val album = shadowOf(host.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, album.action)
        val picked = File(app.cacheDir, "picked.jpg")
        // A real 60 by 40 JPEG is written to the app's cache directory, so the upload reads a
        // non-empty file from the returned URI.
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", picked)
        shadowOf(host.activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        return page
    }

    /**
     * Gathers the text of every TextView under the view, depth first, so a dialog or row can be
     * checked for strings without knowing its ids. Views that are not text add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun personalInfoChangesTheAvatarFromTheAlbumTheNicknameAndTheSignature() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val host = mineTab()
        val page = pickAvatarFromAlbum(host)
        // The avatar counts as changed only once the live user data holds a file: URI. The backend
        // must store that same value, and it must point at a non-empty file.
        waitUntil { AppLiveData.mineUserLiveData.value?.avatar?.startsWith("file:") == true }
        val avatar = backend.users[mobile]!!["avatar"] as String
        assertEquals(avatar, AppLiveData.mineUserLiveData.value!!.avatar)
        assertTrue(File(URI(avatar)).length() > 0)

        row(host, page.binding.rvList, 1).performClick()
        idle()
        // The nickname dialog sits in the activity's fragment manager, while the signature dialog
        // sits in the page's child manager, each under its own tag.
        val name = host.activity.supportFragmentManager.findFragmentByTag("editDeviceName") as EditDevicesNameDialog
        assertFalse(name.binding.tvConfirm.isEnabled) // an empty nickname can't be saved
        name.binding.phoneEdit.setText("闪电侠")
        tap(name.binding.tvConfirm)
        waitUntil { row(host, page.binding.rvList, 1).texts().contains("闪电侠") }
        assertEquals("闪电侠", backend.users[mobile]!!["username"])

        row(host, page.binding.rvList, 2).performClick()
        idle()
        val sign = page.childFragmentManager.findFragmentByTag("signature") as EditDevicesNameDialog
        sign.binding.phoneEdit.setText("今天也满电")
        tap(sign.binding.tvConfirm)
        waitUntil { row(host, page.binding.rvList, 2).texts().contains("今天也满电") }
        assertEquals("今天也满电", backend.users[mobile]!!["sign"])
    }

    @Test
    fun anAvatarUploadThatReturnsNoFileKeepsTheCurrentAvatar() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        backend.users[mobile]!!["avatar"] = "file:/kept.png"
        var uploaded = false
        // The upload route is replaced so it returns an empty list and records that it was called.
        backend.route("POST", "lightning-service/file/uploadMulti", true) { uploaded = true; emptyList<Any>() }
        val page = pickAvatarFromAlbum(mineTab())

        // Waiting for both the call and the loading dialog's removal means the reply has been
        // handled, so the kept avatar is a final state rather than a pending one.
        waitUntil { uploaded && page.mLoadingDlg?.isAdded != true }
        assertEquals("file:/kept.png", backend.users[mobile]!!["avatar"])
    }

    @Test
    fun theAvatarSheetClosesWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().nav.navigate("MineInfoFragment")
        idle()
        fun page() = controller.get().page<MineInfoFragment>()
        rows(page().binding.rvList)[0].performClick()
        idle()
        assertTrue(page().childFragmentManager.findFragmentByTag("select_avatar") is SelectAvatarDialog)

        controller.recreate() // a rotation
        idle()
        // After the activity is recreated, the avatar sheet must not come back with the page.
        assertTrue(page().childFragmentManager.findFragmentByTag("select_avatar") == null)
    }

    @Test
    fun theNicknamePageSavesOnlyAChangedNameAndGoesBack() {
        val host = mineTab()
        host.navigate("MineEditNameFragment")
        val page = host.top<MineEditNameFragment>()
        val save = page.binding.tbTitle.getRightText()!!
        assertFalse(save.isEnabled)
        // The same text as the stored name, here the mobile, must keep save disabled; only a real
        // change enables it.
        page.binding.etInput.setText(mobile) // the stored name
        assertFalse(save.isEnabled)

        page.binding.etInput.setText("新名字")
        assertTrue(save.isEnabled)
        save.performClick()
        // Saving goes back to the Mine tab, whose account text shows the new name once the user
        // data refreshes.
        waitUntil { host.nav.currentDestination?.label == "MineFragment" }
        assertEquals("新名字", backend.users[mobile]!!["username"])
        waitUntil { host.top<MineFragment>().binding.tvAccount.text.toString() == "新名字" }
        assertEquals("新名字", host.top<MineFragment>().binding.tvAccount.text.toString())
    }

    @Test
    fun cancellingTheAccountIsRefusedWithAnOpenOrderAndOtherwiseRemovesItAndSignsOut() {
        NetworkInitHelper.initNetwork("1002", "1.0.1") // an app that checks for open orders first
        // An unpaid order for this mobile makes the cancellation be refused.
        backend.profile.openOrders[mobile] = ProfilePaths.Order("O-1001", paid = false)
        var expired = false
        AppLiveData.tokenExpiredLiveData.observeForever { expired = it }
        val host = PageHost("MineAccountSafeFragment")
        tap(host.top<MineAccountSafeFragment>().binding.tvLogout)
        val page = host.top<MineAccountLogoutFragment>()

        tap(page.binding.tvLogout)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = ShadowDialog.getLatestDialog()
        // The refusal dialog is recognised by its texts, gathered from its decor view.
        assertTrue(refused.window!!.decorView.texts().containsAll(listOf("注销失败", "您有未支付的订单，暂不能注销", "去支付")))
        refused.dismiss()

        backend.profile.openOrders.remove(mobile)
        tap(page.binding.tvLogout)
        // The confirmation dialog is told apart from the dismissed refusal by identity.
        waitUntil { ShadowDialog.getLatestDialog() != refused }
        tap(ShadowDialog.getLatestDialog().findViewById(com.zallezo.theflash.common.R.id.tvConfirm))
        // Confirming ends in the token-expired signal, after which the session is cleared and the
        // backend no longer holds the user.
        waitUntil { expired }
        assertFalse(UserUtil.isLogin())
        assertNull(backend.users[mobile])
    }

    @Test
    fun theBlackListRemovesAConfirmedRowRefreshesAndLoadsMore() {
        // Blocks 25 names numbered 0 to 24; the list shows the newest first, 20 to a page.
        repeat(25) { backend.profile.block(mobile, "用户$it") }
        val host = PageHost("MinePrivacyFragment")
        tap(host.top<MinePrivacyFragment>().binding.tvBlacklistManage)
        val page = host.top<MineBlackListFragment>()
        waitAdvancing { page.blackListAdapter.data.size == 20 }
        assertEquals("用户24", page.blackListAdapter.data[0].blackName)

        tap(row(host, page.binding.rvBlacklist, 0).findViewById(R.id.tv_remove))
        tap(ShadowDialog.getLatestDialog().findViewById(com.zallezo.theflash.common.R.id.tvConfirm))
        // Removing the first row leaves 19 shown and 24 stored, none of them the removed name.
        waitUntil { page.blackListAdapter.data.size == 19 }
        assertEquals(24, backend.profile.blackLists[mobile]!!.size)
        assertFalse(backend.profile.blackLists[mobile]!!.any { it["blackName"] == "用户24" })

        waitAdvancing { page.binding.srlLayout.autoRefresh() } // a pull, once the list is at rest
        // The refresh reloads the first page: 20 rows, now starting from the next newest name.
        waitAdvancing { page.blackListAdapter.data.size == 20 }
        assertEquals("用户23", page.blackListAdapter.data[0].blackName)
        waitAdvancing { page.binding.srlLayout.autoLoadMore() } // once the refresh has settled
        // Loading more appends the remaining 4, for 24 in all.
        waitAdvancing { page.blackListAdapter.data.size == 24 }
        assertEquals(24, page.blackListAdapter.data.size)
    }
}
