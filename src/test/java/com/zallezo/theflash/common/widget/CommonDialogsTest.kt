/*
 * Covers two shared dialogs. After the app's start with the privacy agreement marked, the share
 * dialog refuses WeChat with a toast while the app is not installed. Once a package with a
 * matching text/plain send activity is registered, it starts that activity with the link in the
 * text and closes. The call dialog shows the masked number, runs one of its callbacks on confirm
 * and dismisses itself.
 */
package com.zallezo.theflash.common.widget

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.idle
import com.zallezo.theflash.common.privacy.PrivacyManager
import com.zallezo.theflash.common.proc.MainProc
import com.zallezo.theflash.common.tap
import com.zallezo.theflash.common.utils.ShareUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CommonDialogsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun sharingToWeChatNeedsItInstalledThenHandsItTheLink() {
        // the app's start: the share platforms get their keys once the user agrees to the privacy terms
        MainProc("1004", "1.0.1").onCreate(app)
        PrivacyManager.instance.markPrivacyAgreement()
        // The dialog is passed on to share2 with the link, title and description, and null for the
        // remaining argument.
        val dialog = ShareDialog(activity) { dialog, platform ->
            ShareUtils.share2(activity, dialog, platform, "https://h5.example/article/1", "标题", null, "描述")
        }
        dialog.show()
        tap(dialog.findViewById(R.id.iv_weixin))
        // The first tap finds no WeChat package, so only a toast appears.
        assertEquals("未安装微信", (ShadowToast.getLatestToast().view as TextView).text.toString())

        val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        // WeChat counts as installed here only with the package, its share activity and an
        // ACTION_SEND text/plain filter all registered.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = weChat.packageName })
        shadowOf(app.packageManager).addActivityIfNotPresent(weChat)
        shadowOf(app.packageManager).addIntentFilterForActivity(weChat, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        tap(dialog.findViewById(R.id.iv_weixin))

        val sent = shadowOf(activity).nextStartedActivity
        // The send intent is aimed at the WeChat package explicitly.
        assertEquals("com.tencent.mm", sent.`package`)
        // The link need only be contained in EXTRA_TEXT, not equal to it.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://h5.example/article/1"))
        // A successful share also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCallDialogShowsTheNumberAndHandsOnToCallOrEdit() {
        var bound = 0
        var edited = 0
        // The last lambda increments bound and the one before it increments edited; the masked
        // number is the second argument.
        CallPhoneDialog("95000", "138****0000", "13800000000", { edited++ }, { bound++ }).show(activity.supportFragmentManager, "call")
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("call") as CallPhoneDialog
        // The dialog shows the masked number, not the full one.
        assertEquals("138****0000", dialog.requireView().findViewById<TextView>(R.id.tvPhoneNum).text.toString())

        tap(dialog.requireView().findViewById(R.id.tvConfirm))
        // Confirm runs the last callback exactly once.
        assertEquals(1, bound)
        assertFalse(dialog.isAdded)
    }
}
