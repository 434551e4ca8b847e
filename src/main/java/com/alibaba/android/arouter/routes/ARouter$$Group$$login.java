/*
 * Adds the "login" group's one route to LoginActivity, which, unlike the other single-route
 * groups, declares an injectable parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallezo.theflash.login.ui.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap declares one parameter, "relogoin", with type code 8, the same code
    // the webview routes give "url".
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", new HashMap<String, Integer>() {{put("relogoin", 8); }}, -1, Integer.MIN_VALUE));
  }
}
