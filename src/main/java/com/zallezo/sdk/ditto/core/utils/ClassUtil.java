package com.zallezo.sdk.ditto.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;

/**
 * Names of the app's classes under a package, read from the app's dex files (ARouter's scan), or,
 * where there is no dex (a JVM host), from the class folders the class loader reads.
 */
public class ClassUtil {

    public static Set<String> scanClassNames(Context context, String packageName)
        throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        Set<String> names = ClassUtils.getFileNameByPackageName(context, packageName);
        Enumeration<URL> folders = names.isEmpty() ? ClassUtil.class.getClassLoader().getResources(packageName.replace('.', '/')) : null;
        while (folders != null && folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            String[] files = "file".equals(folder.getProtocol()) ? new File(folder.getPath()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
            }
        }
        return names;
    }
}
