/*
 * Shows an H5 page in an X5 WebView inside a pull-to-refresh layout and links the page to native
 * features. The fragment argument "INTENT_PAGE_URL" is the start page and also defines the host
 * page: only URLs with the same scheme and host load in place and receive login data, and every
 * other link goes to the system through an ACTION_VIEW intent. Page JavaScript calls JsInterface,
 * which reads shared fields (coordinates and address from one AMap location fix, the search city,
 * a pending file-chooser callback) and answers by loading "javascript:" URLs on the UI thread. A
 * local login broadcast pushes setLogin or clearUserInfo into the page and reloads it. File
 * choosing goes through the image picker or the camera, and onActivityResult completes it.
 */
package com.raltetix.qcquan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.core.base.BaseFragment;
import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.commonutils.ToastUtils;
import com.raltetix.qcmedia.ui.dialogs.ShareDialog;
import com.raltetix.core.manager.UserInfoManager;
import com.raltetix.core.utils.AMapUtils;
import com.raltetix.core.utils.GlobalConfig;
import com.raltetix.core.utils.LngLat;
import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.qcquan.media.imagepicker.ImagePickerLauncher;
import com.raltetix.qcquan.media.imagepicker.option.DefaultImagePickerOption;
import com.raltetix.qcquan.media.imagepicker.option.ImagePickerOption;
import com.raltetix.qcquan.media.model.GLImage;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setStatusBarColor is not defined here, so it comes from BaseFragment and is used both at startup
 * and when the page asks for a navigation color.
 */
public class QCQuanFragment extends BaseFragment{
    private final String TAG = "QCQuanFragment";
    private WebView mWebView;
    private FrameLayout flVideoContainer;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The two request codes 223 and 123 are the only values onActivityResult tells apart; the
     * camera permission request uses a separate code, 999, in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PICK_CAMERA_VIDEO = 223;
    private String h5acceptType;
    /**
     * Set by onShowFileChooser. Each completion path passes a value or null and then clears the
     * field, so a finished chooser's callback is never answered twice.
     */
    private ValueCallback<Uri[]> h5ValueCallback;
    private static final int REQUEST_CODE_SELECT_IMAGE = 123;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_qcquan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.id.top_view, GlobalConfig.INSTANCE.themeColorString());
        // The receiver is registered only once; the check is inside receiveBroadcast. It is
        // removed in onDestroy.
        receiveBroadcast();
        // initView must run before initWebView, because initWebView uses mWebView, and that field
        // is only assigned in initView.
        initView(view);
        initWebView();
        // The location fix arrives asynchronously. Until it does, mLongitude and mLatitude stay
        // 0.0 and address stays null for every JS call that reads them.
        initLoction();
    }
    /**
     * Builds a single-shot, high-accuracy client that prefers network positioning over GPS, asks
     * for an address, and disables the location cache. The listener only stores the result.
     */
    private void initLoction() {//初始化定位，单次定位
        AMapLocationClient mLocationClient = new AMapLocationClient(getContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setGpsFirst(false);
        mLocationOption.setHttpTimeOut(30000);
        mLocationOption.setInterval(-1);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        // This setter is static, so the protocol choice applies at the class level, not just to
        // this one client.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mLocationOption.setSensorEnable(false);
        mLocationOption.setWifiScan(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.i(TAG,String.valueOf(aMapLocation));
                // An error code of 0 is the success case. Any failed or null fix leaves the
                // previous values in place, including the default curCity.
                if(aMapLocation != null && aMapLocation.getErrorCode() == 0){
                    curCity = aMapLocation.getCity();
                    address = aMapLocation.getAddress();
                    mLongitude  = aMapLocation.getLongitude();
                    mLatitude = aMapLocation.getLatitude();
                }
            }
        });
        mLocationClient.startLocation();
    }
    private void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        mWebView =  view.findViewById(R.id.webview);
        flVideoContainer =  view.findViewById(R.id.flVideoContainer);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation ends 100 ms after reload is requested, without waiting for
                // the page to finish loading.
                mWebView.reload();
                smartRefreshLayout.finishRefresh(100);
            }
        });
    }

    private void initWebView() {
        //获取WebSettings
        WebSettings webSettings = mWebView.getSettings();
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Lets page script open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //H5调用缓存接口
        webSettings.setDomStorageEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //关闭Applicationcaches 缓存功能
        webSettings.setAppCacheEnabled(false);
        //缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//不允许混合内容
            webSettings.setMixedContentMode(1);
        }
        // MyChromeClient handles full-screen video and file choosing. The anonymous WebViewClient
        // below controls navigation and SSL errors.
        mWebView.setWebChromeClient(new MyChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            // Always returns true, so the WebView never follows a link on its own. Host-page URLs
            // are loaded again explicitly. Any other URL, for example one with the same host but
            // http instead of https, is passed to goAdverLocation and opened outside the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView mWebView, String url) {
                //站外链接不在带Js接口的本页打开，交给系统
                if (isHostPage(url)) {
                    mWebView.loadUrl(url);
                } else {
                    // A fresh JsInterface is created only to reuse its ACTION_VIEW launch logic.
                    new JsInterface().goAdverLocation(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView mWebView, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load. No certificate problem is ever allowed
                // through.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView mWebView, String url, Bitmap bitmap) {
                super.onPageStarted(mWebView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView mWebView, String s) {
                super.onPageFinished(mWebView, s);
            }
        });
        //绑定Js接口类
        mWebView.addJavascriptInterface(new JsInterface(), "JSInterface");
        // Requires fragment arguments that contain the start URL. If getArguments() returns null,
        // this line throws.
        String url = getArguments().getString("INTENT_PAGE_URL");
        LogUtils.i("QCQuanFragment","url="+getArguments());
        mWebView.loadUrl(url);
    }

    /**
     * 接收登录状态变化消息
     */
    private MessageBroadcastReceiver myReceiver = null;
    /**
     * A non-empty "token" extra means the user logged in, so the login JSON is pushed to the page.
     * An empty or missing token means logout, so the page's clearUserInfo is called. The page is
     * reloaded in both cases.
     */
    public class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i(TAG,"MessageBroadcastReceiver="+intent);
            try{
                // A null action throws here, and the catch below swallows it, along with any
                // failure from setVoteConfig such as missing user info.
                if (intent.getAction().equals("com.raltetix.login.Broadcast")){
                    String token = intent.getStringExtra("token");
                    if(TextUtils.isEmpty(token)){//退出登录
                      clearUserInfo();
                    }else{
                        setVoteConfig();
                    }
                    // LocalBroadcastManager delivers on the main thread. runOnUiThread inside
                    // clearUserInfo and setVoteConfig therefore runs immediately, so the JS call
                    // is made before this reload.
                    mWebView.reload();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
    private void receiveBroadcast(){
        if(myReceiver == null){
            myReceiver = new MessageBroadcastReceiver();
            IntentFilter filter = new IntentFilter("com.raltetix.login.Broadcast");
            // getInstance gives one process-wide manager. The same manager is used to unregister
            // in onDestroy.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myReceiver,filter);
        }
    }

    //登录写入配置
    private void setVoteConfig() {
        String username = UserInfoManager.INSTANCE.getUserInfo().getNickName();
        //头像地址
        String headImgUrl = UserInfoManager.INSTANCE.getUserInfo().getHeadImage();
        //凭证
        String custom = UserInfoManager.INSTANCE.getToken().getAccessToken();
        // The numeric id is sent as a string, for example 42 becomes "42".
        String userID = String.valueOf(UserInfoManager.INSTANCE.getUserInfo().getId());
        JSONObject loginJson = new JSONObject();
        try {
            loginJson.put("custom", custom);
            loginJson.put("userId", userID);
            loginJson.put("image", headImgUrl);
            loginJson.put("nickName", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i(TAG,"setVoteConfig.loginJson="+loginJson);
        // This is needed because the Login() bridge method calls this from a non-UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The current URL is checked when the call runs, not when it is queued. The token
                // therefore reaches only a page whose scheme and host match the start URL.
                if (isHostPage(mWebView.getUrl())) {
                    mWebView.loadUrl("javascript:setLogin( " + loginJson.toString() + ")");
                }
            }
        });
    }

    //当前页面与入口页面同源时才写入登录配置
    private boolean isHostPage(String pageUrl) {
        // Only the scheme and host are compared, both case-insensitively; port, path and query are
        // ignored. A start URL "https" with host "a" matches "HTTPS" with host "A" and any path,
        // but not "http" with host "a". A null or empty URL on either side returns false.
        Bundle args = getArguments();
        String baseUrl = args != null ? args.getString("INTENT_PAGE_URL") : null;
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        Uri page = Uri.parse(pageUrl);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(page.getScheme());
    }
    /**
     * Each method here is callable from page script. Results go back to the page as calls to
     * setLocation, setUserCurLocation, setSearchLocation or setLogin.
     */
    class JsInterface {
        @JavascriptInterface
        public void navConfigs(String json) {
            Log.i(TAG,"BaseFragment.navConfigs="+json);
            try {
                JSONObject jsonObject =new JSONObject(json);
                // Expects {"navColor": ...}. If the key is missing, JSONException is thrown and
                // caught, and the status bar keeps its current color.
                String navColor= jsonObject.getString("navColor");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setStatusBarColor(R.id.top_view, navColor);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //登录
        @JavascriptInterface
        public void goLogin(){
            LogUtils.i(TAG,"goLogin");
            // The login result does not come back here. It arrives later through the login
            // broadcast handled by MessageBroadcastReceiver.
            ARouter.getInstance()
                    .build( "/user/LoginActivity")
                    .navigation();

        }
        //搜索
        @JavascriptInterface
        public void searchLocation(String keyword,int page){
            LogUtils.i(TAG,"searchLocation.keyword="+keyword+" ,page="+page);
            // The results come back asynchronously, through setSearchLocation.
            doSearchQuery(keyword,page);
        }
        //分享
        @JavascriptInterface
        public void circleShare(String json){
            try{
                JSONObject jsonObject = new JSONObject(json);
                // All four keys are required and are case-sensitive, including "ImgUrl". A missing
                // key skips the share entirely.
                String content = jsonObject.getString("description");
                String title = jsonObject.getString("name");
                String url = jsonObject.getString("url");
                String imgUrl = jsonObject.getString("ImgUrl");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Requests storage permissions with request code 1. The share dialog opens
                        // only if the listener reports them granted.
                        RequestPermissionUtil.request(getActivity(), 1, new RequestPermissionUtil.RequestListener() {
                            @Override
                            public void callBack(boolean grantResult) {
                                if(grantResult){
                                    ShareDialog.Builder builder = new ShareDialog.Builder(getActivity());
                                    ShareDialog share = builder.setWebURL(url, title, content, imgUrl).build();
                                    share.show();
                                }
                            }
                        }, RequestPermissionUtil.READ_EXTERNAL_STORAGE, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE);
                    }
                });
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        //已登录时写入登录配置
        @JavascriptInterface
        public void Login(){
            LogUtils.i(TAG,"Login");
            // Without a token there is nothing to push, and setVoteConfig would fail on the null
            // token.
            if (UserInfoManager.INSTANCE.getToken() != null) {
                setVoteConfig();
            }
        }

        @JavascriptInterface
        public void getLocation(String data){
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject obj = new JSONObject(data);
                JSONArray mJsonObjLocation = obj.getJSONArray("location");
               // getString coerces a number to text, so both 500 and "500" parse. A value such as
               // "500.5" fails in parseInt.
               String rangs = obj.getString("rangs");
                int iRangs = Integer.parseInt(rangs);

               double mLongitude1 = mJsonObjLocation.getDouble(0);
               double mLatitude1 = mJsonObjLocation.getDouble(1);
                // Measures from the last successful fix. Before any fix, the origin is (0.0, 0.0).
                int theDistance = (int) AMapUtils.calculateLineDistance(new LngLat(mLongitude,mLatitude),new LngLat(mLongitude1,mLatitude1));

                boolean isLocService = AMapUtils.isLocServiceEnable(getActivity());
                jsonObject.put("isLocation",isLocService);
                if(iRangs > theDistance) {
                    jsonObject.put("isAppoint", true);
                }else {
                    jsonObject.put("isAppoint", false);
                }


            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:setLocation("+jsonObject.toString()+")");
                }
            });
        }


        @JavascriptInterface
        public void goAdverLocation(String url){
            // Asks the system for any BROWSABLE activity that handles the URI. If none exists, the
            // exception is logged and nothing else happens.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getUserCurLocation(){
            JSONObject jsonObject = new JSONObject();
            try {
                boolean isLocService = AMapUtils.isLocServiceEnable(getActivity());
                jsonObject.put("isLocation",isLocService);
                // Before the first successful fix, address is null. JSONObject.put with a null
                // value removes the key, so "name" is then absent from the reply.
                jsonObject.put("name",address);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:setUserCurLocation("+jsonObject.toString()+")");
                }
            });

        }
    }
    //监听视频全屏、文件选择
    public class MyChromeClient extends WebChromeClient {
        private View myView = null;
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            // The WebView is taken out of its parent while the video covers the screen. It is
            // added back to smartRefreshLayout in onHideCustomView.
            parent.removeView(mWebView);
            flVideoContainer.addView(view);
            flVideoContainer.setVisibility(View.VISIBLE);
            myView = view;
            setFullScreen();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (myView != null) {
                flVideoContainer.removeAllViews();
                smartRefreshLayout.addView(mWebView);
                flVideoContainer.setVisibility(View.GONE);
                myView = null;
                quitFullScreen();
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {//收到标题
            super.onReceivedTitle(webView, s);
        }

        //Android 5.0 以上版本，WebView选择本地图片
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            LogUtils.e(TAG, "AcceptType=" + Arrays.toString(acceptTypes) + " ,size="+acceptTypes.length);
            // With no accept types, false is returned and the callback is not stored, so no result
            // path touches it.
            boolean handled = acceptTypes.length > 0;
            if (handled) {
                h5acceptType = acceptTypes[0];
                h5ValueCallback = filePathCallback;
                if("image/*".equals(h5acceptType)){
                    ImagePickerLauncher.takePhoto(getActivity(), REQUEST_CODE_SELECT_IMAGE);
                }else if("video/*".equals(h5acceptType)){
                    openRecordVideo();
                }else{
                    ImagePickerOption imagePickerOption = DefaultImagePickerOption.getInstance()
                            .setShowCamera(true)
                            .setPickType(ImagePickerOption.PickType.All)
                            .setMaxVideoDuration(30)
                            .setMultiMode(true).setSelectMax(9);
                    ImagePickerLauncher.selectImage(getActivity(), REQUEST_CODE_SELECT_IMAGE, imagePickerOption);
                }
            }
            return handled;
        }
    }

    private void openRecordVideo() {
        RequestPermissionUtil.request(getActivity(), 999, new RequestPermissionUtil.RequestListener() {
            @Override
            public void callBack(boolean grantResult) {
                if(grantResult){
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // 100 * 1024 * 1024 = 104,857,600 bytes is passed as the recording size limit.
                    int maxFileSize = 100 * 1024 * 1024; //录制最大的视频size
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxFileSize);
                    // EXTRA_DURATION_LIMIT is in seconds, so recording stops at 15 seconds.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15); //录制的最大的时长
                    startActivityForResult(intent, REQUEST_CODE_PICK_CAMERA_VIDEO);
                }else{
                    // On denial, the pending chooser is completed with null so the page's file
                    // input is released.
                    if (h5ValueCallback != null) {
                        h5ValueCallback.onReceiveValue(null);
                        h5ValueCallback = null;
                    }
                    ToastUtils.INSTANCE.showToast(getContext(),"您未赋予权限，app不能打开相机，请赋予权限");
                }
            }
        }, RequestPermissionUtil.CAMERA);
    }
    /**
     *  视频播放全屏
     **/
    private void    setFullScreen() {
        // Hiding the status bar here is undone by quitFullScreen.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
        // Clears the full-screen bit in the window attributes, and also clears
        // FLAG_LAYOUT_NO_LIMITS.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().setAttributes(attrs);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    private void fullScreen() {
        // Switches to landscape when the device is in portrait, and to portrait in every other
        // orientation.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    //监听android系统返回键，使页面能返回到上一级
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                flag = true;
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
        return flag;
    }
    public void clearUserInfo() {
        // This call is routed through runOnUiThread so it can also be made from a non-UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:clearUserInfo()");
            }
        });
    }
    /**
     * These fields are written by the location listener and read by the bridge methods. They
     * default to 0.0, null, and a fixed city until a successful fix replaces them.
     */
    private double mLongitude;
    private double mLatitude;
    private String address;
    private String curCity = "杭州";
    /**
     * Searches POIs by keyword within curCity, with city limiting on and 10 results per page. The
     * page number comes from the page unchanged. Each hit becomes {location:[lng,lat], name,
     * describe}.
     */
    protected void doSearchQuery(String queryText, int pages) {
        PoiSearch.Query mQuery = new PoiSearch.Query(queryText, "", curCity);
        mQuery.setPageSize(10);
        mQuery.setPageNum(pages);
        mQuery.setCityLimit(true);
        PoiSearch mPoiSearch = new PoiSearch(getContext(), mQuery);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // A failed search or a null result sends nothing to the page. The page gets no
                // callback at all in that case.
                if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
                    return;
                }
                List<PoiItem> poiItems = result.getPois();
                JSONArray jsArray = new JSONArray();
                for(PoiItem pi :poiItems){
                    try {
                        JSONObject data = new JSONObject();
                        LatLonPoint latLonPoint = pi.getLatLonPoint();
                        JSONArray location = new JSONArray();
                        location.put(latLonPoint.getLongitude());
                        location.put(latLonPoint.getLatitude());
                        data.put("location",location);
                        data.put("name",pi.getTitle());
                        data.put("describe",pi.getSnippet());
                        jsArray.put(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                LogUtils.i("YingTanQuanWebFragment","doSearchQuery.data="+jsArray.toString());
                mWebView.loadUrl("javascript:setSearchLocation("+jsArray.toString()+")");
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        mPoiSearch.searchPOIAsyn();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is cleared and destroyed here, while the fragment still holds the reference.
        if (mWebView != null) {
            mWebView.clearFormData();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        if(myReceiver != null){
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myReceiver);
            // Clearing the field allows receiveBroadcast to register a new receiver later.
            myReceiver = null;
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant calls openRecordVideo again, which repeats the RequestPermissionUtil check.
            // A denial completes the pending chooser with null.
            case 999:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openRecordVideo();
                }else{
                    if (h5ValueCallback != null) {
                        h5ValueCallback.onReceiveValue(null);
                        h5ValueCallback = null;
                    }

                    ToastUtils.INSTANCE.showToast(getContext(),"您未赋予权限，app不能打开相机，请赋予权限");
                }
                break;
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG,"onActivityResult.requestCode="+requestCode+" ,resultCode="+resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == REQUEST_CODE_SELECT_IMAGE){
                // Without the "extra_result_items" extra, the chooser is completed with null
                // instead of an empty array.
                if (data != null && data.hasExtra("extra_result_items")) {
                    ArrayList<GLImage> items = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    List<Uri> datas = new ArrayList<Uri>();
                    for (GLImage item : items) {
                        File imageFile = new File(item.getPath());
                        Uri uri = Uri.fromFile(imageFile);
                        datas.add(uri);
                    }
                    if (h5ValueCallback != null) {
                        h5ValueCallback.onReceiveValue(datas.toArray(new Uri[items.size()]));
                        h5ValueCallback = null;
                    }
                }else{
                    if (h5ValueCallback != null) {
                        h5ValueCallback.onReceiveValue(null);
                        h5ValueCallback = null;
                    }
                }
            }else if(requestCode == REQUEST_CODE_PICK_CAMERA_VIDEO){
                if (data != null) {
                    if (h5ValueCallback != null) {
                        h5ValueCallback.onReceiveValue(new Uri[]{data.getData()});
                        h5ValueCallback = null;
                    }
                }
            }
        }else{
            if (h5ValueCallback != null) {
                h5ValueCallback.onReceiveValue(null);
                h5ValueCallback = null;
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            /**
             * 可见的
             */
        } else {
            /**
             * 不可见的
             */
            if(getActivity() != null){
                mWebView.loadUrl("javascript:stopVideo()");
            }
        }
    }
}
