/*
 * Tests the trip-life article page: its text and like button, posting, replying to and deleting
 * comments, loading more replies, the long-press option and report sheets, sharing, deep links,
 * and the link from the trip messages page. The top-level helpers build a post map in the shape
 * the backend keeps, and lay out lists or hold a press so rows and long-click callbacks exist
 * under Robolectric. setUp starts the backend, clears the user, sets up the router and adds post
 * A1, so any test that needs a signed-in user calls logIn itself. Pages are opened through
 * PageHost or MainActivity and awaited until their first rows are in.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.theflash.common.init.UmengInitHelper
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.MainActivity
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.adapter.TripLeaveMessageAdapter
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.page
import com.zallezo.theflash.mine.ui.dialog.RentReplayMessageDialog
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.power.R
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A trip-life post as the backend keeps it: an article (bizType 2) by author 7 with one image, 5 likes. */
fun post(bizId: String, bizType: Int = 2) = mapOf("bizId" to bizId, "bizType" to bizType, "bizTitle" to "出行 $bizId", "bizAuthor" to 7,
    "bizAuthorPic" to "", "bizAuthorName" to "Voltie", "bizShowHeight" to 400, "bizShowWidth" to 300, "bizShow" to "http://127.0.0.1:9/$bizId.jpg",
    "bizLikes" to 5, "bizLike" to false, "shareUrl" to "", "bizBanner" to 1, "bizContent" to "露营一夜，电站满电", "createdTime" to "2024-05-01 08:00:00",
    "videoUrl" to "", "urls" to listOf(mapOf("url" to "http://127.0.0.1:9/$bizId.mp4", "imageHeight" to 400, "imageWidth" to 300)))

/** The rows a list shows, laid out at a phone's width. */
fun rows(list: RecyclerView): List<View> {
    // AT_MOST 6000 lets the list grow until every row fits. The list has child views only for rows
    // it has laid out.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** A finger held on [view] long enough for a long press. */
fun longPress(view: View) {
    // Down and up share one downTime. The 800 ms of looper time between them passes the platform's
    // long-press timeout, so the long click fires before the up.
    val down = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
    // Idling runs whatever the long press and the release posted, such as showing a sheet.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ArticleDetailsFragmentTest {
    private lateinit var backend: Backend
    private val mobile = "13800000000"

    @Before
    fun setUp() {
        backend = startBackend()
        UserUtil.clearUserInfo()
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
        // A1 is added to the backend's articles, and the tests open it by this bizId.
        backend.articles += post("A1")
    }

    @After
    fun tearDown() = backend.stopAndForget()

    /** The page on top once its article, comment count and first comments (or the empty row) are in. */
    private fun loaded(host: PageHost): ArticleDetailsFragment {
        // The list holds at least three items once the article, the comment-count row and a
        // comment or the empty row are in. Every step is null-tolerant because the page may not be
        // on top yet.
        waitAdvancing { (host.top<Fragment>() as? ArticleDetailsFragment)?.binding?.rvContent?.adapter.let { (it?.itemCount ?: 0) >= 3 } }
        val page = host.top<ArticleDetailsFragment>()
        // Layout after loading, so rows() finds the newly filled list laid out.
        host.layout()
        return page
    }

    /**
     * Opens the page by route name with a bizid argument, the way other screens navigate to it.
     */
    private fun open() = PageHost("MineFragment").let { it.navigate("ArticleDetailsFragment", Bundle().apply { putString("bizid", "A1") }); loaded(it) }

    /**
     * Only comment rows carry a view_click view, so the article and count rows are left out.
     */
    private fun comments(page: ArticleDetailsFragment) = rows(page.binding.rvContent).filter { it.findViewById<View>(R.id.view_click) != null }

    /**
     * Reads the adapter's data rather than the views, so comments not yet laid out still count.
     */
    private fun shown(page: ArticleDetailsFragment) = (page.binding.rvContent.adapter as TripLeaveMessageAdapter).data.filterIsInstance<RentMessage>().map { it.content }

    /** Lets the app's tap debounce (by wall clock) pass before the same view is tapped again. */
    private fun settle() {
        // The sleep moves the wall clock that the debounce reads. idleFor moves only the looper
        // clock and runs what the tap posted, such as the reply dialog.
        Thread.sleep(900)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun send(text: String) {
        settle()
        // Types into the latest dialog, so it must follow the tap that opened the reply box.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_rent_message).setText(text)
        dialog.findViewById<View>(R.id.tv_rent_send).performClick()
    }

    @Test
    fun anArticleTappedOnTheTripLifeTabShowsItsTextAndItsLikeFollowsOnTheCard() {
        logIn(backend, mobile)
        val host = PageHost("TripLifeFragment")
        val tab = host.top<TripLifeFragment>()
        waitAdvancing { tab.binding.mArticleRecyclerView.adapter!!.itemCount == 1 }
        rows(tab.binding.mArticleRecyclerView)[0].findViewById<View>(R.id.articleLayout).performClick()
        val page = loaded(host)

        val article = rows(page.binding.rvContent)[0]
        assertEquals("出行 A1", article.findViewById<TextView>(R.id.articleTitle).text.toString())
        assertEquals("露营一夜，电站满电", article.findViewById<TextView>(R.id.articleContent).text.toString())
        val likes = article.findViewById<TextView>(R.id.articleLikeNum)
        article.findViewById<View>(R.id.articleLikeContainer).performClick()
        // Each click toggles the like, and the backend's like set for A1 is awaited each time. The
        // count on screen goes 5, 6, 5, and the third click leaves it liked for the check after
        // going back.
        waitAdvancing { backend.tripLife.likes["A1"].orEmpty().contains(mobile) }
        assertEquals("6", likes.text.toString())
        article.findViewById<View>(R.id.articleLikeContainer).performClick()
        waitAdvancing { backend.tripLife.likes["A1"].isNullOrEmpty() }
        assertEquals("5", likes.text.toString())
        article.findViewById<View>(R.id.articleLikeContainer).performClick()
        waitAdvancing { backend.tripLife.likes["A1"].orEmpty().contains(mobile) }

        host.nav.navigateUp()
        host.layout()
        // Back on the tab, the card must show the count 6 and the like icon selected.
        val card = rows(host.top<TripLifeFragment>().binding.mArticleRecyclerView)[0]
        assertEquals("6", card.findViewById<TextView>(R.id.articleLikeNum).text.toString())
        assertTrue(card.findViewById<View>(R.id.articleLike).isSelected)
    }

    @Test
    fun commentsArePostedRepliedToDeletedAndTheirRepliesLoadMore() {
        logIn(backend, mobile)
        // Twelve comments: id 100 is the top-level one with parentId 0, and ids 101 to 111 are its
        // eleven replies. Only comment 100 appears in shown(), and its row starts with two replies
        // visible.
        backend.tripLife.comments += (0..11).map { mutableMapOf<String, Any?>("id" to 100 + it, "bizNo" to "A1", "bizType" to 4, "userId" to "99",
            "username" to "Voltie", "content" to "回复 $it", "parentId" to if (it == 0) 0 else 100) }
        val page = open()
        assertEquals(listOf("回复 0"), shown(page))

        page.binding.rentPublishMessage.performClick()
        send("第一条")
        waitAdvancing { comments(page).size == 2 }
        page.binding.rentPublishMessage.performClick()
        send("第二条")
        waitAdvancing { comments(page).size == 3 }
        // New comments go to the top of the list. The backend stores them under userId "1", the id
        // it gave the signed-in user.
        assertEquals(listOf("第二条", "第一条", "回复 0"), shown(page))
        assertEquals(listOf("第一条", "第二条"), backend.tripLife.comments.filter { it["userId"] == "1" }.map { it["content"] })

        // The last row is comment 100, so the reply posted from it gets parentId 100.
        comments(page).last().findViewById<View>(R.id.view_click).performClick()
        send("同感")
        waitAdvancing { backend.tripLife.comments.any { it["content"] == "同感" } }
        assertEquals(100, backend.tripLife.comments.first { it["content"] == "同感" }["parentId"])

        // Long-pressing the newest comment, the user's own, opens its options. Delete and then
        // confirm remove it from both the page and the backend.
        comments(page)[0].findViewById<View>(R.id.view_click).performLongClick()
        waitAdvancing { page.childFragmentManager.fragments.any { it is RentReplayMessageDialog } }
        page.childFragmentManager.fragments.first { it is RentReplayMessageDialog }.requireView().findViewById<View>(R.id.tv_rent_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitAdvancing { shown(page).size == 2 }
        assertEquals(listOf("第一条", "回复 0"), shown(page))
        assertTrue(backend.tripLife.comments.none { it["content"] == "第二条" })

        // Counts the replies shown under comment 100: 2 at first, 11 after the first expand, and
        // all 12 (including the reply just posted) after the second.
        val replies = { comments(page).last().findViewById<RecyclerView>(R.id.rv_leave_replay).adapter!!.itemCount }
        assertEquals(2, replies())
        comments(page).last().findViewById<View>(R.id.tv_expand_message).performClick()
        waitAdvancing { replies() == 11 }
        // settle lets the tap debounce pass, so the second tap on the same expand view is not
        // ignored.
        settle()
        comments(page).last().findViewById<View>(R.id.tv_expand_message).performClick()
        waitAdvancing { replies() == 12 }
        assertEquals(12, replies())
    }

    @Test
    fun aLongPressOnACommentOpensItsOptionsWithoutTheReplyBox() {
        logIn(backend, mobile)
        backend.tripLife.comments += mutableMapOf<String, Any?>("id" to 100, "bizNo" to "A1", "bizType" to 4, "userId" to "99",
            "username" to "Voltie", "content" to "回复 0", "parentId" to 0)
        val page = open()

        longPress(comments(page)[0].findViewById(R.id.view_click))
        waitAdvancing { page.childFragmentManager.fragments.any { it is RentReplayMessageDialog } }
        // The option sheet opens, but no showing dialog holds the reply input, so the long press
        // did not also fire the tap that opens the reply box.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.et_rent_message) != null })
    }

    @Test
    fun theOptionAndReportSheetsCloseWhenTheScreenIsRecreated() {
        logIn(backend, mobile)
        backend.tripLife.comments += mutableMapOf<String, Any?>("id" to 100, "bizNo" to "A1", "bizType" to 4, "userId" to "99",
            "username" to "Voltie", "content" to "回复 0", "parentId" to 0)
        // The share-article deep link opens the page inside MainActivity, which the controller can
        // recreate.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("raldeno://share/article?bizType=2&bizId=A1"))).setup()
        fun page() = controller.get().page<ArticleDetailsFragment>()
        waitAdvancing { (page().binding.rvContent.adapter?.itemCount ?: 0) >= 3 }
        comments(page())[0].findViewById<View>(R.id.view_click).performLongClick()
        waitAdvancing { page().childFragmentManager.fragments.any { it is RentReplayMessageDialog } }
        assertTrue(page().childFragmentManager.fragments.any { it is RentReplayMessageDialog })

        controller.recreate() // a rotation
        // After recreation the option sheet is gone. Below, the report sheet opened from the image
        // must go the same way.
        waitAdvancing { page().childFragmentManager.fragments.none { it is RentReplayMessageDialog } }
        assertTrue(page().childFragmentManager.fragments.none { it is RentReplayMessageDialog })

        waitAdvancing { (page().binding.rvContent.adapter?.itemCount ?: 0) >= 3 }
        // The pager's first child is a RecyclerView, and its first child is the first image; a
        // long press on it adds the ReportDialog.
        longPress((rows(page().binding.rvContent)[0].findViewById<ViewPager2>(R.id.imgViewpager).getChildAt(0) as RecyclerView).getChildAt(0))
        assertTrue(page().childFragmentManager.findFragmentByTag("ReportDialog") != null)
        controller.recreate()
        waitAdvancing { page().childFragmentManager.findFragmentByTag("ReportDialog") == null }
        assertTrue(page().childFragmentManager.findFragmentByTag("ReportDialog") == null)
    }

    @Test
    fun shareHandsTheArticleLinkToWeChat() {
        val app = RuntimeEnvironment.getApplication()
        val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        // Installs a package with an activity that takes text/plain sends, so the share target can
        // be resolved.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = weChat.packageName })
        shadowOf(app.packageManager).addActivityIfNotPresent(weChat)
        shadowOf(app.packageManager).addIntentFilterForActivity(weChat, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        UmengInitHelper.initUmeng(app) // as MainProc does once the privacy terms are agreed
        val page = open()

        page.binding.ivShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_weixin).performClick()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", sent.`package`)
        // The intent goes to that package, and its text carries the article's detail path ending
        // in the bizId.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("life/detail/A1"))
    }

    @Test
    fun aLongPressOnTheImageReportsOrBlocksThePostAndItsAuthorLeavesTheFeed() {
        logIn(backend, mobile)
        backend.articles += post("A2")
        val page = open()
        val pager = rows(page.binding.rvContent)[0].findViewById<ViewPager2>(R.id.imgViewpager).getChildAt(0) as RecyclerView

        // The not-interested option blacklists A1 for this mobile, leaving only A2 in the
        // backend's feed. Blocking then adds the author too, and since A2 has the same author 7,
        // the feed ends empty.
        longPress(pager.getChildAt(0))
        (page.childFragmentManager.findFragmentByTag("ReportDialog")!!.view!!).findViewById<View>(R.id.tv_report_interest).performClick()
        waitAdvancing { backend.profile.blackLists[mobile].orEmpty().isNotEmpty() }
        // The blacklists are printed as the failure message.
        assertEquals(backend.profile.blackLists.toString(), listOf("A2"), backend.tripLife.feed(mapOf("mobile" to mobile)).map { it["bizId"] })

        longPress(pager.getChildAt(0))
        (page.childFragmentManager.findFragmentByTag("ReportDialog")!!.view!!).findViewById<View>(R.id.tv_report_black).performClick()
        waitAdvancing { backend.profile.blackLists[mobile].orEmpty().size == 2 }
        assertEquals(emptyList<Any>(), backend.tripLife.feed(mapOf("mobile" to mobile)))
    }

    @Test
    fun signedOutTheArticleShowsAndLikingOrCommentingAsksForLogin() {
        val app = RuntimeEnvironment.getApplication()
        val page = open()
        assertEquals("出行 A1", rows(page.binding.rvContent)[0].findViewById<TextView>(R.id.articleTitle).text.toString())

        // Signed out, commenting and liking each start LoginActivity, and no like reaches the
        // backend.
        page.binding.rentPublishMessage.performClick()
        assertEquals("com.zallezo.theflash.login.ui.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
        rows(page.binding.rvContent)[0].findViewById<View>(R.id.articleLikeContainer).performClick()
        assertEquals("com.zallezo.theflash.login.ui.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(backend.tripLife.likes.isEmpty())
    }

    @Test
    fun theShareArticleLinkHandedToTheAppOpensTheArticle() {
        logIn(backend, mobile)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("raldeno://share/article?bizType=2&bizId=A1"))
        // sent from outside with no component: the manifest takes it to the main screen
        assertEquals(MainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.theflash_fragment)!!
        // The bean is set only after the backend answers, so the wait reads it rather than any
        // view.
        waitAdvancing { (host.childFragmentManager.primaryNavigationFragment as? ArticleDetailsFragment)?.articleDetailBean != null }
        assertEquals("出行 A1", (host.childFragmentManager.primaryNavigationFragment as ArticleDetailsFragment).articleDetailBean!!.bizTitle)
    }

    @Test
    fun aCommentOnTheTripMessagesPageOpensItsArticleWithTheCommentMarked() {
        logIn(backend, mobile)
        // A3 is by author 1, the id the backend gives the signed-in user, so a comment on it shows
        // in that user's trip messages.
        backend.articles += post("A3") + ("bizAuthor" to 1)
        backend.tripLife.comments += mutableMapOf<String, Any?>("id" to 200, "bizNo" to "A3", "bizType" to 4, "userId" to "99", "username" to "Voltie",
            "avatar" to "", "content" to "在哪露营？", "parentId" to 0, "replyId" to 0, "createdTime" to "2024-05-02 09:00:00", "timeTip" to "05-02 09:00")
        val host = PageHost("MineNewsFragment")
        val titles = host.top<MineNewsFragment>().binding.recyclerView
        // Scrolls to and taps the second title. The trip messages page is then found by "f1", the
        // tag ViewPager2's FragmentStateAdapter gives the page at position 1.
        titles.scrollToPosition(1)
        rows(titles)[1].performClick()
        host.layout()
        val tripPage = host.activity.supportFragmentManager.findFragmentByTag("f1") as MineTripNewsFragment
        waitAdvancing { (tripPage.binding.rvNews.adapter?.itemCount ?: 0) >= 1 }
        rows(tripPage.binding.rvNews)[0].findViewById<View>(R.id.content_layout).performClick()

        val page = loaded(host)
        assertEquals("出行 A3", page.articleDetailBean!!.bizTitle)
        val marked = comments(page).single()
        // view_bg is visible on the comment that the message pointed to.
        assertEquals(View.VISIBLE, marked.findViewById<View>(R.id.view_bg).visibility)
    }
}
