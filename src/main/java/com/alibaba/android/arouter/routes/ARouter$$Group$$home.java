/*
 * Fills the atlas map that ARouter passes to loadInto with ten activity routes, one Map.put per
 * path. Every entry uses group "home", which matches the "home" key in ARouter$$Root$$app. The map
 * key keeps the mixed-case path, while the path argument to RouteMeta.build is the same text in
 * lower case. Map.put replaces an existing value, so a repeated key would silently override an
 * earlier route; all ten keys here differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "home": one RouteMeta per path, extras typed as ARouter's TypeKind ordinals.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments run: route type, destination class, lower-case path, group, extras map, then -1
    // and -2147483648 (Integer.MIN_VALUE), which every route in this class shares. Each non-null
    // extras map is a double-brace anonymous HashMap subclass that maps an intent key to its
    // ordinal.
    atlas.put("/home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.MainActivity.class, "/home/mainactivity", "home", new HashMap<String, Integer>() {{ put("NavigatorsItem", 9); }}, -1, -2147483648));
    atlas.put("/home/CommonFragmentActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.CommonFragmentActivity.class, "/home/commonfragmentactivity", "home", new HashMap<String, Integer>() {{ put("KEY_INTENT_FUNC_SETTING", 9); put("INTENT_PAGE_TITLE", 8); }}, -1, -2147483648));
    atlas.put("/home/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.WebViewActivity.class, "/home/webviewactivity", "home", new HashMap<String, Integer>() {{ put("INTENT_PAGE_URL", 8); }}, -1, -2147483648));
    // A null extras map registers no typed keys for this route.
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.SearchActivity.class, "/home/searchactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ZhuantiNewsActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.ZhuantiNewsActivity.class, "/home/zhuantinewsactivity", "home", new HashMap<String, Integer>() {{ put("id", 3); put("isContainClassify", 0); }}, -1, -2147483648));
    // The key says CollectActivity but the destination is MyCollectActivity, so route names here
    // do not follow class names.
    atlas.put("/home/CollectActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.MyCollectActivity.class, "/home/collectactivity", "home", null, -1, -2147483648));
    atlas.put("/home/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.SettingActivity.class, "/home/settingactivity", "home", null, -1, -2147483648));
    atlas.put("/home/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.AboutUsActivity.class, "/home/aboutusactivity", "home", null, -1, -2147483648));
    // The id and type keys share ordinal 3, while shareImage uses 8 like the other text-style keys
    // such as INTENT_PAGE_URL.
    atlas.put("/home/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.NewsDetailActivity.class, "/home/newsdetailactivity", "home", new HashMap<String, Integer>() {{ put("id", 3); put("type", 3); put("shareImage", 8); }}, -1, -2147483648));
    atlas.put("/home/CommentsActivity", RouteMeta.build(RouteType.ACTIVITY, com.raltetix.modulehome.activity.CommentsActivity.class, "/home/commentsactivity", "home", new HashMap<String, Integer>() {{ put("id", 3); put("isEnabledComment", 0); }}, -1, -2147483648));
  }
}
