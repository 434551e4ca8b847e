package com.zallezo.sdk.ditto.webviewui.protocol;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zallezo.sdk.ditto.base.model.JsResponseBean;
import com.zallezo.sdk.ditto.core.CompletionHandler;
import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.sdk.ditto.core.DittoConsts;
import com.zallezo.sdk.ditto.core.protocol.ProtocolProcess;
import com.zallezo.sdk.ditto.stack.DomainUtils;
import com.zallezo.sdk.ditto.webviewui.WebViewFragment;
import com.zallezo.sdk.ditto.webviewui.iprovider.IServiceProvider;
import com.zallezo.sdk.ditto.webviewui.model.ClosePageResponse;
import com.blankj.utilcode.util.GsonUtils;

/**
 * WebView 协议处理实现，支持 app://device、app://route、webview://navigation、webview://stack_manage。
 * <p>
 * 约定：navigation/back、navigation/close 通过 DWebView.hasJavascriptMethod("closePage") 判断 H5 是否提供 closePage，
 * 若提供则调用它，H5 返回 {"close":false} 时不关闭当前 WebView，否则关闭；若未提供则直接关闭。
 * </p>
 */
@Route(path = "/process/protocol")
public class ProtocolProcessImpl implements ProtocolProcess {

    /**
     * Nothing to set up: the class keeps no fields, and every call works only from its arguments.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean handleProtocol(Activity activity, Fragment fragment, DWebView dWebView, String url) {
        // With a null handler, stack_manage commands still run, but no JSON result is sent back to
        // the page.
        return handleProtocolWithCallback(activity, fragment, dWebView, url, null);
    }

    @Override
    public boolean handleProtocolWithCallback(Activity activity, Fragment fragment, DWebView dWebView, String url, CompletionHandler<Object> completionHandler) {
        // Null or empty URLs are not consumed, so the caller keeps its default handling.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean isAppScheme = url.startsWith("app://");
        boolean isWebViewScheme = url.startsWith("webview://");
        if (!isAppScheme && !isWebViewScheme) {
            return false;
        }
        if (isAppScheme) {
            return handleAppScheme(activity, fragment, dWebView, url, completionHandler);
        }
        if (isWebViewScheme) {
            return handleWebViewScheme(activity, fragment, dWebView, url, completionHandler);
        }
        return false;
    }

    /** 处理 app:// 协议：device、route（service、media 不处理） */
    private boolean handleAppScheme(Activity activity, Fragment fragment, DWebView dWebView, String url, CompletionHandler<Object> completionHandler) {
        // Any exception from parsing or from a command handler becomes false, including a failed
        // ARouter navigation or a failed cast of a service provider.
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getAuthority();
            String path = uri.getPath();
            String query = uri.getQuery();

            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) {
                return false;
            }

            switch (host) {
                case "device":
                    return handleDeviceCommand(activity, path);

                case "route":
                    return handleRouteCommand(activity, path, uri, query);

                default:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** 处理 device 命令 */
    private boolean handleDeviceCommand(Activity activity, String path) {
        switch (path) {
            case "/getLocation":
                // 仅消费该协议，不做额外处理
                return true;
            default:
                return false;
        }
    }

    /** 处理 route 路由命令：/openNative、/invokeService */
    private boolean handleRouteCommand(Activity activity, String path, Uri uri, String query) {
        switch (path) {
            case "/openNative":
                // getQueryParameter percent-decodes, so "path=%2Fa%2Fb" becomes the ARouter path
                // "/a/b".
                String targetPath = uri.getQueryParameter("path");
                if (TextUtils.isEmpty(targetPath)) {
                    return false;
                }
                String dataStr = uri.getQueryParameter("data");
                Postcard postcard = ARouter.getInstance().build(targetPath);
                // An empty "data=" still adds an empty string extra; only a missing parameter
                // skips it.
                if (dataStr != null) {
                    postcard.withString("data", dataStr);
                }
                // This navigation call passes no context, and true is returned whatever the router
                // finds.
                postcard.navigation();
                return true;
            case "/invokeService":
                // The path is checked again in handleServiceCommand, so only "/invokeService"
                // reaches its work branch.
                return handleServiceCommand(activity, path, uri, query);
            default:
                return false;
        }
    }

    /** 处理 route 下的服务命令：/invokeService path=ARouter路径 data=任意字符串命令 */
    private boolean handleServiceCommand(Activity activity, String path, Uri uri, String query) {
        switch (path) {
            case "/invokeService":
                String servicePath = uri.getQueryParameter("path");
                if (TextUtils.isEmpty(servicePath)) {
                    return false;
                }
                String data = uri.getQueryParameter("data");
                // The ARouter result is cast to IServiceProvider. The command is forwarded only
                // when both provider and data exist, yet the URL counts as consumed either way.
                IServiceProvider provider = (IServiceProvider) ARouter.getInstance().build(servicePath).navigation();
                if (provider != null && data != null) {
                    provider.handleCommand(data);
                }
                return true;
            default:
                return false;
        }
    }

    /** 处理 webview:// 协议：navigation、stack_manage */
    private boolean handleWebViewScheme(Activity activity, Fragment fragment, DWebView dWebView, String url, CompletionHandler<Object> completionHandler) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getAuthority();
            String path = uri.getPath();
            String query = uri.getQuery();

            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) {
                return false;
            }

            switch (host) {
                case "navigation":
                    return handleNavigationCommand(activity, fragment, dWebView, path, uri, query, url);

                case "stack_manage":
                    return handleStackManageCommand(activity, fragment, dWebView, path, uri, query, completionHandler);

                default:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** 处理 navigation 命令 */
    private boolean handleNavigationCommand(Activity activity, Fragment fragment, DWebView dWebView, String path, Uri uri, String query, String url) {
        switch (path) {
            case "/back":
                // H5 有历史则后退；否则按 H5 的 closePage 结果决定是否关闭当前页面
                if (dWebView.canGoBack()) {
                    dWebView.goBack();
                } else {
                    dWebView.hasJavascriptMethod("closePage", (nativeResult) -> {
                        onClosePageResult(dWebView, fragment, nativeResult);
                    });
                }
                return true;

            case "/close":
                // 按 H5 的 closePage 结果决定是否结束 WebView 页面
                dWebView.hasJavascriptMethod("closePage", (nativeResult) -> {
                    onFinishPageResult(dWebView, fragment, nativeResult);
                });
                return true;

            case "/showMore":
                ((WebViewFragment) fragment).showMoreDialog();
                return true;

            case "/showMenu":
                // The menu data is taken raw from the whole URL, after the first "data=". It is
                // not decoded, and any later parameters stay in it. For example,
                // "...showMenu?data=[1]&x=2" gives "[1]&x=2".
                int dataIndex = url.indexOf("data=");
                String menuDataStr = dataIndex < 0 ? null : url.substring(dataIndex + 5);
                if (!TextUtils.isEmpty(menuDataStr)) {
                    ((WebViewFragment) fragment).showMenuPop(menuDataStr);
                }
                return true;

            default:
                return false;
        }
    }

    /** H5 提供 closePage 时先调用它，并根据返回的 {"close":false} 决定是否关闭当前页面；否则直接关闭 */
    private static void onClosePageResult(DWebView dWebView, Fragment currentFragment, Boolean nativeResult) {
        // When H5 defines closePage, it is called with one empty string argument, and its reply
        // decides whether to close. Otherwise the fragment finishes at once.
        if (nativeResult) {
            dWebView.callHandler("closePage", new String[]{""}, (responseData) -> {
                closePageIfRequested(currentFragment, responseData);
            });
        } else {
            ((WebViewFragment) currentFragment).finish();
        }
    }

    /**
     * Closing is the default: if the reply fails to parse or reading it throws, the page finishes.
     * Only a parsed false, as in {"close":false}, keeps it open.
     */
    private static void closePageIfRequested(Fragment currentFragment, String responseData) {
        boolean shouldClose = true;
        try {
            ClosePageResponse resp = GsonUtils.fromJson(responseData, ClosePageResponse.class);
            shouldClose = resp.getClose();
        } catch (Exception ignored) {
        }
        if (shouldClose) {
            ((WebViewFragment) currentFragment).finish();
        }
    }

    /** H5 提供 closePage 时先调用它，并根据返回的 {"close":false} 决定是否结束 WebView 页面；否则直接结束 */
    private static void onFinishPageResult(DWebView dWebView, Fragment currentFragment, Boolean nativeResult) {
        // Makes the same decision as onClosePageResult; this one is reached from /close.
        if (nativeResult) {
            dWebView.callHandler("closePage", new String[]{""}, (responseData) -> {
                finishPageIfRequested(currentFragment, responseData);
            });
        } else {
            ((WebViewFragment) currentFragment).finish();
        }
    }

    /**
     * Finishes unless the reply parses to close=false, so malformed or empty replies still finish
     * the page.
     */
    private static void finishPageIfRequested(Fragment currentFragment, String responseData) {
        boolean shouldFinish = true;
        try {
            ClosePageResponse resp = GsonUtils.fromJson(responseData, ClosePageResponse.class);
            shouldFinish = resp.getClose();
        } catch (Exception ignored) {
        }
        if (shouldFinish) {
            ((WebViewFragment) currentFragment).finish();
        }
    }

    /** 处理 stack_manage 命令：/pushWebVCBridge、/popAndPushVCBridge */
    private boolean handleStackManageCommand(Activity activity, Fragment fragment, DWebView dWebView, String path, Uri uri, String query, CompletionHandler<Object> completionHandler) {
        switch (path) {
            case "/pushWebVCBridge":
                return openWebViewPage(activity, fragment, completionHandler, uri, false);

            case "/popAndPushVCBridge":
                return openWebViewPage(activity, fragment, completionHandler, uri, true);

            default:
                return false;
        }
    }

    /**
     * replace=true finishes the current activity afterwards, turning a push into pop-and-push.
     */
    private boolean openWebViewPage(Activity activity, Fragment fragment, CompletionHandler<Object> completionHandler, Uri uri, boolean replace) {
        // 1. 获取参数
        String targetUrl = uri.getQueryParameter("url");
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        String data = uri.getQueryParameter("data");

        // 2. 校验域名白名单
        if (!DomainUtils.INSTANCE.isAllowedUrl(activity, targetUrl)) {
            // A rejected domain reports code 4001 and returns false. With replace, the current
            // activity is still finished.
            JsResponseBean<Object> response = new JsResponseBean<>(4001, null, DittoConsts.VALUE.PARAM_ERROR);
            if (completionHandler != null) {
                completionHandler.complete(GsonUtils.toJson(response));
            }
            if (replace) {
                activity.finish();
            }
            return false;
        }

        // 3. 跳转页面
        Postcard postcard = ARouter.getInstance().build("/webview/webview")
                .withString("url", targetUrl);
        if (data != null) {
            postcard.withString("data", data);
        }
        // requireActivity throws if the fragment is detached. That exception is caught upstream,
        // and no JSON reply is sent. The request code routes the new page's result back to the
        // hosting activity.
        postcard.navigation(fragment.requireActivity(), DittoConsts.REQ.REQUEST_CODE);


        // 3.2 通知web访问结果
        JsResponseBean<Object> response = new JsResponseBean<>(1000, null, null);
        if (completionHandler != null) {
            completionHandler.complete(GsonUtils.toJson(response));
        }

        // 4. 若需 popAndPush，则关闭当前页面
        if (replace) {
            // The current activity is finished only after the new page has been launched, so the
            // stack never goes empty in between.
            activity.finish();
        }

        return true;
    }

}
