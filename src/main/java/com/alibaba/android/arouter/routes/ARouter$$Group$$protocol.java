/*
 * Adds the "protocol" group's one activity route, to ProtocolWebActivity, with no declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallezo.theflash.login.ui.ProtocolWebActivity;

import java.util.Map;

public class ARouter$$Group$$protocol implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Like the common web route, the key ends in a slash that callers must include for the exact
    // map match.
    atlas.put("/protocol/webview/", RouteMeta.build(RouteType.ACTIVITY, ProtocolWebActivity.class, "/protocol/webview/", "protocol", null, -1, Integer.MIN_VALUE));
  }
}
