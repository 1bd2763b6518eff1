/*
 * Tests the QCMedia SDK's ApiService against StubServer. Every call reports through a Result
 * callback, and await() idles the main looper until onSuccess or onFailure has fired. The tests
 * cover page config, the SDK following login and logout through UserInfoManager, how server and
 * connection errors map to codes and messages, and the file log set up by QCMedia.init.
 */
package com.raltetix.qcmedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.SDKOption;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.core.manager.UserInfoManager;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.helper.LoginInfo;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: the SDK from QCMedia.init on, against the stand-in server. */
public class MediaJobsTest extends MediaTestBase {
    // ---------- job 1: SDK ----------
    @Test
    public void sdkServesPageConfigWithHeadersAndFollowsLoginBroadcast() throws Exception {
        Result<PageConfig> r = new Result<>();
        QCMedia.getService(ApiService.class).pageConfig(r);
        // await() returns the same Result, so r.data on the next line is already filled.
        assertEquals("#F5554D", r.await().data.getThemeColor());
        assertEquals(2, r.data.getPageSetting().getTemplateType());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        assertFalse(LoginHelper.isLogin(host));
        // Host is an empty activity, so the LoginActivity start recorded here comes from the
        // isLogin call on a logged-out user.
        assertEquals("com.raltetix.modulelogin.activity.LoginActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        String token = login(1);
        // login() only touches UserInfoManager and idles the looper. A matching LoginHelper.TOKEN
        // shows the SDK picked up the login.
        assertEquals(token, LoginHelper.TOKEN);
        Result<Object> sub = new Result<>();
        QCMedia.getService(ApiService.class).haoSubscribe(3, sub);
        // On success code stays null, since only onFailure sets it.
        assertNull(sub.await().code);
        UserInfoManager.INSTANCE.clear();
        // Idling lets the SDK see the logout before isLogin is asked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoginHelper.isLogin(host));
    }

    @Test
    public void sdkMapsErrors() throws Exception {
        Result<Object> anon = new Result<>();
        QCMedia.getService(ApiService.class).haoSubscribe(1, anon);
        // Without a login, the subscribe call fails with 401 and the server's message.
        assertEquals(Integer.valueOf(401), anon.await().code);
        assertEquals("请先登录", anon.error);

        login(1);
        Result<com.raltetix.qcmedia.sdk.bean.HitBean> hit1 = new Result<>(), hit2 = new Result<>();
        QCMedia.getService(ApiService.class).haoHit(2, hit1);
        hit1.await();
        // A second hit for the same id after a successful one is refused with 400.
        QCMedia.getService(ApiService.class).haoHit(2, hit2);
        assertEquals(Integer.valueOf(400), hit2.await().code);
        assertEquals("今天已经为该号打过榜了", hit2.error);

        server.shutdown();
        Result<PageConfig> down = new Result<>();
        QCMedia.getService(ApiService.class).pageConfig(down);
        // With the server down, the failure arrives as code -2 rather than as an HTTP status.
        assertEquals(Integer.valueOf(-2), down.await().code);
        // Starts a fresh server so tearDown has one to shut down.
        server = new StubServer().start();
    }

    @Test
    public void sdkWritesTheFileLog() throws Exception {
        java.io.File dir = new java.io.File(app.getCacheDir(), "qclog");
        SDKOption option = new SDKOption();
        option.logcatSdkStoragePath = dir.getPath();
        // Sets a log directory through SDKOption, then the setToken call writes a line there.
        QCMedia.init(app, new LoginInfo(7, null), option);
        LoginHelper.setToken("abc");
        java.io.File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // One log file, named qcmedia followed by eight digits and .log.
        assertTrue(files[0].getName().matches("qcmedia\\d{8}\\.log"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(files[0].toPath())).contains("I/LoginHelper: setToken.isEmpty=false"));
        // LogUtil is re-initialised with a null path at DEBUG level, replacing the file path set
        // through init above.
        com.raltetix.qcmedia.sdk.utils.log.LogUtil.init(null, android.util.Log.DEBUG);
    }

}
