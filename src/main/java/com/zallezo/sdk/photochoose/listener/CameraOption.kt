/*
 * Global slot for the listener that CustomizeCameraActivity hands the captured file to.
 */
package com.zallezo.sdk.photochoose.listener

object CameraOption {
    var listener: CameraResultListener? = null

    fun setResultListener(listener: CameraResultListener?) {
        this.listener = listener
    }
}
