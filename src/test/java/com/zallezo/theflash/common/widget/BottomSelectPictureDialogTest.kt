/*
 * Shows the bottom picture dialog in a fragment activity, with both its album and camera callbacks
 * appending to one list, then taps one of its entries. With permissions granted, the album starts
 * a GET_CONTENT pick whose result is copied into a new file. The camera opens the custom camera
 * screen and passes its result on unchanged. With permissions denied, a dialog says where to grant
 * them and no file is delivered. The storage permission alone is enough to open the album.
 */
package com.zallezo.theflash.common.widget

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zallezo.core.base.BaseApp
import com.zallezo.sdk.photochoose.listener.CameraOption
import com.zallezo.sdk.photochoose.widget.CustomizeCameraActivity
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BottomSelectPictureDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val files = mutableListOf<File>()
    /**
     * The dialog is shown and idled while the test object is built, so every test starts with its
     * views in place.
     */
    private val dialog = BottomSelectPictureDialog(screen).apply {
        setAlbumCallbacks({ files += it }, null)
        setTakePhotoCallbacks({ files += it }, null)
        show(screen.supportFragmentManager, "picture")
        idle()
    }

    /**
     * Clicks the entry with the given id after waiting out the click window, then idles so the
     * permission check and the start it leads to have run.
     */
    private fun tap(id: Int) {
        Thread.sleep(850) // taps closer than 800 ms are dropped
        dialog.binding.root.findViewById<TextView>(id).performClick()
        idle()
    }

    @Test
    fun theAlbumHandsBackThePickedImage() {
        // Both permissions are granted up front, so the album starts without a permission request.
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        tap(R.id.tv_from_album)
        val album = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, album.action)
        // The picked image is a real MediaStore entry, filled below with 2048 bytes of the value
        // 7.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        app.contentResolver.openOutputStream(picked)!!.use { it.write(ByteArray(2048) { 7 }) }
        // The pick is answered with RESULT_OK and the entry's URI as the data.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, Intent().setData(picked))
        idle()

        assertEquals(1, files.size)
        // The callback gets a new file named with a CMP_ prefix rather than the MediaStore entry,
        // holding the same 2048 bytes.
        assertTrue(files[0].name, files[0].name.startsWith("CMP_"))
        assertEquals(2048L, files[0].length())
    }

    @Test
    fun theAlbumOpensWithOnlyTheStoragePermission() {
        // Only storage is granted, yet the album still opens.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        tap(R.id.tv_from_album)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun theCameraHandsBackTheShot() {
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        tap(R.id.tv_take_photo)
        assertEquals(CustomizeCameraActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val shot = File(app.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(10)) }
        // The listener is non-null right after the tap, so starting the camera screen is what
        // registers it.
        CameraOption.listener!!.onResult(shot) // the camera screen's answer

        // The shot is passed on as the same file, with no copy.
        assertEquals(listOf(shot), files)
    }

    @Test
    fun aDeniedPermissionShowsWhereToGrantIt() {
        // No permission is granted in this test, so the tap starts the system permission request,
        // recorded as an activity started for result.
        tap(R.id.tv_take_photo)
        val prompt = shadowOf(screen).nextStartedActivityForResult.intent
        val asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // The reply reuses the requested names array and denies each entry, so names and results
        // line up one to one.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_DENIED }))
        idle()

        val denied = ShadowDialog.getLatestDialog()
        assertTrue(denied.isShowing)
        assertEquals("请在设置中开启相机、存储权限", denied.findViewById<TextView>(R.id.tv_content).text.toString())
        // A denial delivers no file to either callback.
        assertTrue(files.isEmpty())
    }
}
