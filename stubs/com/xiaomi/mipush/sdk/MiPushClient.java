package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk, not served): the calls
 * the jiguang Mi channel makes. Push goes through the MIUI push service (com.xiaomi.xmsf); where it
 * is not installed, as on a JVM, MIUI push is not used. That service answers a registration with a
 * "register" command at the app's PushMessageReceiver; until then there is no regId.
 */
public class MiPushClient {
    public static boolean shouldUseMIUIPush(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.xiaomi.xmsf", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Asks the MIUI push service to register the app; no service here to ask. */
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void clearNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    /** Tells the MIUI push service to hold (pause) or deliver (resume) the app's pushes; no service here. */
    public static void pausePush(Context context, String category) {
    }

    public static void resumePush(Context context, String category) {
    }
}
