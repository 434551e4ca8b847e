/*
 * Adds the "common" group's one activity route, which opens CommonWebActivity and declares no
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallezo.theflash.common.ui.CommonWebActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing slash belongs to the key, so a path written without it finds no entry in the
    // atlas map.
    atlas.put("/common/webview/", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/common/webview/", "common", null, -1, Integer.MIN_VALUE));
  }
}
