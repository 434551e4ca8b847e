/*
 * Adds the single "camera" group route, mapping its path to CustomizeCameraActivity as an activity
 * with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallezo.sdk.photochoose.widget.CustomizeCameraActivity;

import java.util.Map;

public class ARouter$$Group$$camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup goes by the mixed-case key; the RouteMeta itself carries the lower-cased path.
    atlas.put("/camera/customizeCamera", RouteMeta.build(RouteType.ACTIVITY, CustomizeCameraActivity.class, "/camera/customizecamera", "camera", null, -1, Integer.MIN_VALUE));
  }
}
