/*
 * Keeps one application Context in a static field. init must run first, because until then
 * getAppContext throws a NullPointerException.
 */
package com.zallezo.sdk.ditto.bridge.utils;

import android.content.Context;

import java.util.Objects;

public class Utils {

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Context appContext;

    public static Context getAppContext() {
        return Objects.requireNonNull(appContext, "u should init first");
    }

    public static void init(Context context) {
        // Stores the application context rather than the argument itself, so passing in an
        // Activity does not keep that Activity referenced.
        appContext = context.getApplicationContext();
    }
}
