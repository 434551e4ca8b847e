package com.zallezo.sdk.zpermission;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Hooks around the permission flow. PermissionInterceptorDefaults shows the default step for each
 * one: launch the request, or forward the result to the callback.
 */
public interface IPermissionInterceptor {

    /**
     * 权限申请拦截
     */
    void interceptRequest(FragmentActivity activity, IPermissionCallback callback, List<String> permissions);

    /**
     * 权限授权拦截
     */
    void interceptGranted(FragmentActivity activity, IPermissionCallback callback, List<String> permissions, boolean allGranted);

    /**
     * 权限拒绝拦截
     */
    void interceptDenied(FragmentActivity activity, IPermissionCallback callback, List<String> permissions, boolean allDenied);
}
