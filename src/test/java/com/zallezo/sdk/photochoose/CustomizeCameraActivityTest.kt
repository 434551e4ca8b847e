/*
 * Takes the camera screen from navigation by route to the delivered result. A plain host activity
 * navigates through ARouter, and the intent it records is used to build CustomizeCameraActivity.
 * The CameraResultListener set on CameraOption receives the file once "use" is pressed. Private
 * fields of CustomCameraView are read by reflection to build its saved-image callback. waitFor
 * polls the main looper between sleeps while CameraX works on other threads.
 */
package com.zallezo.sdk.photochoose

import android.Manifest.permission.CAMERA
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zallezo.core.registerARouterTables
import com.zallezo.sdk.photochoose.listener.CameraOption
import com.zallezo.sdk.photochoose.listener.CameraResultListener
import com.zallezo.sdk.photochoose.util.FileUtils
import com.zallezo.sdk.photochoose.widget.CustomCameraView
import com.zallezo.sdk.photochoose.widget.CustomizeCameraActivity
import com.zallezo.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * CameraX runs here with camera-camera2 but no camera: Robolectric's CameraManager lists none and makes no
 * frames, so a capture is answered with CameraX's "not bound" error. The test opens the screen by its route,
 * presses capture and sees that error reported, then hands the view the file a capture saves, through the
 * view's own OnImageSavedCallback, and takes the picture with "use".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomizeCameraActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensByItsRouteAndReturnsTheCapturedFile() {
        Utils.init(app)
        SpUtil.initWithContext(app)
        shadowOf(app).grantPermissions(CAMERA)
        // The photochoose route tables are registered before ARouter.init, and the navigation
        // below depends on them to resolve its path.
        registerARouterTables("Root\$\$photochoose", "Providers\$\$photochoose")
        ARouter.init(app)
        var result: File? = null
        // result is a captured var written by the listener; it stays null unless onResult fires.
        CameraOption.setResultListener(object : CameraResultListener {
            override fun onResult(file: File?) {
                result = file
            }
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Robolectric records the started intent instead of creating the screen, so the activity
        // is built from that intent by hand.
        ARouter.getInstance().build("/camera/customizeCamera").navigation(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(CustomizeCameraActivity::class.java, intent).setup().get()
        idle()

        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as CustomCameraView
        val use = view.findViewById<View>(R.id.tv_camera_use)
        // waitFor returns without failing after its rounds run out, so a provider that never
        // appears only shows up as a failed assertion later on.
        waitFor { field<Any?>(view, "cameraProvider") != null }
        view.findViewById<View>(R.id.iv_camera_capture).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not bound to a valid Camera"))
        // Writes a real 40x30 JPEG, so that onImageSaved is handed a Uri pointing at an existing
        // file.
        val shot = FileUtils.createImageFile(activity, "shot.jpg", ".jpeg", activity.getExternalFilesDir(null)!!.path)
        shot.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Built from the view's own preview ImageView and its two listener fields, so the callback
        // acts on this view the way it would after a real capture.
        CustomCameraView.MyImageResultCallback(view.findViewById<ImageView>(R.id.cover_preview), field(view, "imageCallbackListener"), field(view, "cameraListener"))
            .onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(shot)))
        idle()
        // The use button being VISIBLE confirms that the saved-image callback reached this view.
        assertEquals(View.VISIBLE, use.visibility)
        use.performClick()

        // The listener must receive the very file written above, and the screen must be finishing
        // once it has handed that file over.
        assertEquals(shot, result)
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads a private field by name. The cast is unchecked, so a wrong T fails only where the
     * value is used, not here.
     */
    private fun <T> field(view: CustomCameraView, name: String): T =
        CustomCameraView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as T

    /** CameraX answers from its own threads. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds with a 50 ms sleep each, about five seconds in all, before it gives
        // up.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
