/*
 * Tests the request layer against StubServer, and against a MockWebServer where raw request
 * headers must be read. They check the headers added to every call, that the token identifies the
 * caller, and how BaseObserver splits outcomes. Download and the read-article store are tested
 * too. Probe records the order of BaseObserver callbacks, so a test can require exactly one of
 * success or failure followed by end. setUp and tearDown reset the token in UserInfoManager.
 */
package com.raltetix.request;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.bean.TokenBean;
import com.raltetix.core.bean.UserInfoBean;
import com.raltetix.core.manager.UserInfoManager;
import com.raltetix.request.bean.ReadArticleId;
import com.raltetix.request.database.AppDatabase;
import com.raltetix.request.database.dao.ReadArticleDao;
import com.raltetix.request.download.DownloadListener;
import com.raltetix.request.download.DownloadUtils;
import com.raltetix.request.net.BaseObserver;
import com.raltetix.request.service.ApiService;
import com.raltetix.request.utils.HostApi;
import com.raltetix.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.raltetix.core.utils.Constants;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;
import retrofit2.Response;

/** Rules of the request layer that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RequestLayerTest {
    /**
     * A new server for each test. refusedConnectionIsANetworkError shuts it down early, and
     * tearDown shuts it down again.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        UserInfoManager.INSTANCE.setToken(null);
    }

    @After
    public void tearDown() throws Exception {
        UserInfoManager.INSTANCE.setToken(null);
        server.shutdown();
    }

    private ApiService api() {
        // Each call goes through the RetrofitFactory singleton and the base URL held by HostApi.
        return RetrofitFactory.getInstance().createApi(ApiService.class);
    }

    /** Records what BaseObserver hands to its subclass. */
    static class Probe<T> extends BaseObserver<T> {
        /**
         * Callback names in arrival order, so each test can assert both which path ran and that
         * end came last.
         */
        final List<String> calls = new ArrayList<>();
        T data;
        Throwable error;
        boolean network;

        @Override
        public void onSuccees(T data) {
            this.data = data;
            calls.add("success");
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) {
            error = e;
            network = isNetWorkError;
            calls.add("failure");
        }

        @Override
        public void onRequestEnd() {
            calls.add("end");
        }
    }

    @Test
    public void everyRequestCarriesTenementAndToken() throws Exception {
        // Two responses are queued, one for each getHotSearch call below.
        try (MockWebServer plain = new MockWebServer()) {
            plain.enqueue(new MockResponse().setBody("[]"));
            plain.enqueue(new MockResponse().setBody("[]"));
            plain.start();
            // Points the request layer at the MockWebServer so takeRequest can inspect the headers
            // actually sent.
            HostApi.setBASE_URL(plain.url("/").toString());
            api().getHotSearch(6).blockingFirst();
            RecordedRequest anonymous = plain.takeRequest();
            // The tenement header is sent even with no token set.
            assertEquals(String.valueOf(Constants.INSTANCE.getTenement_ID()), anonymous.getHeader("Tenement-Id"));
            assertNull(anonymous.getHeader("Authorization"));

            // Token type and access token make the header. TokenBean("tok1", "7200", "r",
            // "Bearer") gives "Bearer tok1".
            UserInfoManager.INSTANCE.setToken(new TokenBean("tok1", "7200", "r", "Bearer"));
            api().getHotSearch(6).blockingFirst();
            assertEquals("Bearer tok1", plain.takeRequest().getHeader("Authorization"));
        }
    }

    @Test
    public void tokenOfLoggedInUserIdentifiesTheCaller() {
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000002");
        login.put("password", "abc123");
        // Logs in through the API itself, so the token is one the server issued for this account.
        TokenBean token = api().postLogin(RetrofitFactory.conversionBody(login)).blockingFirst();

        Probe<UserInfoBean> anonymous = new Probe<>();
        api().getUserInfo().subscribe(anonymous);
        // Without a token the call fails, and onFailure receives an HttpException with status 401.
        assertEquals(401, ((HttpException) anonymous.error).code());

        // The same call with the token set returns this account's profile.
        UserInfoManager.INSTANCE.setToken(token);
        Probe<UserInfoBean> user = new Probe<>();
        api().getUserInfo().subscribe(user);
        assertEquals("小红", user.data.getNickName());
        // Success is followed by end exactly once, with no failure call.
        assertEquals(List.of("success", "end"), user.calls);
    }

    @Test
    public void nonOkWriteReachesOnSucceesWithItsErrorText() throws Exception {
        // postComment yields Response<Void>, so a non-2xx status still arrives in onSuccees. The
        // caller must read the error from the Response itself.
        Probe<Response<Void>> probe = new Probe<>();
        api().postComment(101, RetrofitFactory.conversionBody("{\"content\":\"hi\"}")).subscribe(probe);
        assertEquals(401, probe.data.code());
        assertEquals("请先登录", probe.data.errorBody().string());
        assertEquals(List.of("success", "end"), probe.calls);
    }

    @Test
    public void httpErrorIsNotANetworkErrorAndKeepsItsBody() throws Exception {
        Probe<?> probe = new Probe<>();
        // The raw cast lets one Probe<?> subscribe to a call of any element type.
        api().getNewsDetail(9999).subscribe((Probe) probe);
        assertFalse(probe.network);
        // An HTTP error counts as a non-network failure, and its body is still readable from the
        // HttpException. string() consumes that body, so it can be read only once.
        assertEquals("文章不存在或已下线", ((HttpException) probe.error).response().errorBody().string());
        assertEquals(List.of("failure", "end"), probe.calls);
    }

    @Test
    public void refusedConnectionIsANetworkError() throws Exception {
        // With the server stopped the connection is refused, which BaseObserver reports as a
        // network error.
        server.shutdown();
        Probe<?> probe = new Probe<>();
        api().getHotSearch(6).subscribe((Probe) probe);
        assertTrue(probe.network);
        assertEquals(List.of("failure", "end"), probe.calls);
    }

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        // The download URL comes from the server's APK info.
        String url = api().getApkInfo().blockingFirst().getUrl();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upd/new");
        List<Integer> progress = new ArrayList<>();
        // Slot 0 gets the finished path, slot 1 the error text. The latch opens on whichever comes
        // first.
        String[] result = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        new DownloadUtils(new DownloadListener() {
            public void onStartDownload() { }
            public void onProgress(int p) { progress.add(p); }
            public void onFinishDownload(String filePath) { result[0] = filePath; done.countDown(); }
            public void onFail(String errorInfo) { result[1] = errorInfo; done.countDown(); }
        }).download(url, dir.getPath(), "app.apk");
        // false here would mean neither onFinishDownload nor onFail ran within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNull(result[1]);
        File file = new File(result[0]);
        assertEquals(new File(dir, "app.apk"), file);
        // The saved file holds the server's body, which starts with "daily ".
        assertTrue(Files.readString(file.toPath()).startsWith("daily "));
        // The last progress value reported is 100.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
    }

    @Test
    public void downloadOfMissingFileFails() throws Exception {
        String[] result = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        new DownloadUtils(new DownloadListener() {
            public void onStartDownload() { }
            public void onProgress(int p) { }
            public void onFinishDownload(String filePath) { result[0] = filePath; done.countDown(); }
            public void onFail(String errorInfo) { result[1] = errorInfo; done.countDown(); }
        }).download(HostApi.getBASE_URL() + "cmsapi/apk/files/none.apk", "/tmp", "none.apk");
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Only onFail ran. No path is reported for the missing file.
        assertNull(result[0]);
        assertNotNull(result[1]);
    }

    @Test
    public void readArticleStoreRemembersReadIds() {
        // The app's Room database is reached through its singleton.
        ReadArticleDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).readArticleDao();
        assertNull(dao.getReadArticleId(101));
        dao.insert(new ReadArticleId(101));
        // Inserting the same id again does not throw, and one lookup still finds it.
        dao.insert(new ReadArticleId(101));
        assertEquals(101, dao.getReadArticleId(101).getArticleId());
        // An id never inserted gives null.
        assertNull(dao.getReadArticleId(102));
    }
}
