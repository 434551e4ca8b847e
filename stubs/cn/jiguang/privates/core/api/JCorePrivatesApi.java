package cn.jiguang.privates.core.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the private push SDK's core API (JIGUANG private cloud, not served). It keeps the
 * configured server address and the registration id that JPushPrivatesApi.init gives the device;
 * there is no push server to connect to here.
 */
public class JCorePrivatesApi {
    private static Address address;
    private static boolean debugMode;

    public static void configAddress(Context context, Address address) {
        JCorePrivatesApi.address = address;
    }

    public static void configDebugMode(Context context, boolean enable) {
        debugMode = enable;
    }

    /** The device's registration id, empty until the SDK has been initialised. */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    /** The SDK's own store (not an SDK member). */
    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jiguang_privates", Context.MODE_PRIVATE);
    }
}
