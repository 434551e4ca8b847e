/*
 * Drives the push receiver with notifications whose extras carry a pushType and JSON pushData. An
 * arriving order push (type 2) is posted to the app-wide wrapper LiveData. Clicking it opens the
 * rider main screen with the same data and clears that LiveData, unless its timestamp is too old;
 * then nothing opens and the order number is recorded as pushed. A comment message opens a deep
 * link, and a push with no type starts nothing.
 */
package com.zallezo.theflash.common.push

import android.net.Uri
import androidx.core.os.bundleOf
import cn.jiguang.privates.push.api.NotificationMessage
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.PushUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class UserReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val receiver = UserReceiver()

    /**
     * Each pair becomes a string extra in the notification's bundle.
     */
    private fun push(vararg extras: Pair<String, String>) = NotificationMessage().setExtras(bundleOf(*extras))

    @Test
    fun aNewOrderPushIsPostedAndItsClickOpensTheOrderUnlessTooOld() {
        val fresh = """{"orderNum":"O1","pushTimestamp":${System.currentTimeMillis()}}"""
        receiver.onNotificationArrived(app, push("pushType" to "2", "pushData" to fresh))
        // The main looper is idled so the posted arrival has reached the LiveData before it is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(fresh, AppLiveData.wrapperLiveData.value!!.getValue())

        receiver.onNotificationClicked(app, push("pushType" to "2", "pushData" to fresh))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.zallezo.theflash.rider.MainActivity", opened.component!!.className)
        assertEquals(fresh, opened.getStringExtra("pushData"))
        // The click consumes the pending order push, so the LiveData is null afterwards.
        assertNull(AppLiveData.wrapperLiveData.value)

        // Stamped 180,000 ms (three minutes) back, which the receiver treats as too old to open.
        val old = """{"orderNum":"O2","pushTimestamp":${System.currentTimeMillis() - 180_000}}"""
        receiver.onNotificationClicked(app, push("pushType" to "2", "pushData" to old))
        assertNull(shadowOf(app).nextStartedActivity)
        // The old order is still marked as pushed even though no screen opened.
        assertTrue(PushUtils.isOrderNumberPushed("O2"))
    }

    @Test
    fun aCommentPushOpensItsCommentPage() {
        // pushType 20000 together with messageCategory 2 selects the comment page.
        receiver.onNotificationClicked(app, push("pushType" to "20000", "messageCategory" to "2"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.zallezo.theflash.MainActivity", opened.component!!.className)
        assertEquals(Uri.parse("raldeno://message/comment/trip"), opened.data)
    }

    @Test
    fun aPushWithoutATypeIsIgnored() {
        receiver.onNotificationArrived(app, push("pushData" to "{}"))
        receiver.onNotificationClicked(app, push("pushData" to "{}"))
        // Neither arrival nor click started an activity when pushType is absent.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
