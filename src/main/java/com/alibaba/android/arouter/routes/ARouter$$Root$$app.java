/*
 * Maps each route group name to the class that fills that group's routes; the three names match
 * the group argument used inside each group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * Route groups of the app: /home, /user, /qcmedia.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A duplicate group name would replace the earlier class in the map.
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("qcmedia", ARouter$$Group$$qcmedia.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
