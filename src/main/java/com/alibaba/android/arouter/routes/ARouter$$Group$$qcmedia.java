package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "qcmedia": one RouteMeta per path, extras typed as ARouter's TypeKind ordinals.
 */
public class ARouter$$Group$$qcmedia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only route in this group. The path starts with /qcmedia/ to match the group name the
    // root maps to this class.
    atlas.put("/qcmedia/MySubscribeActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.qcmedia.ui.activity.MySubscribeActivity.class, "/qcmedia/mysubscribeactivity", "qcmedia", null, -1, -2147483648));
  }
}
