/*
 * Registers "/process/protocol" as a provider route rather than an activity, so the path resolves
 * to the ProtocolProcessImpl service class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallezo.sdk.ditto.webviewui.protocol.ProtocolProcessImpl;

import java.util.Map;

public class ARouter$$Group$$process implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same path and class are also listed in the provider index under an interface name, so
    // both lookups reach one implementation.
    atlas.put("/process/protocol", RouteMeta.build(RouteType.PROVIDER, ProtocolProcessImpl.class, "/process/protocol", "process", null, -1, Integer.MIN_VALUE));
  }
}
