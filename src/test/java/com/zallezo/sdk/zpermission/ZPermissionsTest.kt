/*
 * Walks ZPermissions through its rationale dialog, the system prompt and the result sent back,
 * with each callback appended to answers as text. This lets a test compare the whole sequence at
 * once. request() asks for CAMERA with the rationale shown. systemAnswers plays the user's reply
 * by changing the shadow's permission state and delivering a result intent for the recorded
 * prompt. The tests cover repeated requests, an answer arriving after the activity is recreated,
 * the quiet period a cancel records in PermissionPref, and the settings page.
 */
package com.zallezo.sdk.zpermission

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.zallezo.lib.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZPermissionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    /**
     * Each entry reads "granted" or "denied", then the permission list, then isAll or isNever, and
     * the list is compared in order.
     */
    private val answers = mutableListOf<String>()

    @Before
    fun setUp() {
        Utils.init(app)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun request() {
        ZPermissions.create(activity).addPermissionArray(CAMERA).setShowRationale(true).request(object : IPermissionCallback {
            override fun onGranted(permissions: List<String>, isAll: Boolean) {
                answers += "granted $permissions $isAll"
            }

            override fun onDenied(permissions: List<String>, isNever: Boolean) {
                answers += "denied $permissions $isNever"
            }
        })
        idle()
    }

    /**
     * The latest dialog shown anywhere. Tests compare its identity to tell a new dialog from the
     * one already shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun tap(dialog: AlertDialog, id: Int) {
        dialog.findViewById<TextView>(id)!!.performClick()
        idle()
    }

    /** The system's permission prompt, answered by the user. */
    private fun systemAnswers(grant: Boolean) {
        // The prompt is the intent recorded as started for result, and it must name CAMERA alone.
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf(CAMERA), prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        // The shadow's permission state is changed as well, so later permission checks agree with
        // the result delivered below.
        if (grant) shadowOf(app).grantPermissions(CAMERA) else shadowOf(app).denyPermissions(CAMERA)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        idle()
    }

    @Test
    fun asksWithItsRationaleDialogThenReportsWhatTheSystemAnswered() {
        request()
        // Only the ending of the title is fixed text, so endsWith ignores whatever comes before
        // it.
        assertTrue(dialog().findViewById<TextView>(R.id.tv_title)!!.text.endsWith("申请获取相机权限"))
        tap(dialog(), R.id.tv_right)
        systemAnswers(grant = false)
        request()
        tap(dialog(), R.id.tv_right)
        systemAnswers(grant = true)
        // After the grant, a new request must not show a fresh dialog: the latest one stays the
        // same object.
        val shown = dialog()
        request()
        assertSame(shown, dialog())
        // Denial here reports isNever as true. The third entry comes from the already-granted
        // request, with no new dialog.
        assertEquals(listOf("denied [$CAMERA] true", "granted [$CAMERA] true", "granted [$CAMERA] true"), answers)
    }

    @Test
    fun theAnswerReachesTheCallerAfterTheScreenIsRecreatedDuringTheRequest() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        request()
        tap(dialog(), R.id.tv_right)
        // The prompt is taken before recreate, so the result is delivered to the new activity
        // under the request the old one made.
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent

        controller.recreate() // a rotation while the system asks
        activity = controller.get()
        shadowOf(app).grantPermissions(CAMERA)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        idle()
        // A single granted entry shows that the callback passed in before recreation still gets
        // the answer, and gets it only once.
        assertEquals(listOf("granted [$CAMERA] true"), answers)
    }

    @Test
    fun afterACancelItStaysQuietFor48Hours() {
        request()
        val first = dialog()
        // tv_left cancels the rationale. This reports denied with isNever false and stores the
        // time under CAMERA in PermissionPref.
        tap(first, R.id.tv_left)
        request()
        // Within the quiet period, a second request shows nothing new but still reports denied,
        // which makes the second entry.
        assertSame(first, dialog())
        val prefs = app.getSharedPreferences("PermissionPref", Context.MODE_PRIVATE)
        // Backdates the stored time by 49 hours (49 × 3,600,000 = 176,400,000 ms), one hour past
        // the 48-hour window, so the next request shows a new dialog.
        prefs.edit().putLong(CAMERA, System.currentTimeMillis() - 49 * 3600_000L).commit()
        request()
        assertTrue(dialog() !== first)
        // Only two entries appear because the third request's dialog is still waiting for an
        // answer.
        assertEquals(listOf("denied [$CAMERA] false", "denied [$CAMERA] false"), answers)
    }

    @Test
    fun opensTheAppsSettingsPage() {
        // The settings page is started for result under ZPermissions.requestCode, with the package
        // Uri as its data.
        ZPermissions.startSettings(activity, listOf(CAMERA))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        assertEquals("package:${app.packageName}", started.intent.dataString)
        assertEquals(ZPermissions.requestCode, started.requestCode)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
