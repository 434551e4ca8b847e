// Stand-in for PictureSelector v3 (not served): opens a camera of the app's own instead of the picker's.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

public interface OnCameraInterceptListener {
    /** Starts the camera with fragment.startActivityForResult(intent, requestCode); the shot is the intent's MediaStore.EXTRA_OUTPUT. */
    void openCamera(Fragment fragment, int cameraMode, int requestCode);
}
