/*
 * Checks that AppToast, set up with ToastXdStyle, shows both a plain text and a string resource,
 * each read from the latest toast's TextView, and that both calls count as shown toasts.
 */
package com.zallezo.toast

import android.app.Application
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zallezo.theflash.R
import com.zallezo.toast.style.ToastXdStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppToastTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsATextAndAStringResource() {
        // init must run before any show, because it supplies the application and the style.
        AppToast.init(app, ToastXdStyle(app))
        AppToast.show("saved")
        assertEquals("saved", (ShadowToast.getLatestToast().view as TextView).text.toString())

        AppToast.show(R.string.app_name)
        assertEquals(app.getString(R.string.app_name), (ShadowToast.getLatestToast().view as TextView).text.toString())
        // Two toasts, one per show call, since Robolectric clears the recorded toasts between
        // tests.
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
