// Stand-in for PictureSelector v3 (not served): the answer to a permission request.
package com.luck.picture.lib.permissions;

public interface PermissionResultCallback {
    void onGranted();

    void onDenied();
}
