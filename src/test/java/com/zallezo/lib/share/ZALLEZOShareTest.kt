/*
 * Tests ZALLEZOShare end to end. A recording listener appends one string per callback, and WeChat
 * is faked by installing a package with the SDK's meta-data. Each share's request is decoded back
 * from the intent the SDK starts. The clipboard covers plain text, and the missing-app and
 * bad-parameter cases check the error codes. Results reported later through ShareLiveData reach
 * the listener only for the share in progress, and a stale value is not replayed.
 */
package com.zallezo.lib.share

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.ShareObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZALLEZOShareTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val listener = object : ShareListener {
        // Errors are recorded as code then message, so the expected strings below can be compared
        // whole.
        override fun onError(shareError: ShareError) { events += "error ${shareError.code} ${shareError.message}" }
        override fun onCancel() { events += "cancel" }
        override fun onStart() { events += "start" }
        override fun onSuccess() { events += "success" }
    }

    @Before
    fun setUp() {
        // A WeChat app id is configured before each test, so the WeChat shares have an app to send
        // under.
        PlatFormConfig.configWeChat("wx0123456789abcdef")
        // FileProvider keeps its roots in a static cache, but each test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    // What the WeChat SDK reads of an installed WeChat: the package (signature check is off)
    // and its OPEN_SDK_VERSION meta-data, which must be new enough for mini programs.
    private fun installWeChat() {
        val appInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            // The meta-data sits on the application info, where the existing comment says the SDK
            // looks for it.
            metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 638058496) }
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = appInfo
        })
    }

    /**
     * The when picks the with-call for the object's type, and context defaults to the application.
     * Idling at the end lets any posted work finish before the caller asserts.
     */
    private fun share(obj: ShareObject, platform: SharePlatform, context: android.content.Context = app) {
        val share = ZALLEZOShare(context).withPlatform(platform).withListener(listener)
        when (obj) {
            is TextObject -> share.withText(obj)
            is ImageObject -> share.withImage(obj)
            is WebObject -> share.withWeb(obj)
            is ProgramObject -> share.withProgram(obj)
        }
        share.share()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The request the SDK handed to WeChat's entry activity.
    private fun sentRequest(): SendMessageToWX.Req {
        // nextStartedActivity takes the intent off the queue, so each call reads the next share's
        // request.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", intent.component!!.className)
        // Rebuilds the request from the intent's extras, so the test sees exactly what WeChat
        // would receive.
        return SendMessageToWX.Req(intent.extras)
    }

    /**
     * A blank 40 by 30 bitmap is enough to give a share an image.
     */
    private fun image() = ImageObject(app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))

    @Test
    fun textGoesToTheClipboard() {
        share(TextObject("hello").apply { description = "hello" }, SharePlatform.TXT)
        // The TXT platform reports start and then success at once, with no app involved.
        assertEquals(listOf("start", "success"), events)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun sharesEachKindToAWeChatChat() {
        installWeChat()
        share(TextObject("hello"), SharePlatform.WECHAT)
        sentRequest().let {
            // WECHAT sends to a chat, the session scene.
            assertEquals(SendMessageToWX.Req.WXSceneSession, it.scene)
            assertEquals("hello", (it.message.mediaObject as WXTextObject).text)
        }
        share(image(), SharePlatform.WECHAT)
        val imagePath = (sentRequest().message.mediaObject as WXImageObject).imagePath
        // The image goes out as a content URI of the share file provider rather than a file path;
        // the provider cache cleared in setUp keeps this root pointing at the current test's
        // files.
        assertTrue(imagePath, imagePath.startsWith("content://com.zallezo.theflash.sharefileprovider/"))
        share(WebObject("https://example.com/a").apply { title = "A" }, SharePlatform.WECHAT)
        sentRequest().let {
            assertEquals(SendMessageToWX.Req.WXSceneSession, it.scene)
            assertEquals("A", it.message.title)
            assertEquals("https://example.com/a", (it.message.mediaObject as WXWebpageObject).webpageUrl)
        }
        // WeChat takes a mini program only with a thumbnail.
        share(ProgramObject("https://example.com/p", "gh_0123", "pages/index").apply { imageObject = image() }, SharePlatform.WECHAT)
        sentRequest().let {
            assertEquals(SendMessageToWX.Req.WXSceneSession, it.scene)
            // The thumbnail made from imageObject must arrive as non-empty bytes.
            assertTrue(it.message.thumbData.isNotEmpty())
            val program = it.message.mediaObject as WXMiniProgramObject
            assertEquals(WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE, program.miniprogramType)
            // userName is only required to start with the given id, so anything the share appends
            // after it still passes.
            assertTrue(program.userName, program.userName.startsWith("gh_0123"))
        }
        // No result ever comes back from WeChat here, so each of the four shares records only its
        // start.
        assertEquals(List(4) { "start" }, events)
    }

    @Test
    fun sharesTextImageAndWebToMoments() {
        installWeChat()
        share(TextObject("hello"), SharePlatform.WECHAT_MOMENT)
        sentRequest().let {
            // WECHAT_MOMENT sends to the timeline scene for each kind of object.
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, it.scene)
            assertTrue(it.message.mediaObject is WXTextObject)
        }
        share(image(), SharePlatform.WECHAT_MOMENT)
        sentRequest().let {
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, it.scene)
            assertTrue(it.message.mediaObject is WXImageObject)
        }
        share(WebObject("https://example.com/a"), SharePlatform.WECHAT_MOMENT)
        sentRequest().let {
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, it.scene)
            assertTrue(it.message.mediaObject is WXWebpageObject)
        }
    }

    @Test
    fun withoutWeChatTheListenerGetsNotInstalled() {
        share(TextObject("hello"), SharePlatform.WECHAT)
        share(TextObject("hello"), SharePlatform.WECHAT_MOMENT)
        // Each share starts, then fails with code -1, and no activity is started.
        assertEquals(List(2) { listOf("start", "error -1 未安装") }.flatten(), events)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun badParametersGiveErrorCodeZero() {
        share(TextObject(""), SharePlatform.TXT)
        share(WebObject(""), SharePlatform.WECHAT)
        // Bad parameters fail with code 0 and no start, for plain text as well as for WeChat.
        assertEquals(List(2) { "error 0 必要参数不正确" }, events)
    }

    @Test
    fun aResultReportedAfterTheShareReachesTheListener() {
        installWeChat()
        // LiveData keeps this earlier value and would hand it to any new observer.
        ShareLiveData.successLiveData.value = SharePlatform.WECHAT // left from an earlier share
        // The activity is only created, so the share begins before the screen is started.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        share(TextObject("hello"), SharePlatform.WECHAT, activity.get())
        activity.start().resume()
        // After the screen resumes, the value from before the share has not reached the listener.
        assertEquals(listOf("start"), events)
        ShareLiveData.successLiveData.value = SharePlatform.WECHAT
        // A value posted after the share does reach it.
        assertEquals(listOf("start", "success"), events)
    }

    @Test
    fun aShareFromAnOpenScreenGetsOnlyItsOwnResult() {
        installWeChat()
        // setup takes the activity all the way to resumed before the first share.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        share(TextObject("hello"), SharePlatform.WECHAT, activity)
        ShareLiveData.successLiveData.value = SharePlatform.WECHAT
        assertEquals(listOf("start", "success"), events)

        // the second share from the same screen is cancelled in WeChat
        share(TextObject("hello again"), SharePlatform.WECHAT, activity)
        // The second share records only its start; the first share's success is not delivered
        // again.
        assertEquals(listOf("start", "success", "start"), events)
        ShareLiveData.cancelLiveData.value = SharePlatform.WECHAT
        assertEquals(listOf("start", "success", "start", "cancel"), events)
    }
}
