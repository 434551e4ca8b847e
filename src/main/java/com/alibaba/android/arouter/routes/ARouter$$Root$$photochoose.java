/*
 * Links the "camera" group name, the first segment of "/camera/customizeCamera", to the class that
 * registers that route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$photochoose implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("camera", ARouter$$Group$$camera.class);
  }
}
