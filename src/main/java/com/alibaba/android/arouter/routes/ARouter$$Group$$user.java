/*
 * Registers the ten "/user" activity routes into ARouter's atlas map, using the same
 * RouteMeta.build argument order as the other group classes. The group argument "user" matches the
 * "user" key that ARouter$$Root$$app maps to this class. Destination classes come from explicit
 * imports rather than fully qualified names, which changes nothing at runtime. Only
 * ThirdDataImprovementActivity declares extras; the other nine pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltetix.modulelogin.activity.ChangePasswordActivity;
import com.raltetix.modulelogin.activity.InviteRecommendActivity;
import com.raltetix.modulelogin.activity.LoginActivity;
import com.raltetix.modulelogin.activity.MyCommentActivity;
import com.raltetix.modulelogin.activity.MyPointActivity;
import com.raltetix.modulelogin.activity.PointMallActivity;
import com.raltetix.modulelogin.activity.PwdRetrieveActivity;
import com.raltetix.modulelogin.activity.RegisterActivity;
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.activity.UserSettingActivity;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "user": one RouteMeta per path, extras typed as ARouter's TypeKind ordinals.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the path argument is lower case, for example
    // "/user/ChangePasswordActivity" against "/user/changepasswordactivity"; every entry here
    // follows that pattern.
    atlas.put("/user/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/user/changepasswordactivity", "user", null, -1, -2147483648));
    atlas.put("/user/InviteRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, InviteRecommendActivity.class, "/user/inviterecommendactivity", "user", null, -1, -2147483648));
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/user/mycommentactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyPointActivity", RouteMeta.build(RouteType.ACTIVITY, MyPointActivity.class, "/user/mypointactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PointMallActivity", RouteMeta.build(RouteType.ACTIVITY, PointMallActivity.class, "/user/pointmallactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PwdRetrieveActivity", RouteMeta.build(RouteType.ACTIVITY, PwdRetrieveActivity.class, "/user/pwdretrieveactivity", "user", null, -1, -2147483648));
    atlas.put("/user/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/registeractivity", "user", null, -1, -2147483648));
    // Three of the four keys, accessToken, appId and openId, share ordinal 8, and platformType
    // uses 3, the same ordinal as the id keys in the home group.
    atlas.put("/user/ThirdDataImprovementActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdDataImprovementActivity.class, "/user/thirddataimprovementactivity", "user", new HashMap<String, Integer>(){{put("accessToken", 8); put("appId", 8); put("openId", 8); put("platformType", 3); }}, -1, -2147483648));
    atlas.put("/user/UserSettingActivity", RouteMeta.build(RouteType.ACTIVITY, UserSettingActivity.class, "/user/usersettingactivity", "user", null, -1, -2147483648));
  }
}
