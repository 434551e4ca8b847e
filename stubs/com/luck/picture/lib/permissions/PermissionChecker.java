// Stand-in for PictureSelector v3 (not served): its permission checks.
package com.luck.picture.lib.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /** True when every one of the permissions is granted. */
    public static boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Granted when every result is, else denied. */
    public void onRequestPermissionsResult(int[] grantResults, PermissionResultCallback action) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                action.onDenied();
                return;
            }
        }
        action.onGranted();
    }
}
