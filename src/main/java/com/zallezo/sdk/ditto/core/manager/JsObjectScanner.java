/*
 * Collects class names under the jsobject package once per process. It scans the app's classes
 * when forced or when the app version has changed; otherwise it reads the set cached in shared
 * preferences. Call scanJsObjectClasses before getClassNames, which returns null until then.
 */
package com.zallezo.sdk.ditto.core.manager;

import static com.zallezo.sdk.ditto.core.DittoConsts.CACHE_CLASS_LIST_KEY;
import static com.zallezo.sdk.ditto.core.DittoConsts.SP_WEBVIEW_CACHE_NAME;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.zallezo.sdk.ditto.core.utils.ClassUtil;
import com.zallezo.sdk.ditto.core.utils.PackageUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class JsObjectScanner {

    private static volatile boolean scanned = false;

    private static Set<String> cachedClassNames;

    public static void scanJsObjectClasses(Context context, boolean rescanClasses) {

        // Once any call has run, later calls return here, including calls with rescanClasses set
        // to true.
        if (scanned) {
            // 已经扫描过，直接返回
            return;
        }

        // Set before the work begins, so a failed scan is not retried in this process.
        scanned = true;

        if (rescanClasses || PackageUtil.isVersionChanged(context)) {
            // 强制扫描或需要更新时，重新扫描类
            try {
                // Only classes under the package prefix com.zallezo.sdk.ditto.jsobject are
                // collected.
                cachedClassNames = ClassUtil.scanClassNames(context,
                    "com.zallezo.sdk.ditto.jsobject");
            } catch (PackageManager.NameNotFoundException | IOException | InterruptedException ignored) {
                // On failure the result is an empty set. Nothing is saved and callers see no
                // classes.
                cachedClassNames = new HashSet<>();
            }

            // An empty result is not written, which leaves any earlier cached set in place.
            if (cachedClassNames.size() != 0) {
                // 保存扫描结果
                SharedPreferences perfs = context.getSharedPreferences(SP_WEBVIEW_CACHE_NAME,
                    Context.MODE_PRIVATE);
                perfs.edit().putStringSet(CACHE_CLASS_LIST_KEY, cachedClassNames).apply();
            }

            // Recording the version means the next launch with the same version takes the cached
            // branch.
            PackageUtil.saveCurrentVersion(context);
        } else {
            // 否则读取保存的扫描结果
            SharedPreferences perfs =
                context.getSharedPreferences(SP_WEBVIEW_CACHE_NAME, Context.MODE_PRIVATE);
            // The set from getStringSet is copied because SharedPreferences forbids modifying the
            // returned instance. The default is an empty set when nothing is stored.
            cachedClassNames = new HashSet<>(
                perfs.getStringSet(CACHE_CLASS_LIST_KEY,
                    new HashSet<String>()));
        }
    }

    public static Set<String> getClassNames() {
        return cachedClassNames;
    }
}
