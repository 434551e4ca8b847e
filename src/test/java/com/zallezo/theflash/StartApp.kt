package com.zallezo.theflash

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zallezo.backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): starts the backend stand-in on this machine, points the app at it,
 * then does the host's part as Android would — the manifest's Application, the launcher activity,
 * and each activity the app starts from there — and prints what each screen shows, with a
 * screenshot of the last in target/start-screen.png. On a first start the app asks for the privacy
 * agreement; the user's tap on 同意 is the one thing done for the user. Not part of `mvn test`
 * (excluded in the pom).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        var dialogSeen: android.app.Dialog? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("started ${cls.name}: " + texts(screen.window.decorView).joinToString(" | "))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it != dialogSeen }?.let { dialog ->
                dialogSeen = dialog
                println("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
                dialog.findViewById<View>(com.zallezo.theflash.login.R.id.tvConfirm)?.let {
                    println("  user taps " + (it as TextView).text)
                    it.performClick()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            intent = shadowOf(app).nextStartedActivity
        }
        val root = screen!!.window.decorView
        println("screen shows: " + texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val port = backend.start(Integer.getInteger("zallezo.backend.port", 0))
            // the app reads its server from the env stand-in's settings: point them at this machine
            System.setProperty("zallezo.env.host", "127.0.0.1:$port")
            System.setProperty("zallezo.env.unTokenBaseUrl", "http://127.0.0.1:$port")
            println("backend stand-in on 127.0.0.1:$port")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
