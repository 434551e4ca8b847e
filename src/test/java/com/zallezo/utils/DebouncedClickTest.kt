/*
 * Checks the debounced click listener: a second click on the same view inside the interval is
 * dropped, and one runs once the recorded time lies more than CLICK_INTERVAL_MILLIS in the past. A
 * first click on a second view still runs right after a click on another view.
 */
package com.zallezo.utils

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.zallezo.utils.ktx.ViewClickRecord
import com.zallezo.utils.ktx.setDebouncedClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncedClickTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun secondTapInsideTheWindowIsIgnoredAndALaterOneRuns() {
        val view = View(app)
        var clicks = 0
        view.setDebouncedClickListener { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // Moving the shared record back by the interval plus 1 ms makes the window look elapsed
        // without sleeping.
        ViewClickRecord.lastClickTime -= ViewClickRecord.CLICK_INTERVAL_MILLIS + 1
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun aTapOnAnotherViewAlwaysRuns() {
        var clicks = 0
        val first = View(app).apply { setDebouncedClickListener { clicks++ } }
        val second = View(app).apply { setDebouncedClickListener { clicks++ } }
        first.performClick()
        // Runs even though the first view was clicked moments earlier.
        second.performClick()
        assertEquals(2, clicks)
    }
}
