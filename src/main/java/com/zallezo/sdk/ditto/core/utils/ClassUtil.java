package com.zallezo.sdk.ditto.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.IOException;
import java.util.Set;

/**
 * Names of the app's classes under a package, read from the app's dex files (ARouter's scan).
 */
public class ClassUtil {

    public static Set<String> scanClassNames(Context context, String packageName)
        throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        return ClassUtils.getFileNameByPackageName(context, packageName);
    }
}
