package com.zallezo.sdk.ditto.core;

/**
 * Consts for Ditto
 *
 */
public interface DittoConsts {

    /**
     * WebView Tag 前缀
     */
    String WEBVIEW_TAG_PREFIX = "Webview::";

    /**
     * Shared Preference 名
     */
    String SP_WEBVIEW_CACHE_NAME = "SP_WEBVIEW_CACHE";

    /**
     * 上次运行时的 Version Name
     */
    String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";

    /**
     * 上次运行时的 Version Code
     */
    String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";
    /**
     * JsObject 类的名字
     */
    String CACHE_CLASS_LIST_KEY = "CACHE_CLASS_LIST";

    /**
     * Error Code
     */
    class CODE {
        /**
         * Error codes. Keep them distinct so callers can tell the failures apart.
         */
        public static final int GENERIC_ERROR = 1000;
        public static final int ERROR_NO_METHOD = 4001;
        public static final int ERROR_BAD_ARGUMENTS = 4002;
    }
    /**
     * Error String
     */
    class VALUE {
        /**
         * These fields are not final, so any class can reassign them.
         */
        public static String PARAM_ERROR = "参数错误";
        public static String CONTAINER_TYPE_ERROR = "容器类型错误";
        public static String TRIGGER_VALUE = "triggle_value";
    }

    /**
     * 启动其他 Activity 前使用的请求码
     */
    class REQ {
        /**
         * Pick this request code when matching the result of an Activity this code starts.
         */
        public static int REQUEST_CODE = 0x1001;
    }
}
