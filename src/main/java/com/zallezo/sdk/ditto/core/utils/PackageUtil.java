/*
 * Tells whether the installed app version differs from the one last saved in the
 * SP_WEBVIEW_CACHE_NAME preferences, and saves the current one. Both methods get the package info
 * through packageInfo. A caller checks first and saves afterwards, because saving first makes the
 * check see no change.
 */
package com.zallezo.sdk.ditto.core.utils;

import static com.zallezo.sdk.ditto.core.DittoConsts.LAST_VERSION_CODE_KEY;
import static com.zallezo.sdk.ditto.core.DittoConsts.LAST_VERSION_NAME_KEY;
import static com.zallezo.sdk.ditto.core.DittoConsts.SP_WEBVIEW_CACHE_NAME;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

/**
 * Remembers the app version the JsObject classes were last scanned for.
 */
public class PackageUtil {

    public static boolean isVersionChanged(Context context) {
        PackageInfo info = packageInfo(context);
        SharedPreferences sp = context.getSharedPreferences(SP_WEBVIEW_CACHE_NAME, Context.MODE_PRIVATE);
        // Missing package info counts as changed. With nothing saved, the code reads back as -1,
        // so a first run counts as changed unless versionCode is itself -1.
        return info == null || !Objects.equals(info.versionName, sp.getString(LAST_VERSION_NAME_KEY, null))
            || info.versionCode != sp.getInt(LAST_VERSION_CODE_KEY, -1);
    }

    public static void saveCurrentVersion(Context context) {
        PackageInfo info = packageInfo(context);
        if (info != null) {
            // apply writes to disk in the background, but a check made right after already sees
            // the new values.
            context.getSharedPreferences(SP_WEBVIEW_CACHE_NAME, Context.MODE_PRIVATE).edit()
                .putString(LAST_VERSION_NAME_KEY, info.versionName)
                .putInt(LAST_VERSION_CODE_KEY, info.versionCode)
                .apply();
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
