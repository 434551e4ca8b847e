/*
 * Indexes the ProtocolProcessImpl provider under its interface's fully qualified name, letting
 * callers look up the service by type instead of by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zallezo.sdk.ditto.webviewui.protocol.ProtocolProcessImpl;

import java.util.Map;

public class ARouter$$Providers$$dittowebviewui implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group must stay equal to the "/process/protocol" entry in the process group,
    // since both describe the same provider.
    providers.put("com.zallezo.sdk.ditto.core.protocol.ProtocolProcess", RouteMeta.build(RouteType.PROVIDER, ProtocolProcessImpl.class, "/process/protocol", "process", null, -1, Integer.MIN_VALUE));
  }
}
