/*
 * Maps group names to their group classes, "process" and "webview", so each group's routes can be
 * loaded on demand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$dittowebviewui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("process", ARouter$$Group$$process.class);
    routes.put("webview", ARouter$$Group$$webview.class);
  }
}
