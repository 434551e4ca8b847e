package cn.jiguang.privates.push.api;

import android.content.Context;

import java.util.UUID;

import cn.jiguang.privates.core.api.JCorePrivatesApi;

/**
 * Stand-in for the private push SDK's push API (JIGUANG private cloud, not served): init gives the
 * device a registration id and starts the vendor channels the app ships (Mi, OPPO, vivo), once per
 * process; the alias is kept with it; there is no push server to bind them on.
 */
public class JPushPrivatesApi {
    /** The SDK version the platform channels were built for (JMiCallback takes clicks from 3 on). */
    public static final String SDK_VERSION_NAME = "3.0.0";

    private static final String[] PLATFORMS = {
            "cn.jiguang.privates.push.platform.mi.business.JMiBusiness",
            "cn.jiguang.privates.push.platform.oppo.business.JOppoBusiness",
            "cn.jiguang.privates.push.platform.vivo.business.JVivoBusiness"};

    private static Context started;

    public static void init(Context context) {
        if (JCorePrivatesApi.getRegistrationId(context).isEmpty()) {
            JCorePrivatesApi.prefs(context).edit().putString("registrationId", UUID.randomUUID().toString()).apply();
        }
        Context app = context.getApplicationContext();
        if (started == app) {
            return;
        }
        started = app;
        for (String platform : PLATFORMS) {
            try {
                Object business = Class.forName(platform).getMethod("getInstance").invoke(null);
                business.getClass().getMethod("init", Context.class).invoke(business, app);
            } catch (ReflectiveOperationException e) {
                // the app does not ship this channel
            }
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JCorePrivatesApi.prefs(context).edit().putString("alias", alias).apply();
    }

    public static void clearAlias(Context context, int sequence) {
        JCorePrivatesApi.prefs(context).edit().remove("alias").apply();
    }
}
