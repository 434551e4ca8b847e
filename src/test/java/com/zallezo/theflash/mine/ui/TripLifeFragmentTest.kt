/*
 * Tests the article feed page against the backend's articles list. The page loads ten articles per
 * page and tracks the page index. When a request fails, it swaps the list for an error page with a
 * retry. The backend port is kept across stop and start, so requests reach the same address once
 * the network returns.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zallezo.backend.Backend
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.init.RouterInitHelper
import com.zallezo.theflash.common.logIn
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.mine.PageHost
import com.zallezo.theflash.mine.waitAdvancing
import com.zallezo.theflash.power.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class TripLifeFragmentTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        RouterInitHelper.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun theSignedOutFeedShowsTenArticlesAPageAndLoadsTheRestAtTheEnd() {
        // Twelve articles give one full page of ten and a second page of two; bizType alternates
        // between 0 and 1.
        repeat(12) {
            backend.articles += mapOf("bizId" to "A$it", "bizType" to it % 2, "bizTitle" to "出行 $it", "bizAuthor" to 7, "bizAuthorPic" to "",
                "bizAuthorName" to "Voltie", "bizShowHeight" to 400, "bizShowWidth" to 300, "bizLikes" to it, "bizLike" to false, "shareUrl" to "", "bizBanner" to 1)
        }
        // Clearing the user info makes the feed load signed out.
        UserUtil.clearUserInfo()
        val page = PageHost("TripLifeFragment").top<TripLifeFragment>()
        val list = page.binding.mArticleRecyclerView
        waitAdvancing { list.adapter!!.itemCount == 10 }
        assertEquals(10, list.adapter!!.itemCount)

        page.binding.smartRefreshLayout.autoLoadMore()
        waitAdvancing { list.adapter!!.itemCount == 12 }
        assertEquals(12, list.adapter!!.itemCount)
        // Two pages loaded leave pageIndex at 2.
        assertEquals(2, page.pageIndex)
    }

    @Test
    fun afterANetworkErrorTheRetryAndAPullBringTheFeedBack() {
        backend.articles += mapOf("bizId" to "A1", "bizType" to 2, "bizTitle" to "出行", "bizAuthor" to 7, "bizAuthorPic" to "", "bizAuthorName" to "Voltie",
            "bizShowHeight" to 400, "bizShowWidth" to 300, "bizLikes" to 0, "bizLike" to false, "shareUrl" to "", "bizBanner" to 1)
        logIn(backend)
        val port = backend.port
        backend.stop() // the network is down
        val page = PageHost("TripLifeFragment").top<TripLifeFragment>()
        val list = page.binding.mArticleRecyclerView
        fun retry() = page.requireView().findViewById<View>(R.id.tvRetry)
        // With the backend stopped, the first load fails and the retry view appears.
        waitAdvancing { retry()?.isShown == true }

        backend.start(port)
        tap(retry())
        // A retry after the restart must load the one article and hide the error page.
        waitAdvancing { list.adapter!!.itemCount == 1 && !retry().isShown }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(false, retry().isShown)
        assertEquals(true, list.isShown)

        backend.stop()
        page.binding.smartRefreshLayout.autoRefresh()
        // A failed pull also brings the error page back.
        waitAdvancing { retry().isShown }
        backend.start(port)
        // The failed refresh must settle before a new autoRefresh is accepted.
        waitAdvancing { page.binding.smartRefreshLayout.state == RefreshState.None }
        page.binding.smartRefreshLayout.autoRefresh()
        waitAdvancing { !retry().isShown }
        assertEquals(true, list.isShown)
    }
}
