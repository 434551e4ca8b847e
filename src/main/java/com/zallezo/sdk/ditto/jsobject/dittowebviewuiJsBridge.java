/*
 * Keeps the JS API classes to register in a public static list, filled once when the class loads,
 * in the order CommonJsApi, MediaJsApi, ToolBarCallApi, StackManageJsApi.
 */
package com.zallezo.sdk.ditto.jsobject;

import com.zallezo.sdk.ditto.bridge.api.CommonJsApi;
import com.zallezo.sdk.ditto.bridge.api.MediaJsApi;
import com.zallezo.sdk.ditto.stack.StackManageJsApi;
import com.zallezo.sdk.ditto.webviewui.jsapi.ToolBarCallApi;

import java.util.ArrayList;
import java.util.List;

public class dittowebviewuiJsBridge {

    public static List<Class> JS_API_CLASSES = new ArrayList<>();

    // 注册的 JS API 类
    static {
        JS_API_CLASSES.add(CommonJsApi.class);
        JS_API_CLASSES.add(MediaJsApi.class);
        JS_API_CLASSES.add(ToolBarCallApi.class);
        JS_API_CLASSES.add(StackManageJsApi.class);
    }

}
