package com.zallezo.sdk.zpermission;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Hooks around a permission request, one for each stage. Each default forwards to the matching
 * static method of PermissionInterceptorDefaults, so an implementation overrides only the stage it
 * needs. An override can call that static method to keep the standard behavior of launching the
 * request or passing results on to the callback.
 */
public interface IPermissionInterceptor {

    /**
     * 权限申请拦截
     */
    default void interceptRequest(FragmentActivity activity, IPermissionCallback callback, List<String> permissions) {
        PermissionInterceptorDefaults.interceptRequest(this, activity, callback, permissions);
    }

    /**
     * 权限授权拦截
     */
    default void interceptGranted(FragmentActivity activity, IPermissionCallback callback, List<String> permissions, boolean allGranted) {
        PermissionInterceptorDefaults.interceptGranted(this, activity, callback, permissions, allGranted);
    }

    /**
     * 权限拒绝拦截
     */
    default void interceptDenied(FragmentActivity activity, IPermissionCallback callback, List<String> permissions, boolean allDenied) {
        PermissionInterceptorDefaults.interceptDenied(this, activity, callback, permissions, allDenied);
    }
}
