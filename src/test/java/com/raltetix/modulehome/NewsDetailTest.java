/*
 * Robolectric tests of article details as a news row opens them. ARouter routes
 * /home/NewsDetailActivity or /home/CommentsActivity with id and type ints, and the activity loads
 * from a StubServer. Across the types used here (1 text, 2 images, 4 video, 8 audio, 32 live, 64
 * web view), the tests check the body fragment chosen, plus read and share statistics, playback,
 * the live room and socket pushes, document links, comments, replies, likes, collecting and text
 * size. setUp loads the global config as the start screen would, and tearDown resets players, the
 * share stub, login, ARouter and FileProvider. Tests both edit and read server.state() to arrange
 * cases and confirm what the requests did.
 */
package com.raltetix.modulehome;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.raltetix.core.bean.TokenBean;
import com.raltetix.core.commonutils.ACache;
import com.raltetix.core.manager.UserInfoManager;
import com.raltetix.core.utils.Constants;
import com.raltetix.core.utils.GlobalConfig;
import com.raltetix.core.widget.videoplayer.QCVideoPlayer;
import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.modulehome.activity.CommentsActivity;
import com.raltetix.modulehome.activity.NewsDetailActivity;
import com.raltetix.modulehome.activity.ReaderActivity;
import com.raltetix.modulehome.adapter.CommentsAdapter;
import com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr;
import com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter;
import com.raltetix.modulehome.fragment.DetailAudioFragment;
import com.raltetix.modulehome.fragment.DetailImageFragment;
import com.raltetix.modulehome.fragment.DetailLiveFragment;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.fragment.DetailVideoFragment;
import com.raltetix.modulehome.fragment.DetailWebViewFragment;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.raltetix.request.RetrofitFactory;
import com.raltetix.request.bean.LiveSnippetsItem;
import com.raltetix.request.service.ApiService;
import com.raltetix.stub.DetailRoutes;
import com.raltetix.stub.State;
import com.raltetix.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The article detail as a news row opens it: /home/NewsDetailActivity with id and type, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    /**
     * Started fresh for each test, so changes a test makes to its state do not carry over.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        app = RuntimeEnvironment.getApplication();
        // Token and user info are cleared so every test starts logged out, and only login() signs
        // in.
        UserInfoManager.INSTANCE.setToken(null);
        UserInfoManager.INSTANCE.setUserInfo(null);
        // what the start screen loads before any news row is shown
        GlobalConfig.INSTANCE.init(RetrofitFactory.getInstance().createApi(ApiService.class)
                .globalConfig(Constants.INSTANCE.getTenement_ID()).blockingFirst());
    }

    @After
    public void tearDown() throws Exception {
        // Releases every QCVideoPlayer so a player started in one test does not keep running into
        // the next.
        QCVideoPlayer.releaseAllVideos();
        // Called with no platforms, which undoes setInstalled(WEIXIN) from the share test, so
        // later tests again see WeChat as not installed.
        com.umeng.socialize.UMShareAPI.setInstalled();
        UserInfoManager.INSTANCE.setToken(null);
        UserInfoManager.INSTANCE.setUserInfo(null);
        server.shutdown();
        // ARouter's destroy only acts in debug mode, so debug is switched on first. The debuggable
        // flag is then set back to false by reflection so the next test starts with it off.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
        debuggable.setAccessible(true);
        debuggable.set(null, false);
        // FileProvider keeps its path strategies per authority in sCache. Clearing it keeps file
        // roots built for one test's app from serving the next.
        Field fpc = FileProvider.class.getDeclaredField("sCache");
        fpc.setAccessible(true);
        ((Map<?, ?>) fpc.get(null)).clear();
    }

    /**
     * Up to 500 rounds of idle plus a 10 ms sleep, roughly 5 seconds plus the idle time, then
     * fails, naming what it waited for.
     */
    private void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out: " + what);
    }

    /**
     * Sends the same login request the app would to the test server, waiting on this thread with
     * blockingFirst. It then puts the token and user info into UserInfoManager, so requests made
     * afterwards run as this user.
     */
    private void login() {
        ApiService api = RetrofitFactory.getInstance().createApi(ApiService.class);
        Map<String, Object> body = new HashMap<>();
        // The same mobile is looked up with userByMobile further down to check the collect on the
        // server side.
        body.put("mobile", "13800000002");
        body.put("password", "abc123");
        // conversionBody wraps the JSON string as the request body the login call takes.
        TokenBean token = api.postLogin(RetrofitFactory.conversionBody(new com.google.gson.Gson().toJson(body))).blockingFirst();
        UserInfoManager.INSTANCE.setToken(token);
        UserInfoManager.INSTANCE.setUserInfo(api.getUserInfo().blockingFirst());
    }

    /**
     * Navigates with the application context, then takes the intent Robolectric recorded instead
     * of a running start. Callers build the activity from that intent, so it carries exactly the
     * extras ARouter added.
     */
    private Intent route(String path, int id, int type) {
        ARouter.getInstance().build(path).withInt("id", id).withInt("type", type).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("route " + path + " started nothing", intent);
        return intent;
    }

    /** Opens the detail as NewsListAdapter does and waits for the body fragment of the type. */
    private NewsDetailActivity openDetail(int id, int type, Class<? extends Fragment> body) throws InterruptedException {
        // Builds the route as NewsListAdapter does, with id and type ints, so the activity reads
        // the same extras a real tap gives it.
        Intent intent = route("/home/NewsDetailActivity", id, type);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // The body fragment appears in R.id.container only after the detail answer arrives, so the
        // test polls for an instance of the expected class.
        waitUntil("body fragment", () -> body.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        return activity;
    }

    private ArticleDetailViewModel vm(NewsDetailActivity activity) {
        return activity.getViewModel();
    }

    /**
     * The live JsonObject in the server state. Reading it shows counters that requests changed,
     * and editing it changes later answers.
     */
    private JsonObject article(int id) {
        return server.state().article(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void textArticleShowsBodyListsAndCountsARead() throws Exception {
        // The read count is taken before opening, so the check below proves the open adds exactly
        // one.
        int reads = State.num(article(101), "readCount");
        NewsDetailActivity activity = openDetail(101, 1, DetailTextFragment.class);
        ArticleDetailViewModel vm = vm(activity);
        assertEquals("城市地铁新线路今日开通", vm.getArticleDetail().getValue().getTitle());
        waitUntil("related lists", () -> vm.getRelatedNews().getValue() != null && vm.getHotRecommend().getValue() != null);
        // The read is counted by a separate request, so the test waits on the server's number
        // instead of the screen.
        waitUntil("read statistics", () -> State.num(article(101), "readCount") == reads + 1);
        View body = activity.findViewById(R.id.container);
        assertNotNull(body.findViewById(R.id.webview));
        RecyclerView comments = body.findViewById(R.id.rv_comments);
        waitUntil("comments preview", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);
    }

    @Test
    public void idZeroShowsTheDialogAndCloses() throws Exception {
        // Id 0 opens the detail without a usable article. A dialog shows, no detail is set, and
        // confirming finishes the activity.
        Intent intent = route("/home/NewsDetailActivity", 0, 1);
        ActivityController<NewsDetailActivity> c = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(vm(c.get()).getArticleDetail().getValue());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void missingArticleShowsTheServersText() throws Exception {
        // The state has no article 9999, so the error text from the server is toasted and no body
        // fragment is added.
        Intent intent = route("/home/NewsDetailActivity", 9999, 1);
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitUntil("error toast", () -> "文章不存在或已下线".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void imageArticleSwipesAndSavesTheCurrentImage() throws Exception {
        NewsDetailActivity activity = openDetail(102, 2, DetailImageFragment.class);
        View body = activity.findViewById(R.id.container);
        ViewPager pager = body.findViewById(R.id.vp_images);
        // Article 102 has three images. The counter shows position + 1 over the count, so item 1
        // reads "2/3".
        waitUntil("pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1);
        waitUntil("counter", () -> "2/3".equals(text(body, R.id.tv_image_page)));
        assertEquals("银杏", text(body, R.id.tv_image_description));
        // Granted just before the save, so the download goes ahead without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The handler is called directly with the download view, as its click would call it.
        activity.clickDownloadImage(body.findViewById(R.id.iv_download));
        waitUntil("download toast", () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // listFiles returns null when the directory does not exist, so the not-null check also
        // proves the directory was created.
        File[] saved = new File(Constants.INSTANCE.getDOWNLOAD_PATH()).listFiles();
        assertNotNull(saved);
        assertTrue(saved.length > 0);
    }

    @Test
    public void videoPlaysAndPausesThroughThePlayer() throws Exception {
        String link = server.url() + "cmsapi/media/a103.mp4";
        // ShadowMediaPlayer only plays sources that have info registered for the exact data
        // source. Here the duration is 90000 ms and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(90000, 0));
        NewsDetailActivity activity = openDetail(103, 4, DetailVideoFragment.class);
        QCVideoView video = activity.findViewById(R.id.video_view);
        // url is set once the fragment has set the player up with the article's link.
        waitUntil("set up", () -> link.equals(video.url));
        // The start button toggles: the first click plays and the second pauses.
        video.startButton.performClick();
        waitUntil("playing", () -> video.currentState == QCVideoPlayer.STATE_PLAYING);
        assertEquals(90000, video.getDuration());
        video.startButton.performClick();
        // The pause is checked right after the click, without waiting, so it takes effect at once.
        assertEquals(QCVideoPlayer.STATE_PAUSE, video.currentState);
    }

    @Test
    public void audioPlaysSeeksAndShowsItsDuration() throws Exception {
        JsonObject audio = article(104).getAsJsonObject("audio");
        // 120000 ms is registered for the article's own audio link, which becomes the total
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.get("link").getAsString()), new ShadowMediaPlayer.MediaInfo(120000, 0));
        NewsDetailActivity activity = openDetail(104, 8, DetailAudioFragment.class);
        ArticleDetailViewModel vm = vm(activity);
        // Polling on the total duration ends once the fragment's player has prepared with the
        // registered info.
        waitUntil("prepared", () -> vm.getAudioTotalDuration().getValue() == 120000);
        activity.findViewById(R.id.audio_play).performClick();
        assertTrue(vm.isPlay().getValue());
        activity.findViewById(R.id.audio_forward).performClick();
        assertTrue(vm.getAudioCurrentPosition().getValue() >= 10000);
        // 120000 ms is two minutes, shown as mm:ss "02:00".
        assertEquals("02:00", text(activity.findViewById(R.id.container), R.id.tv_audio_duration));
        // A second click on the same button pauses, which turns isPlay back off.
        activity.findViewById(R.id.audio_play).performClick();
        assertFalse(vm.isPlay().getValue());
    }

    @Test
    public void liveRoomLoadsPagesSendsChatAndTakesPushes() throws Exception {
        // Logged in first, so the chat posted below goes out as this user.
        login();
        NewsDetailActivity activity = openDetail(105, 32, DetailLiveFragment.class);
        ArticleDetailViewModel vm = vm(activity);
        waitUntil("snippets", () -> vm.getLiveSnippetsData().getValue() != null);
        // Three snippets arrive newest first, so id 3 is at the head. changeOrder reloads them in
        // ascending order, putting id 1 first.
        assertEquals(3, vm.getLiveSnippetsData().getValue().getItems().size());
        assertEquals(3, vm.getLiveSnippetsData().getValue().getItems().get(0).getId());
        vm.changeOrder();
        waitUntil("ascending", () -> vm.getLiveSnippetsData().getValue().getItems().get(0).getId() == 1);
        assertNotNull(vm.getLiveParticipants().getValue());

        // Setting currentLiveRoom is what loads the chat list, and the test then checks that the
        // loaded list ends with id 1.
        vm.getCurrentLiveRoom().setValue(1);
        waitUntil("live comments", () -> vm.getLiveCommentData().getValue() != null);
        assertEquals(1, vm.getLiveCommentData().getValue().getItems().get(vm.getLiveCommentData().getValue().getItems().size() - 1).getId());
        // The chat count is read from the server before posting, so the posted chat must add
        // exactly one.
        int chats = server.state().article(105).getAsJsonObject("live").getAsJsonArray("chats").size();
        vm.postLiveChat(105, "来了");
        waitUntil("chat sent", () -> vm.getLiveCommentItem().getValue() != null);
        assertEquals("来了", vm.getLiveCommentItem().getValue().getContent());
        assertEquals(chats + 1, server.state().article(105).getAsJsonObject("live").getAsJsonArray("chats").size());

        // Publishing waits until a socket has joined room 105 in the server state, so the pushed
        // snippet has a listener.
        waitUntil("socket joined", () -> server.state().liveRooms.containsKey(105) && !server.state().liveRooms.get(105).isEmpty());
        // The server pushes the snippet over the socket, and the view model exposes it as
        // liveSnippetsItem, presenter included.
        DetailRoutes.publishSnippet(server.state(), 105, "倒计时开始");
        waitUntil("pushed snippet", () -> vm.getLiveSnippetsItem().getValue() != null);
        LiveSnippetsItem pushed = vm.getLiveSnippetsItem().getValue();
        assertEquals("倒计时开始", pushed.getContent());
        assertEquals("主持人", pushed.getPresenterInfo().getName());
    }

    /** Follows a document link of the link article into ReaderActivity, which downloads it. */
    private ReaderActivity openDocumentLink(String url) throws Exception {
        // Article 106 with type 64 opens the web view body, whose client handles links inside the
        // page.
        NewsDetailActivity activity = openDetail(106, 64, DetailWebViewFragment.class);
        DetailWebViewFragment fragment = (DetailWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The client is a private field, so reflection gets it. shouldOverrideUrlLoading is then
        // called with a null WebView, as a tapped link would call it. true means the client took
        // the url and started ReaderActivity with it as the url extra.
        Field field = DetailWebViewFragment.class.getDeclaredField("webViewClient");
        field.setAccessible(true);
        Object client = field.get(fragment);
        Method should = client.getClass().getMethod("shouldOverrideUrlLoading", com.tencent.smtt.sdk.WebView.class, String.class);
        assertEquals(true, should.invoke(client, null, url));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
        // Building ReaderActivity from the recorded intent starts the document download.
        return Robolectric.buildActivity(ReaderActivity.class, next).setup().get();
    }

    @Test
    public void linkArticleHandsDocumentsToTheViewer() throws Exception {
        // Registers an activity that accepts ACTION_VIEW for application/pdf, so the reader can
        // find a viewer for the PDF.
        ComponentName viewer = new ComponentName("org.viewer", "org.viewer.DocumentActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        openDocumentLink(server.url() + "cmsapi/media/notice.pdf");
        Intent[] view = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, because a Java lambda
        // cannot assign a local.
        waitUntil("viewer started", () -> (view[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        // Masks out the read grant, because other flags may also be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(Constants.INSTANCE.getDOWNLOAD_PATH(), "notice.pdf");
        assertTrue(file.exists());
        // The viewer gets a content Uri from the com.bs.daily.fileprovider authority for the
        // downloaded file, not a file path.
        assertEquals(FileProvider.getUriForFile(app, "com.bs.daily.fileprovider", file), view[0].getData());
    }

    @Test
    public void linkArticleDocumentNoAppCanOpenShowsTheFailText() throws Exception {
        // No activity here accepts .docx, so the reader downloads the file, shows its fail text
        // and starts nothing.
        ReaderActivity reader = openDocumentLink(server.url() + "cmsapi/media/notice.docx");
        String fail = app.getString(R.string.detail_reader_fail);
        waitUntil("fail text", () -> fail.equals(text(reader.getWindow().getDecorView(), R.id.tv_reader_state)));
        assertTrue(new File(Constants.INSTANCE.getDOWNLOAD_PATH(), "notice.docx").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void commentsListPostLikeAndNeedLogin() throws Exception {
        // Type 0 is passed because the route only needs the article id.
        Intent intent = route("/home/CommentsActivity", 101, 0);
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_comments);
        waitUntil("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The count is taken before posting, so the new comment must add exactly one row.
        int before = list.getAdapter().getItemCount();

        // Called directly with the list as the clicked view. Without a login no input dialog
        // opens.
        activity.inputComment(list);
        assertNull("no input dialog without login", ShadowDialog.getLatestDialog());

        login();
        // Posted through the view model, which skips the input dialog. The list reloads with the
        // new comment.
        activity.getViewModel().postComment(101, "支持地铁建设");
        waitUntil("new comment listed", () -> list.getAdapter().getItemCount() == before + 1);

        CommentsAdapter adapter = (CommentsAdapter) list.getAdapter();
        com.raltetix.request.bean.CommentItem first = adapter.list.get(0);
        int likes = first.getLikeCount();
        // Measuring and laying out give the RecyclerView a size so it binds rows. Without that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        holder.itemView.findViewById(R.id.ll_praise).performClick();
        // The adapter's bean is updated in place, so the reference taken before the click shows
        // the new count and state.
        waitUntil("liked", () -> first.getLikeCount() == likes + 1 && first.isPraised());
    }

    @Test
    public void praiseAndCollectFollowTheServer() throws Exception {
        login();
        NewsDetailActivity activity = openDetail(107, 1, DetailTextFragment.class);
        ArticleDetailViewModel vm = vm(activity);
        int likes = vm.getLikesCount().getValue();
        // ClickProxy is an inner class, so Java creates it on the activity with activity.new.
        NewsDetailActivity.ClickProxy click = activity.new ClickProxy();
        click.clickParise();
        // Also waits for loadingPraise to clear, so the second click is not made while the first
        // request is running.
        waitUntil("praised", () -> vm.isPraised().getValue() && !vm.getLoadingPraise().getValue());
        assertEquals(likes + 1, (int) vm.getLikesCount().getValue());
        assertEquals(likes + 1, State.num(article(107), "likeCount"));
        // The badge in the bottom bar shows the new count as text.
        assertEquals(String.valueOf(likes + 1), text(activity.findViewById(R.id.ll_bottom_interaction), R.id.badge_praise));
        click.clickParise();
        // A second click undoes the praise, and the count returns to where it started.
        waitUntil("unpraised", () -> !vm.isPraised().getValue());
        assertEquals(likes, (int) vm.getLikesCount().getValue());

        // requestCollect toggles: the first call collects and the second uncollects.
        vm.requestCollect(107);
        waitUntil("collected", () -> vm.isCollected().getValue());
        // The user's collects on the server now include article 107.
        assertTrue(server.state().userByMobile("13800000002").getAsJsonArray("collects").toString().contains("107"));
        vm.requestCollect(107);
        waitUntil("uncollected", () -> !vm.isCollected().getValue());
    }

    @Test
    public void collectWithoutLoginKeepsTheState() throws Exception {
        NewsDetailActivity activity = openDetail(107, 1, DetailTextFragment.class);
        ArticleDetailViewModel vm = vm(activity);
        vm.requestCollect(107);
        // The test waits a fixed 300 ms and then idles instead of using waitUntil, because the
        // expected state is one where nothing changes.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vm.isCollected().getValue());
    }

    @Test
    public void menuTextSizeAndShareReachTheirTargets() throws Exception {
        // Storage permissions are granted up front, so no permission prompt comes up during the
        // menu and share steps.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewsDetailActivity activity = openDetail(101, 1, DetailTextFragment.class);
        ArticleDetailViewModel vm = vm(activity);
        NewsDetailActivity.ClickProxy click = activity.new ClickProxy();
        click.clickMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.raltetix.core.dialog.DetailMenuDialog);
        // The text size row in the menu opens the slider dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_content_size).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.raltetix.qcmedia.ui.dialogs.TextSizeSlideDialog);
        com.raltetix.qcmedia.ui.widget.SlideSelectView slider = ShadowDialog.getLatestDialog().findViewById(R.id.slideview);
        slider.layout(0, 0, 1080, 200);
        // An ACTION_UP at x = 1079 on a slider 1080 wide picks the last step, which the view model
        // stores as size 3. The same value goes into the cache and gives the web view a text zoom
        // of 140.
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1079, 100, 0));
        assertEquals(3, (int) vm.getContentSize().getValue());
        assertEquals(3, new ACache().getInt("KEY_CACHE_DETAIL_CONTENT_SIZE", 1));
        com.tencent.smtt.sdk.WebView web = activity.findViewById(R.id.webview);
        assertEquals(140, web.getSettings().getTextZoom());

        int shares = State.num(article(101), "shareCount");
        click.clickShare();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat is not installed yet, so tapping it only toasts and the share count stays the
        // same.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        waitUntil("not installed", () -> app.getString(R.string.please_check_whether_wechat_is_installed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(shares, State.num(article(101), "shareCount"));

        // Marks WeChat as installed in the share stub, so the next tap shares.
        com.umeng.socialize.UMShareAPI.setInstalled(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
        click.clickShare();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.raltetix.qcmedia.ui.dialogs.ShareDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        // A completed share sends a statistics request, which adds one to the article's share
        // count.
        waitUntil("share statistics", () -> State.num(article(101), "shareCount") == shares + 1);

        click.clickMenu();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        // The menu dialog has its own share row. Sharing from it counts as well, which makes two.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.scrollView).getVisibility());
        menu.findViewById(R.id.ll_wechat).performClick();
        waitUntil("menu share statistics", () -> State.num(article(101), "shareCount") == shares + 2);
        // The share stub records the last ShareAction, proving a share really went out.
        assertTrue(com.umeng.socialize.ShareAction.getLastShared() != null);
    }
    @Test
    public void replyToACommentFromTheList() throws Exception {
        login();
        Intent intent = route("/home/CommentsActivity", 101, 0);
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_comments);
        waitUntil("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Laid out so that row holders exist before the tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        com.raltetix.request.bean.CommentItem first = ((CommentsAdapter) list.getAdapter()).list.get(0);
        // Tapping a comment row opens the MsgSendDialog, which sends a reply to that comment.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.raltetix.qcmedia.ui.dialogs.MsgSendDialog);
        ((TextView) dialog.findViewById(R.id.etContent)).setText("同意");
        dialog.findViewById(R.id.tv_send).performClick();
        waitUntil("reply toast", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // findComment returns an array whose first element carries the replies list, where the
        // server stores the sent reply.
        JsonObject[] found = server.state().findComment(first.getId());
        assertTrue(found[0].getAsJsonArray("replies").toString().contains("同意"));
    }

    @Test
    public void commentsClosedByTheArticleHideTheEntry() throws Exception {
        // Comments are turned off on the article before it opens, so the detail passes
        // isEnabledComment false and CommentsActivity hides its input.
        article(107).addProperty("isEnabledComment", false);
        NewsDetailActivity activity = openDetail(107, 1, DetailTextFragment.class);
        // The entry is opened through the proxy, and the recorded intent is checked instead of the
        // visible button.
        activity.new ClickProxy().gotoCommentsActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertFalse(intent.getBooleanExtra("isEnabledComment", true));
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, comments.findViewById(R.id.tv_input_comment).getVisibility());
    }

    @Test
    public void likeOnTheCollapsedThirdReplyRowLikesTheReplyItShows() throws Exception {
        // Three deep copies of the first reply, each with a fresh id, give comment 1 four replies
        // in total.
        com.google.gson.JsonArray replies = server.state().findComment(1)[0].getAsJsonArray("replies");
        for (int i = 0; i < 3; i++) {
            JsonObject copy = replies.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", server.state().newId());
            replies.add(copy);
        }
        login();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, route("/home/CommentsActivity", 101, 0)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_comments);
        waitUntil("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Comment 1 sits at list position 1, where its reply rows are read from.
        assertEquals(1, ((CommentsAdapter) list.getAdapter()).list.get(1).getId());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView rows = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_comment_reply);
        // Row position 2, the third visible row, shows the last reply at index 3. The like must
        // therefore land on index 3 and leave index 2 untouched.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_reply_praise).performClick();
        waitUntil("last reply liked", () -> replies.get(3).getAsJsonObject().getAsJsonArray("likes").size() == 1);
        assertEquals(0, replies.get(2).getAsJsonObject().getAsJsonArray("likes").size());
    }

    @Test
    public void replyTextStartingWithReplyWithoutColonIsShown() throws Exception {
        JsonObject reply = server.state().findComment(2)[1];
        // An unknown replyToUserId and content starting with 回复 but with no colon. The row must
        // show the content as it is.
        reply.addProperty("replyToUserId", 999);
        reply.addProperty("content", "回复收到");
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, route("/home/CommentsActivity", 101, 0)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_comments);
        waitUntil("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView rows = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_comment_reply);
        assertEquals("回复收到", text(rows.getChildAt(0), R.id.tv_reply_content));
    }
}
