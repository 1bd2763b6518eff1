/*
 * Exposes native actions to JavaScript in a Tencent X5 WebView: opening the login screen, keyword
 * place search, sharing, handing the signed-in user's details to the page, opening links in
 * another app, one-shot location lookups and closing the hosting activity. Each
 * @JavascriptInterface method is called by the page, and results go back by loading a
 * "javascript:" URL that calls a page function such as setSearchLocation, setLogin,
 * setUserCurLocation or setLocation with a JSON literal. All methods share the activity and web
 * view given to the constructor. The location methods each build their own single-fix
 * AMapLocationClient and do their work in its listener.
 */
package com.raltetix.core.widget.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.qcmedia.ui.dialogs.ShareDialog;
import com.raltetix.core.manager.UserInfoManager;
import com.raltetix.core.utils.AMapUtils;
import com.raltetix.core.utils.LngLat;
import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.request.utils.HostApi;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript调用native辅助类
 */

public class JsInterface {
    /**
     * Used as the context for location, search and dialogs, for posting to the UI thread and for
     * finishing the page; several methods return early when it is null.
     */
    private Activity mActivity;
    /**
     * Target of every result callback, which is delivered by loading a "javascript:" URL into it.
     */
    private WebView mWebView;
    private String TAG = JsInterface.class.getSimpleName();

    public JsInterface(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }


    /**
     * 去登录
     */
    @JavascriptInterface
    public void goLogin() {
        // Navigation uses only the ARouter path string, so the route must be registered under
        // exactly this path.
        LogUtils.i(TAG, "goLogin");
        ARouter.getInstance().build("/user/LoginActivity")
                .navigation();
    }

    /**
     * 搜索地址
     */
    @JavascriptInterface
    public void searchLocation(final String keyword, final int page) {
        LogUtils.i(TAG, "searchLocation.keyword=" + keyword + " ,page=" + page);
        // A new client is created on every call, so repeated calls start independent one-shot
        // lookups.
        AMapLocationClient mLocationClient = new AMapLocationClient(mActivity);
        AMapLocationClientOption option = new AMapLocationClientOption();

        // 设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置为gps优先；若设置为false则为精度优先。
        option.setGpsFirst(false);
        // 设置定位请求超时时间，单位毫秒
        option.setHttpTimeOut(30000);
        // 设置定位间隔,单位毫秒
        option.setInterval(-1);
        // 设置是否需要显示地址信息
        option.setNeedAddress(true);
        // 设置为单次定位
        option.setOnceLocation(true);
        // 设置是否等待WIFI刷新
        option.setOnceLocationLatest(false);
        // 设置定位请求协议为HTTP
        option.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        option.setSensorEnable(false);
        // 设置是否开启WiFi扫描
        option.setWifiScan(true);
        // 设置是否开启定位缓存机制
        option.setLocationCacheEnable(false);
        // 设置定位参数
        mLocationClient.setLocationOption(option);
        // The search starts only after a location fix arrives, because the query is limited to the
        // city of that fix.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                LogUtils.i(TAG, location.toString());
                // Any nonzero error code ends the call here, and the page receives no callback at
                // all.
                if (location != null && location.getErrorCode() == 0) {
                    // The empty string is passed as the category argument, so only the keyword and
                    // the fix's city constrain the query.
                    PoiSearch.Query query = new PoiSearch.Query(keyword, "", location
                            .getCity());
                    // Ten results per page; the page number from JavaScript is forwarded
                    // unchanged, and setCityLimit keeps results inside the located city.
                    query.setPageSize(10);
                    query.setPageNum(page);
                    query.setCityLimit(true);
                    PoiSearch poiSearch = new PoiSearch(mActivity, query);
                    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int rCode) {
                            // A failed or empty search returns silently, so the page's
                            // setSearchLocation is never called in that case.
                            if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
                                return;
                            }
                            List<PoiItem> pois = poiResult.getPois();
                            JSONArray arr = new JSONArray();
                            for (PoiItem item : pois) {
                                try {
                                    JSONObject obj = new JSONObject();
                                    LatLonPoint point = item.getLatLonPoint();
                                    JSONArray latlng = new JSONArray();
                                    // Coordinates are written longitude first, e.g. [lng, lat],
                                    // the same order getLocation reads back from its "location"
                                    // array at indexes 0 and 1.
                                    latlng.put(point.getLongitude());
                                    latlng.put(point.getLatitude());
                                    obj.put("location", latlng);
                                    obj.put("name", item.getTitle());
                                    obj.put("describe", item.getSnippet());
                                    arr.put(obj);
                                } catch (JSONException e) {
                                    // A failing item is skipped while the remaining items are
                                    // still added and sent.
                                    e.printStackTrace();
                                }
                            }
                            LogUtils.i("YingTanQuanWebFragment", "doSearchQuery.data=" + arr.toString());
                            // The array text is inlined as a JavaScript literal; an empty POI list
                            // gives setSearchLocation([]).
                            mWebView.loadUrl("javascript:setSearchLocation(" + arr.toString() + ")");
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {

                        }
                    });
                    poiSearch.searchPOIAsyn();
                }
            }
        });
//启动定位
        mLocationClient.startLocation();


    }

    /**
     * 分享到圈聊
     */
    @JavascriptInterface
    public void circleShare(String webShareJson) {
        if (mActivity != null) {
            try {
                // All four keys are read with getString, which throws when one is missing, so a
                // payload lacking "ImgUrl" or any other key shows no dialog.
                JSONObject send_msg = new JSONObject(webShareJson);
                String content = send_msg.getString("description");
                String title = send_msg.getString("name");
                String shareUrl = send_msg.getString("url");
                String imageUrl = send_msg.getString("ImgUrl");
                // Bridge methods are called off the UI thread, so building the dialog and
                // requesting permissions are posted onto it.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Storage permissions are requested with request code 1, and the share
                        // dialog appears only when the callback reports they are granted.
                        RequestPermissionUtil.request(mActivity, 1, new RequestPermissionUtil.RequestListener() {
                            @Override
                            public void callBack(boolean hassRequestPermission) {
                                if (hassRequestPermission) {
                                    ShareDialog dialog = new ShareDialog.Builder(mActivity).setWebURL(shareUrl, title, content, imageUrl).build();
                                    dialog.show();
                                }

                            }
                        }, RequestPermissionUtil.READ_EXTERNAL_STORAGE, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE);


                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 将登录信息传给网页
     */
    @JavascriptInterface
    public void Login() {
        LogUtils.i(TAG, "Login");
        JSONObject loginJson = null;
        // Nothing is sent unless a token object exists; the page is then simply never told about a
        // login.
        if (mActivity != null && UserInfoManager.INSTANCE.getToken() != null) {
            String nickName = UserInfoManager.INSTANCE.getUserInfo().getNickName();
            String headImage = UserInfoManager.INSTANCE.getUserInfo().getHeadImage();
            // The access token is sent to the page under the key "custom", alongside id, avatar
            // and nickname.
            String custom = UserInfoManager.INSTANCE.getToken().getAccessToken();
            String UserId = String.valueOf(UserInfoManager.INSTANCE.getUserInfo().getId());
            loginJson = new JSONObject();
            try {
                loginJson.put("custom", custom);
                loginJson.put("userId", UserId);
                loginJson.put("image", headImage);
                loginJson.put("nickName", nickName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 不记录访问令牌
            LogUtils.i(TAG, "setVoteConfig.loginJson.userId=" + UserId);
            // A final copy is needed so the anonymous Runnable can capture the JSON built above.
            final JSONObject finalLoginJson = loginJson;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page URL is read on the UI thread at the moment of delivery, and the
                    // login data is injected only if that page passes the origin check.
                    if (isHostPage(mWebView.getUrl())) {
                        mWebView.loadUrl("javascript:setLogin( " + finalLoginJson.toString() + ")");
                    }
                }
            });
        }

    }

    //当前页面与本应用服务器同源时才传登录信息
    private boolean isHostPage(String pageUrl) {
        // Without a current URL there is nothing to compare, so the page is treated as foreign.
        if (pageUrl == null) {
            return false;
        }
        Uri host = Uri.parse(HostApi.getBASE_URL());
        Uri page = Uri.parse(pageUrl);
        // Scheme and host match case-insensitively, but ports must match exactly as parsed:
        // Uri.getPort returns -1 when no port is written, so a page URL that spells out port 443
        // against a base URL that omits it compares 443 with -1 and is rejected.
        return host.getHost() != null
                && host.getHost().equalsIgnoreCase(page.getHost())
                && host.getPort() == page.getPort()
                && host.getScheme() != null
                && host.getScheme().equalsIgnoreCase(page.getScheme());
    }

    /**
     * 用系统打开链接
     */
    @JavascriptInterface
    public void goAdverLocation(String linkUrl) {
        if (mActivity != null) {
            // The string is parsed as given and opened with a generic VIEW intent in the browsable
            // category, so whichever app handles the scheme receives it.
            Uri uri = Uri.parse(linkUrl);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 获取用户当前位置信息
     */
    @JavascriptInterface
    public void getUserCurLocation() {
        LogUtils.i(TAG, "getUserCurLocation");
        // Returning early avoids creating a location client without a context.
        if (mActivity == null) return;
        AMapLocationClient mLocationClient = new AMapLocationClient(mActivity);
        AMapLocationClientOption option = new AMapLocationClientOption();

// 设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
// 设置为gps优先；若设置为false则为精度优先。
        option.setGpsFirst(false);
// 设置定位请求超时时间，单位毫秒
        option.setHttpTimeOut(30000);
// 设置定位间隔,单位毫秒
        option.setInterval(-1);
// 设置是否需要显示地址信息
        option.setNeedAddress(true);
// 设置为单次定位
        option.setOnceLocation(true);
// 设置是否等待WIFI刷新
        option.setOnceLocationLatest(false);
// 设置定位请求协议为HTTP
        option.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
// 设置是否使用传感器
        option.setSensorEnable(false);
// 设置是否开启WiFi扫描
        option.setWifiScan(true);
// 设置是否开启定位缓存机制
        option.setLocationCacheEnable(false);
// 设置定位参数
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A failed fix produces no callback, so the page must not rely on
                // setUserCurLocation always arriving.
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    JSONObject locaJson = new JSONObject();
                    try {
                        // isLocation reports whether location services are enabled on the device,
                        // and name carries the address text of the fix.
                        locaJson.put("isLocation", AMapUtils.isLocServiceEnable(mActivity));
                        locaJson.put("name", amapLocation.getAddress());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The result is delivered through the UI thread before touching the web view.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:setUserCurLocation(" + locaJson.toString() + ")");
                        }
                    });
                }
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * 定位，并判断是否在指定范围内
     */
    @JavascriptInterface
    public void getLocation(final String locationJson) {
        LogUtils.i(TAG, "getLocation");
        if (mActivity == null) return;
        AMapLocationClient mLocationClient = new AMapLocationClient(mActivity);
        AMapLocationClientOption option = new AMapLocationClientOption();

// 设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
// 设置为gps优先；若设置为false则为精度优先。
        option.setGpsFirst(false);
// 设置定位请求超时时间，单位毫秒
        option.setHttpTimeOut(30000);
// 设置定位间隔,单位毫秒
        option.setInterval(-1);
// 设置是否需要显示地址信息
        option.setNeedAddress(true);
// 设置为单次定位
        option.setOnceLocation(true);
// 设置是否等待WIFI刷新
        option.setOnceLocationLatest(false);
// 设置定位请求协议为HTTP
        option.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
// 设置是否使用传感器
        option.setSensorEnable(false);
// 设置是否开启WiFi扫描
        option.setWifiScan(true);
// 设置是否开启定位缓存机制
        option.setLocationCacheEnable(false);
// 设置定位参数
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    JSONObject locaJson = new JSONObject();
                    try {
                        // Expected input looks like {"location":[lng,lat],"rangs":"500"}; the
                        // range is read as a string and parsed to an int.
                        JSONObject shopLoca = new JSONObject(locationJson);
                        JSONArray latlng = shopLoca.getJSONArray("location");
                        int getRange = Integer.parseInt(shopLoca.getString("rangs"));
                        double lng = latlng.getDouble(0);
                        double lat = latlng.getDouble(1);
                        // The distance between the fix and the given point is truncated toward
                        // zero by the int cast before comparison.
                        int distance = (int) AMapUtils.calculateLineDistance(new LngLat(amapLocation.getLongitude(), amapLocation.getLatitude()), new LngLat(lng, lat));

                        locaJson.put("isLocation", AMapUtils.isLocServiceEnable(mActivity));
                        // The test is strict: with a range of 500, a distance of 499 gives
                        // isAppoint true while exactly 500 gives false.
                        if (getRange > distance) {
                            locaJson.put("isAppoint", true);
                        } else {
                            locaJson.put("isAppoint", false);
                        }

                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The result, possibly empty, is always delivered once a valid fix exists.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:setLocation(" + locaJson.toString() + ")");
                        }
                    });
                }
            }
        });
        mLocationClient.startLocation();


    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finishPage() {
        // Skipping an activity that is already finishing keeps a repeated call from calling finish
        // twice.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }

    }
}
