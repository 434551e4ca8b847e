/*
 * Serves a newer release from a local backend and runs the update check from a plain activity. It
 * then taps the progress button in the offered update dialog. It checks that the downloaded
 * package is handed to the installer through a FileProvider URI whose content equals the served
 * bytes.
 */
package com.zallezo.theflash.common.utils

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zallezo.backend.Backend
import com.zallezo.backend.Release
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.startBackend
import com.zallezo.theflash.common.stopAndForget
import com.zallezo.theflash.common.ui.dialog.SoftUpdateDialog
import com.zallezo.theflash.common.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SoftUpdateManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stopAndForget()

    @Test
    fun aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        // 20,000 bytes counting 0 to 127, then -128 to -1, repeating every 256, so a truncated or
        // reordered download fails the byte comparison.
        val release = Release("1.0.2", 2, "修复了已知问题", ByteArray(20_000) { it.toByte() })
        backend.release = release
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        SoftUpdateManager.checkSoftUpdate(activity)
        // Both the dialog and the install intent appear asynchronously, so each is awaited with
        // waitUntil.
        waitUntil { ShadowDialog.getLatestDialog() is SoftUpdateDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_btn_progress).performClick()
        var install: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in install the moment
        // it is non-null.
        waitUntil { shadowOf(app).nextStartedActivity?.also { install = it } != null }

        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The URI's authority is the package name plus ".fileprovider".
        assertEquals("${app.packageName}.fileprovider", install!!.data!!.authority)
        assertArrayEquals(release.apk, app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
    }
}
