/*
 * Standard behavior behind the default methods of IPermissionInterceptor.
 */
package com.zallezo.sdk.zpermission;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionInterceptorDefaults {
    public static void interceptRequest(IPermissionInterceptor interceptor, FragmentActivity activity, IPermissionCallback callback, List<String> permissions) {
        // Passes a copy of the list, so later changes to the caller's list do not reach the
        // launched PermissionFragment.
        PermissionFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    public static void interceptGranted(IPermissionInterceptor interceptor, FragmentActivity activity, IPermissionCallback callback, List<String> succeedPermissions, boolean allGranted) {
        // Results go straight to the callback unchanged; the interceptor and activity arguments
        // are not used here.
        callback.onGranted(succeedPermissions, allGranted);
    }

    public static void interceptDenied(IPermissionInterceptor interceptor, FragmentActivity activity, IPermissionCallback callback, List<String> deniedPermissions, boolean allDenied) {
        callback.onDenied(deniedPermissions, allDenied);
    }
}
