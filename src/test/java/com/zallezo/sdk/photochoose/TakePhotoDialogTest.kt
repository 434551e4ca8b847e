/*
 * Checks both ways TakePhotoDialog gets a picture, from the album and from the camera, through to
 * the File list its listener receives. setUp shows the dialog on a fresh FragmentActivity and
 * collects every onFilesResult into files. Each test taps a button, then answers the activity
 * Robolectric recorded as started for result with the same noisy JPEG. It then expects one
 * cropped, compressed file and a dismissed dialog. Native graphics mode makes Bitmap encoding and
 * decoding produce real bytes and sizes.
 */
package com.zallezo.sdk.photochoose

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.zallezo.sdk.photochoose.widget.TakePhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TakePhotoDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    private lateinit var dialog: TakePhotoDialog
    /**
     * Collects every delivery, so a second callback would show up as a size of 2.
     */
    private val files = mutableListOf<File>()

    /** A 600x400 photo of noise: well over the 100 KB under which nothing is compressed. */
    private val photo: ByteArray = run {
        // A fixed seed gives the same bytes on every run, which keeps the size check repeatable.
        val random = Random(1)
        val pixels = IntArray(600 * 400) { Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        val bitmap = Bitmap.createBitmap(pixels, 600, 400, Bitmap.Config.ARGB_8888)
        // Random pixels at quality 100 barely compress, which keeps the input far above the size
        // limit. The 600x400 size is what the crop is measured against.
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
    }

    @Before
    fun setUp() {
        Utils.init(app)
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // setPhotoChooseListener returns the dialog, so the chained result can be stored as the
        // dialog itself.
        dialog = TakePhotoDialog().setPhotoChooseListener(object : TakePhotoDialog.PhotoChooseListener {
            override fun onPathsResult(paths: List<String>) {}

            override fun onFilesResult(files: List<File>) {
                // The this@ label is needed because inside the listener, files names the
                // callback's parameter, which shadows the test's list.
                this@TakePhotoDialogTest.files += files
            }
        })
        dialog.show(activity.supportFragmentManager, "photo")
        idle()
    }

    @Test
    fun picksAnImageFromTheAlbumCropsCompressesAndHandsTheFileBack() {
        tap(R.id.tv_select)
        // The album is not opened; the test takes the intent the activity recorded as started for
        // result.
        val album = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, album.action)
        // Inserts a real MediaStore row and writes the photo into it, so the dialog reads real
        // bytes from the Uri it gets back.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        app.contentResolver.openOutputStream(picked)!!.use { it.write(photo) }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(picked))
        idle()
        assertHandedBackCroppedAndCompressed()
    }

    @Test
    fun takesAPhotoCropsCompressesAndHandsTheFileBack() {
        tap(R.id.tv_take_photo)
        // The first item of the latest alert dialog picks the camera, as the ACTION_IMAGE_CAPTURE
        // check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The dialog supplies the output Uri, and the test writes the photo there itself.
        // RESULT_OK then comes with null data, since the image is already at that Uri.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        idle()
        assertHandedBackCroppedAndCompressed()
    }

    /** One file: the 1:1 crop (400x400) of the photo, as JPEG of at most 100 KB; the sheet is closed. */
    private fun assertHandedBackCroppedAndCompressed() {
        // Exactly one file, so neither path may deliver its result twice.
        assertEquals(1, files.size)
        val file = files[0]
        // Passing the name as the message shows what came back if the prefix check fails.
        assertTrue(file.name, file.name.startsWith("CMP_"))
        assertTrue(file.length() <= 100 * 1024)
        val image = BitmapFactory.decodeFile(file.path)
        // A 1:1 crop of 600x400 keeps the shorter side, so the result is 400x400.
        assertEquals(400 to 400, image.width to image.height)
        // isAdded being false shows the dialog was dismissed after handing the file back.
        assertFalse(dialog.isAdded)
    }

    private fun tap(id: Int) {
        // Relies on the content view that exists because setUp showed the dialog; !! fails if it
        // is not there.
        dialog.getContentView()!!.findViewById<View>(id).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
