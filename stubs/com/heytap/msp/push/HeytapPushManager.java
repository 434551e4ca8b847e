package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the OPPO/Heytap push SDK's HeytapPushManager (com.heytap.msp.push, not served): the
 * calls the jiguang OPPO channel makes. Push is supported where the Heytap push service is
 * installed (com.heytap.mcs, or com.coloros.mcs on older ColorOS); on other phones, as on a JVM, it
 * is not. That service answers a registration through the callback's onRegister; none here, so no
 * register id.
 */
public class HeytapPushManager {
    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush(Context context) {
        return installed(context, "com.heytap.mcs") || installed(context, "com.coloros.mcs");
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Asks the Heytap push service to register the app; no service here to ask. */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static String getRegisterID() {
        return null;
    }

    /** The service's notification-permission prompt, and holding (pause) or delivering (resume) pushes: no service here. */
    public static void requestNotificationPermission() {
    }

    public static void pausePush() {
    }

    public static void resumePush() {
    }
}
