/*
 * Drives a logged-in user from the trip-life list into a video article's detail page on
 * Robolectric, then checks four things: the player's source and cover, the mute toggle, the like
 * sent by a double tap, and the blacklist request sent from the report dialog that a long press
 * opens. Each test gets a fresh backend from setUp, with stored user info cleared and the router
 * initialised, and tearDown stops that backend. The find helper walks the view tree depth-first to
 * reach widgets nested inside the player. The tap helper sends a down/up pair at a chosen uptime,
 * so consecutive taps can be spaced exactly.
 */
package com.zallezo.theflash.mine.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.mine.widget.player.PrepareView
import com.zallezo.theflash.mine.widget.player.VideoController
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.BaseVideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class VideoDetailsFragmentTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so seeded articles, likes and blacklists
     * never carry from one test to another.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // The backend must run before the test logs in; clearing the user info keeps a login
        // stored by an earlier test from leaking in.
        backend = startBackend()
        UserUtil.clearUserInfo()
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stopAndForget()

    /**
     * Pre-order search: a matching view is returned itself, otherwise the first match among its
     * children in child order; a non-matching leaf, or a tree with no match, gives null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    /**
     * The caller fixes the event time, so two calls can be spaced by a chosen gap; the up comes 50
     * ms after the down, both at (10, 10).
     */
    private fun tap(view: View, at: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun aVideoPlaysWithItsCoverMutesLikesOnDoubleTapAndOffersReportOnALongPress() {
        backend.articles += post("V1", bizType = 1)
        // The shadow media player only prepares sources it has media info for; this one gets a
        // 60,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/V1.mp4"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        logIn(backend, "13800000000")
        val host = PageHost("TripLifeFragment")
        val tab = host.top<TripLifeFragment>()
        waitAdvancing { tab.binding.mArticleRecyclerView.adapter!!.itemCount == 1 }
        rows(tab.binding.mArticleRecyclerView)[0].findViewById<View>(R.id.articleLayout).performClick()
        // The safe cast is needed because the list fragment stays on top until navigation
        // finishes; the page counts as ready once its article bean is loaded.
        waitAdvancing { (host.top<Fragment>() as? VideoDetailsFragment)?.articleDetailBean != null }
        val page = host.top<VideoDetailsFragment>()
        host.layout()

        val player = page.binding.videoPlayer
        // The player keeps its URL in the private BaseVideoView field mUrl, so it is read by
        // reflection.
        assertEquals("http://127.0.0.1:9/V1.mp4", BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player))
        // Glide stores its request target as a tag on the thumb view, and that target's text
        // includes the model URL; this checks that the cover shows the post's image.
        val cover = find(player, PrepareView::class.java)!!.findViewById<View>(R.id.thumb).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(cover.toString().contains("model=http://127.0.0.1:9/V1.jpg"))
        assertEquals("出行 V1", page.binding.countText.text.toString())

        page.binding.ivSound.performClick()
        assertTrue(player.isMute)

        val controller = find(player, VideoController::class.java)!!
        // Taps are timed from uptime, the clock the main looper runs on, so the gestures line up
        // with queued messages.
        val now = SystemClock.uptimeMillis()
        tap(controller, now)
        tap(controller, now + 100)
        // The like reaches the backend asynchronously; once the backend has stored it, the count
        // text and the selected state of the like button are checked.
        waitAdvancing { backend.tripLife.likes["V1"].orEmpty().isNotEmpty() }
        assertEquals("6", page.binding.timeText.text.toString())
        assertTrue(page.binding.articleLike.isSelected)

        // Advancing the paused looper by a second runs every delayed message left by the taps
        // before the long press begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        longPress(controller)
        // The report dialog is looked up by its tag among the page's child fragments; its
        // blacklist option sends the request checked below.
        page.childFragmentManager.findFragmentByTag("ReportDialog")!!.requireView().findViewById<View>(R.id.tv_report_black).performClick()
        waitAdvancing { backend.profile.blackLists["13800000000"].orEmpty().isNotEmpty() }
        assertEquals(3, backend.profile.blackLists["13800000000"]!![0]["blackType"])
        assertEquals("7", backend.profile.blackLists["13800000000"]!![0]["blackId"])
    }
}
