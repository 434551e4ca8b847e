package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the vivo push SDK's PushClient (com.vivo.push, not served): the calls the jiguang
 * vivo channel makes. Push is supported where the vivo push service (com.vivo.pushservice) is
 * installed; on other phones, as on a JVM, it is not. The regId is the one the service last bound
 * the app with (kept by e_2).
 */
public class PushClient {
    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public boolean isSupport() {
        try {
            context.getPackageManager().getPackageInfo("com.vivo.pushservice", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Readies the SDK for the vivo push service; no service here. */
    public void initialize() {
    }

    public String getRegId() {
        return e_2.a().getRegId();
    }

    /** Asks the vivo push service to deliver (on) or stop (off) the app's pushes; no service here. */
    public void turnOnPush(IPushActionListener listener) {
    }

    public void turnOffPush(IPushActionListener listener) {
    }
}
