package cn.jiguang.privates.push.api;

import android.content.Context;

import java.util.UUID;

import cn.jiguang.privates.core.api.JCorePrivatesApi;

/**
 * Stand-in for the private push SDK's push API (JIGUANG private cloud, not served): init gives the
 * device a registration id, the alias is kept with it; there is no push server to bind them on.
 */
public class JPushPrivatesApi {
    public static void init(Context context) {
        if (JCorePrivatesApi.getRegistrationId(context).isEmpty()) {
            JCorePrivatesApi.prefs(context).edit().putString("registrationId", UUID.randomUUID().toString()).apply();
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JCorePrivatesApi.prefs(context).edit().putString("alias", alias).apply();
    }

    public static void clearAlias(Context context, int sequence) {
        JCorePrivatesApi.prefs(context).edit().remove("alias").apply();
    }
}
