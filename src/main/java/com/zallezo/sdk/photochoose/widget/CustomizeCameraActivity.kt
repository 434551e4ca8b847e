/*
 * Full-screen camera screen that builds a CustomCameraView in code and wires its callbacks to the
 * activity. The camera starts from a posted task, preview images are loaded with Glide, and a
 * successful capture is passed as a File to CameraOption.listener before the activity finishes.
 * Cancel, or returning without camera permission, finishes with RESULT_CANCELED. Camera errors
 * only show a toast, and the view is released in onDestroy.
 */
package com.zallezo.sdk.photochoose.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.sdk.photochoose.listener.CameraListener
import com.zallezo.sdk.photochoose.listener.CameraOption
import com.zallezo.sdk.photochoose.listener.ImageCallbackListener
import com.zallezo.utils.LogUtils
import java.io.File

/**
 * @title 自定义相机activity
 */
@Route(path = "/camera/customizeCamera")
class CustomizeCameraActivity : AppCompatActivity() {
    private var tag = "CustomizeCameraActivity"
    private lateinit var mCameraView: CustomCameraView
    private var permissionCallback: PermissionResultCallback? = null
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes configuration changes the activity receives on to the camera view.
        mCameraView.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCameraView = CustomCameraView(this)
        setContentView(mCameraView)
        // Posted to the view's queue, so the start runs after onCreate has finished building and
        // setting the content view.
        mCameraView.post { mCameraView.startCameraIfPermitted() }
        mCameraView.setImageCallbackListener(object : ImageCallbackListener{
            override fun onImageCallback(url: String?, imageView: ImageView?) {
                imageView?.apply {
                    Glide.with(this@CustomizeCameraActivity).load(url).into(this)
                }
                LogUtils.log(tag,"setImageCallbackListener url:$url")
                // Runs on every callback, even when imageView is null and nothing is loaded.
                mCameraView.updateViewState()
            }

        })
        mCameraView.setCameraListener(object : CameraListener {
            override fun onSuccess(url: String) {
                handleCameraSuccess(url)
            }

            override fun onError(code: Int, msg: String?, error: Throwable?) {
                // Errors only show a toast; the activity stays open.
                Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
            }
        })
        mCameraView.setOnCancelClickListener(View.OnClickListener {
            finishWithCanceled()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }

    private fun handleCameraSuccess(url: String) {
        LogUtils.log(tag, "handleCameraSuccess url:$url")
        val listener = CameraOption.listener
        // The file reaches the caller only through CameraOption; no result Intent is set, and a
        // null listener drops it.
        listener?.onResult(File(url))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from another screen, camera permission decides between starting the camera and
        // cancelling.
        if (PermissionChecker.checkSelfPermission(this, arrayOf(Manifest.permission.CAMERA))) {
            mCameraView.startCamera()
        } else {
            finishWithCanceled()
        }
    }

    private fun finishWithCanceled(){
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


    override fun onDestroy() {
        // Releases the view before the activity's own teardown.
        mCameraView.release()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionCallback != null) {
            PermissionChecker.getInstance()
                .onRequestPermissionsResult(grantResults, permissionCallback)
            // Cleared so the stored callback handles only one permission result.
            permissionCallback = null
        }
    }
}
