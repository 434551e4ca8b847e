package com.zallezo.sdk.ditto.core.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.zallezo.sdk.ditto.core.BaseJsObject;
import com.zallezo.sdk.ditto.core.DWebView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Finds JsObject classes once per process and attaches a fresh instance of each to every WebView
 * passed in.
 */
public class JsObjectManager {

    private static volatile boolean initialized = false;

    private static volatile boolean forceScan = false;

    private static SparseArray<HashMap<String, Object>> jsObjectCache;

    /**
     * Filled once by loadJsObjectNames and shared by all WebViews.
     */
    private static List<Class> jsObjectClasses;

    /**
     * 挂载 JsObject 到 WebView 上
     *
     * @param context  当前的 context
     * @param fragment 当前关联的 fragment
     * @param webView  需要挂载 JsObject 的 webView
     * @param jsObject 需要挂载的 JsObject
     */
    public static void attachJsObject(Context context, Fragment fragment, DWebView webView,
                                      final BaseJsObject jsObject) {
        // A null jsObject is skipped. webView must not be null.
        if (jsObject == null) {
            return;
        }
        String jsObjectName = jsObject.getNameSpace();
        webView.addJavascriptObject(jsObject, jsObjectName);
        jsObject.bindContextAndWebview(context, fragment, webView);
    }

    /**
     * 回收 WebView
     *
     * @param webView webView
     */
    public static void destroyWebView(DWebView webView) {
        webView.recycle();
    }

    /**
     * 强制反射组件子类
     */
    public static void setForceScan(boolean isForceScan) {
        // Takes effect only before the first loadJsObjectNames call. After that, both this class
        // and JsObjectScanner skip further scans.
        forceScan = isForceScan;
    }

    /**
     * 反射 JsObject
     */
    public static void injectJsObjects(Activity activity, Fragment fragment, DWebView webView) {

        // Only the first call loads anything. Later calls reuse jsObjectClasses.
        loadJsObjectNames(activity);

        if (jsObjectClasses == null || jsObjectClasses.size() == 0) {
            return;
        }

        // Each WebView gets new instances, so bound contexts are never shared. A class needs a
        // public no-arg constructor. Classes without one, or whose constructor throws, are skipped
        // silently.
        for (Class clazz : jsObjectClasses) {
            try {
                attachJsObject(
                    activity,
                    fragment,
                    webView,
                    (BaseJsObject) clazz.getConstructor().newInstance());
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException ignore) {
            }
        }
    }

    /**
     * 加载 JsObject 类名
     */
    public static void loadJsObjectNames(final Context context) {

        if (initialized) {
            return;
        }
        // The flag is set before scanning, so an empty or failed scan is not retried in this
        // process.
        initialized = true;

        if (jsObjectClasses == null) {
            jsObjectClasses = new ArrayList<>();
        }

        JsObjectScanner.scanJsObjectClasses(context, forceScan);
        Set<String> jsObjectClassNames = JsObjectScanner.getClassNames();

        if (jsObjectClassNames == null || jsObjectClassNames.size() == 0) {
            return;
        }

        // 构造类对象
        for (String clsName : jsObjectClassNames) {
            try {
                Class cls = Class.forName(clsName);

                // Each scanned name is a class with a static List field JS_API_CLASSES. get(null)
                // reads that static value. Missing classes or fields are skipped.
                Field objField = cls.getDeclaredField("JS_API_CLASSES");
                List<Class> clsList = (List<Class>) objField.get(null);

                jsObjectClasses.addAll(clsList);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException ignore) {
            }
        }
    }

    /**
     * 在 WebView 中执行 Js
     * @param webView webView
     * @param js 需要执行的 Js
     */
    public static void executeJs(DWebView webView, String js) {
        // Null or empty js is ignored.
        if (TextUtils.isEmpty(js)) {
            return;
        }
        webView.executeJs(js);
    }

}
