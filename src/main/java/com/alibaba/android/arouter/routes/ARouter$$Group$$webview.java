/*
 * Fills the "webview" group with two fragment routes and one activity route; the web fragment and
 * web activity declare the same five parameters, so either can be opened with the same extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallezo.sdk.ditto.webviewui.WebViewActivity;
import com.zallezo.sdk.ditto.webviewui.WebViewFragment;
import com.zallezo.sdk.ditto.webviewui.widget.MoreBottomDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter maps its name to a type code; keys sharing a code, such as "isDebug" and
    // "intercept_backpress" with 0, are declared as the same kind.
    atlas.put("/webview/fragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/webview/fragment", "webview", new HashMap<String, Integer>() {{put("isDebug", 0); put("pending_start_action", 8); put("actionbar_mode", 3); put("url", 8); put("intercept_backpress", 0); }}, -1, Integer.MIN_VALUE));
    // Passing null for the parameter map means this panel declares no parameters.
    atlas.put("/webview/morepanel", RouteMeta.build(RouteType.FRAGMENT, MoreBottomDialogFragment.class, "/webview/morepanel", "webview", null, -1, Integer.MIN_VALUE));
    // This parameter map must stay in step with the fragment's above if both targets are to accept
    // the same extras.
    atlas.put("/webview/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/webview", "webview", new HashMap<String, Integer>() {{put("isDebug", 0); put("pending_start_action", 8); put("actionbar_mode", 3); put("url", 8); put("intercept_backpress", 0); }}, -1, Integer.MIN_VALUE));
  }
}
