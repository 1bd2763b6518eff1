/*
 * Robolectric tests that drive the media screens, the settle-in flow, the collect tab and the
 * circle web page against the stub server held in the inherited server field. Each test builds
 * real activities or hosts fragments, clicks views, then polls with await until the screen matches
 * what the server returns. The host, await, count, login and Result helpers, and the Host
 * activity, all come from MediaTestBase. Several tests check state on the server after a UI action
 * by calling the SDK services directly. Tests that stop the server or change shadow settings
 * restore them before they end, so later tests find a running server.
 */
package com.raltetix.qcmedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 2-7: the media screens and the circle page, as the app starts them. */
public class MediaScreensTest extends MediaTestBase {
    // ---------- job 2: media home ----------
    @Test
    public void mediaHomeBuildsTemplate2WithSlidesAndRecommendTab() {
        // The home fragment reads its title from this argument key, so the key string must match
        // what QCMediaFragment looks up.
        Bundle args = new Bundle();
        args.putString("INTENT_PAGE_TITLE", "千城号");
        com.raltetix.qcmedia.ui.fragment.QCMediaFragment f = host(new com.raltetix.qcmedia.ui.fragment.QCMediaFragment(), args);
        // The child fragment is added asynchronously after the template loads, so the test polls
        // before asserting its type.
        await(() -> f.getChildFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) != null);
        Fragment main = f.getChildFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container);
        assertTrue(main instanceof com.raltetix.qcmedia.ui.fragment.MediaMain2Fragment);
        TextView ribbon = f.getView().findViewById(com.raltetix.qcmedia.ui.R.id.right_ribbon);
        assertEquals("申请入驻", ribbon.getText().toString());
        // With no user logged in, the settle-in ribbon routes to the login module's activity,
        // which is named by its class string because this module cannot reference it directly.
        ribbon.performClick();
        assertEquals("com.raltetix.modulelogin.activity.LoginActivity", shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
        login(2);
        // After login(2) the same ribbon click must open SettleInActivity instead, which proves
        // the click handler checks the login state on each click rather than once at setup.
        ribbon.performClick();
        assertEquals(com.raltetix.qcmedia.ui.activity.SettleInActivity.class.getName(), shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // The recommend tab is found by its fragment tag, and its view must exist before count can
        // walk it, so all three conditions are chained in one poll.
        await(() -> main.getChildFragmentManager().findFragmentByTag("推荐") != null
                && main.getChildFragmentManager().findFragmentByTag("推荐").getView() != null
                && count(main.getChildFragmentManager().findFragmentByTag("推荐").getView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 9);
        // Clicking the matrix view switches to the tab tagged 矩阵, which loads its own list of 4
        // items.
        main.getView().findViewById(com.raltetix.qcmedia.ui.R.id.matrix).performClick();
        await(() -> main.getChildFragmentManager().findFragmentByTag("矩阵") != null
                && count(main.getChildFragmentManager().findFragmentByTag("矩阵").getView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 4);
    }

    // ---------- job 3: accounts ----------
    @Test
    public void haoHomeSubscribesAndMySubscriptionsListIt() throws Exception {
        // Subscribing needs a logged-in user, so login comes before the activity is built.
        login(1);
        com.raltetix.qcmedia.ui.activity.HaoMainActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.HaoMainActivity.class,
                new Intent().putExtra("INTENT_KEY_HAO_ID", 5)).setup().get();
        TextView name = a.findViewById(com.raltetix.qcmedia.ui.R.id.tv_hao_name);
        await(() -> "文旅宝山".equals(name.getText().toString()));
        TextView sub = a.findViewById(com.raltetix.qcmedia.ui.R.id.tv_subscribed);
        assertEquals("+ 订阅", sub.getText().toString());
        // The label flips to 已订阅 only after the server answers, which is why the check after the
        // click uses await and not an immediate assert.
        sub.performClick();
        await(() -> "已订阅".equals(sub.getText().toString()));
        androidx.viewpager.widget.ViewPager pager = a.findViewById(com.raltetix.qcmedia.ui.R.id.viewpager);
        // The hao home pager holds 2 pages for this account.
        assertEquals(2, pager.getAdapter().getCount());

        // The route string must match the path registered for MySubscribeActivity; Robolectric
        // records the started intent, and the test then builds that activity from it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/qcmedia/MySubscribeActivity").navigation(a);
        com.raltetix.qcmedia.ui.activity.MySubscribeActivity my = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.MySubscribeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The subscription made above is the only one on the server, so the list shows exactly 1
        // row.
        await(() -> count(my.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 1);
        androidx.recyclerview.widget.RecyclerView rows = my.findViewById(com.raltetix.qcmedia.ui.R.id.recycleview);
        rows.getChildAt(0).findViewById(com.raltetix.qcmedia.ui.R.id.tv_subscribed).performClick();
        // Unsubscribing goes through a confirm dialog, so the row's button alone does not change
        // anything until the dialog's confirm view is clicked.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.raltetix.qcmedia.ui.R.id.tv_confirm).performClick();
        await(() -> count(my.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 0);
        Result<com.raltetix.qcmedia.sdk.bean.HaoListBean> left = new Result<>();
        QCMedia.getService(ApiService.class).getHaoSubscribes(1, 20, left);
        // The service is asked directly to prove the unsubscribe reached the server, and not just
        // the local list.
        assertTrue(left.await().data.getItems().isEmpty());

        // The static starter builds the intent for tag 教育 with id 2, and the test turns the
        // recorded intent into a real activity.
        com.raltetix.qcmedia.ui.activity.HaoListActivity.startActivity(my, "教育", 2);
        Intent next = shadowOf(my).getNextStartedActivity();
        com.raltetix.qcmedia.ui.activity.HaoListActivity list = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.HaoListActivity.class, next).setup().get();
        await(() -> count(list.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 2);
    }

    @Test
    public void subscribeAnswerMarksTheClickedHaoEvenIfTheRowWasRebound() {
        // Each row's subscribe button sends a request whose answer arrives later, so this test
        // checks which hao that answer is applied to.
        login(1);
        com.raltetix.qcmedia.ui.activity.HaoListActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.HaoListActivity.class,
                new Intent().putExtra("INTENT_KEY_TAG_NAME", "t").putExtra("INTENT_KEY_TAG_ID", 1)).setup().get();
        // R here is the UI module's R imported at the top, the same class the earlier tests spell
        // out in full.
        androidx.recyclerview.widget.RecyclerView rows = a.findViewById(R.id.recycleview);
        await(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.tv_subscribed).performClick();
        com.raltetix.qcmedia.ui.adapter.HaoListAdapter adapter = (com.raltetix.qcmedia.ui.adapter.HaoListAdapter) rows.getAdapter();
        // Rebinding the clicked holder to position 1 before the answer arrives simulates
        // recycling: if the callback updated whatever item the holder showed now, the wrong hao
        // would be marked.
        adapter.onBindViewHolder((com.raltetix.qcmedia.ui.adapter.HaoListAdapter.ItemViewHolder) rows.getChildViewHolder(rows.getChildAt(0)), 1);
        await(() -> "订阅成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Once the toast shows, the adapter is refreshed and the looper drained so that both rows
        // are rebound from the adapter's data.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The RecyclerView has no real window in the test, so it is measured and laid out by hand
        // at 1080×1920 to create child views for getChildAt.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Row 0, the hao that was clicked, shows subscribed, while row 1, which the holder was
        // rebound to, keeps the unsubscribed label.
        assertEquals("已订阅", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_subscribed)).getText().toString());
        assertEquals("+ 订阅", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_subscribed)).getText().toString());
    }

    // ---------- job 4: articles ----------
    @Test
    public void articleDetailShowsTextBodyAndLikesThenCommentsList() {
        login(1);
        // Article 101 is sent with a column id and a hao id; its body comes back as text, so the
        // container gets a DetailTextFragment.
        Intent in = new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 101).putExtra("INTENT_KEY_COLUMN_ID", 11).putExtra("INTENT_KEY_HAO_ID", 1);
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class, in).setup().get();
        await(() -> a.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) != null);
        assertTrue(a.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) instanceof com.raltetix.qcmedia.ui.fragment.DetailTextFragment);
        View bar = a.findViewById(com.raltetix.qcmedia.ui.R.id.ll_bottom_interaction);
        TextView likes = bar.findViewById(com.raltetix.qcmedia.ui.R.id.bv_praise_num);
        // The server starts this article at 3 likes; the first praise click raises it to 4 and the
        // second returns it to 3, so praise toggles.
        assertEquals("3", likes.getText().toString());
        bar.findViewById(com.raltetix.qcmedia.ui.R.id.iv_praise).performClick();
        await(() -> "4".equals(likes.getText().toString()));
        bar.findViewById(com.raltetix.qcmedia.ui.R.id.iv_praise).performClick();
        await(() -> "3".equals(likes.getText().toString()));

        // The menu icon opens a DetailMenuDialog from the core module, which is checked to be
        // showing and then dismissed before the comment click.
        a.findViewById(com.raltetix.qcmedia.ui.R.id.iv_menu).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.raltetix.core.dialog.DetailMenuDialog);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // The comment icon starts CommentsActivity, which lists the 2 comments the server holds
        // for article 101.
        a.findViewById(com.raltetix.qcmedia.ui.R.id.iv_commment).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        com.raltetix.qcmedia.ui.activity.CommentsActivity c = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.CommentsActivity.class, next).setup().get();
        await(() -> count(c.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 2);
    }

    @Test
    public void detailMenuAndPraiseBeforeTheDetailLoads() {
        login(1);
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 999)).setup().get();
        // Menu and praise are clicked before any detail arrives; the test passes only if neither
        // handler throws while the detail is still missing.
        a.findViewById(R.id.iv_menu).performClick();
        a.findViewById(R.id.iv_praise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No body fragment is ever added for a missing article, and the error toast 文章不存在 is shown
        // instead.
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.container));
        await(() -> "文章不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void audioArticlePreparesWithoutHoldingTheScreenAndPlaysAfterLeavingAndComingBack() {
        // The shadow player gets media info for the audio URL: a 200000 ms duration and a 1000 ms
        // preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(server.url() + "haoapi/files/a104.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200000, 1000));
        java.util.List<android.media.MediaPlayer> players = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE makes calls made in a wrong player state behave as the real MediaPlayer does
            // instead of failing the test, and every created player is kept so its state can be
            // checked at the end.
            shadow.setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        // Robolectric's clock moves only when the looper is idled, so if setup waited for the 1000
        // ms preparation on the main thread, the elapsed uptime would reach 1000.
        long start = android.os.SystemClock.uptimeMillis();
        ActivityController<com.raltetix.qcmedia.ui.activity.NewsDetailActivity> c = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 104)).setup();
        await(() -> c.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.raltetix.qcmedia.ui.fragment.DetailAudioFragment);
        assertTrue(android.os.SystemClock.uptimeMillis() - start < 1000);    // the 1 s prepare didn't hold the main thread
        // Idling for one second lets the preparation delay pass, and the prepared callback then
        // fills in the duration views.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The total duration is 200000 ms, which is 200 s, which is 3 min 20 s, so the label reads
        // 03:20, and the seek bar's max equals the raw millisecond value.
        assertEquals("03:20", ((TextView) c.get().findViewById(R.id.tv_totle_duration)).getText().toString());
        assertEquals(200000, ((android.widget.SeekBar) c.get().findViewById(R.id.seekbar)).getMax());
        // Pausing and resuming before playback must not release or reset the prepared player;
        // afterwards the play button must still start the first player.
        c.pause().resume();    // left before playing (not on Wi-Fi) and back
        c.get().findViewById(R.id.iv_play_button).performClick();
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void audioArticleWithoutALinkTakesASeekBarDrag() {
        Result<com.raltetix.qcmedia.sdk.bean.ArticleDetail> r = new Result<>();
        // The real detail for article 104 is fetched and then edited as JSON, so the fragment gets
        // a realistic audio article that lacks its link field.
        QCMedia.getService(com.raltetix.qcmedia.sdk.service.ArticleService.class).requestDetail(104, 0, 0, r);
        com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(r.await().data).getAsJsonObject();
        json.getAsJsonObject("audioArticleDetail").remove("link");
        Bundle args = new Bundle();
        // The edited JSON is turned back into an ArticleDetail and passed as a Serializable
        // argument under the key DetailAudioFragment reads.
        args.putSerializable("INTENT_KEY_ARTICLE", new com.google.gson.Gson().fromJson(json, com.raltetix.qcmedia.sdk.bean.ArticleDetail.class));
        com.raltetix.qcmedia.ui.fragment.DetailAudioFragment f = host(new com.raltetix.qcmedia.ui.fragment.DetailAudioFragment(), args);
        android.widget.SeekBar bar = f.getView().findViewById(R.id.seekbar);
        // A full drag (start tracking, change progress, stop tracking) followed by a play click
        // runs with no source URL; the test has no assert and passes if none of these calls throw.
        android.widget.SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(50);
        drag.onStopTrackingTouch(bar);
        f.getView().findViewById(R.id.iv_play_button).performClick();
    }

    @Test
    public void pdfLinkWithNoViewerDoesNotCrash() {
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 101)).setup().get();
        await(() -> a.findViewById(R.id.webview) != null);
        // With checkActivities(true), Robolectric throws when startActivity finds no activity for
        // the intent; here no viewer for a PDF is installed.
        shadowOf(app).checkActivities(true);
        com.tencent.smtt.sdk.WebView x5 = a.findViewById(R.id.webview);
        // The X5 WebView wraps a platform WebView, and its client is reached through that inner
        // view.
        android.webkit.WebView web = (android.webkit.WebView) x5.getView();
        // A PDF link must be consumed by the client, which returns true, without an unhandled
        // ActivityNotFoundException.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://files.example/a.pdf"));
    }

    @Test
    public void galleryLinkAudioAndVideoArticlesPickTheirBodies() {
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity g = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 102)).setup().get();
        await(() -> g.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) != null);
        assertTrue(g.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) instanceof com.raltetix.qcmedia.ui.fragment.DetailImageFragment);
        // The download icon on a gallery article (102) needs storage permission; without it the
        // activity shows the refusal toast and requests WRITE_EXTERNAL_STORAGE.
        g.findViewById(com.raltetix.qcmedia.ui.R.id.iv_download).performClick();
        assertEquals("您未赋予权限，app不能下载，请赋予权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(g).getLastRequestedPermission().requestedPermissions);
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity l = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 107)).setup().get();
        await(() -> l.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) != null);
        android.webkit.WebView web = l.findViewById(com.raltetix.qcmedia.ui.R.id.webview);
        // Article 107 is a link article, so its body web view loads the server's roads page.
        assertEquals(server.url() + "haoapi/pages/roads", shadowOf(web).getLastLoadedUrl());
        // This time the audio info has zero preparation delay, so only the title is checked, with
        // no idling needed.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(server.url() + "haoapi/files/a104.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200000, 0));
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity au = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 104)).setup().get();
        await(() -> au.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) instanceof com.raltetix.qcmedia.ui.fragment.DetailAudioFragment);
        assertEquals("文旅之声第12期", ((TextView) au.findViewById(com.raltetix.qcmedia.ui.R.id.tv_title)).getText().toString());
        com.raltetix.qcmedia.ui.activity.NewsDetailActivity v = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.NewsDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 103)).setup().get();
        // Article 103 is a video article and picks DetailVideoFragment.
        await(() -> v.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) instanceof com.raltetix.qcmedia.ui.fragment.DetailVideoFragment);
    }

    @Test
    public void topicByCategoryListsSections() {
        // With the classify flag set, the topic screen groups its articles into sections; article
        // 105 has 2 of them.
        Intent in = new Intent().putExtra("INTENT_KEY_ARTICLE_ID", 105).putExtra("INTENT_KEY_IS_CONTAIN_CLASSIFY", true);
        com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity z = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity.class, in).setup().get();
        await(() -> count(z.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.rv_categories) == 2);
        assertEquals("专题：冬季安全", ((TextView) z.findViewById(com.raltetix.qcmedia.ui.R.id.tv_title)).getText().toString());
    }

    // ---------- job 5: settle-in ----------
    @Test
    public void settleInSubmitsTheApplicationAndRecordsListIt() throws Exception {
        login(2);
        // The source image is written under the cache folder com.bs.daily with three known bytes,
        // so the upload can be checked byte for byte later.
        java.io.File pic = new java.io.File(new java.io.File(app.getCacheDir(), "com.bs.daily"), "compress_1.jpg");
        pic.getParentFile().mkdirs();
        java.nio.file.Files.write(pic.toPath(), new byte[]{1, 2, 3});
        String[] uploaded = new String[1];
        // The callback stores the returned path on success or the word failed, so the await below
        // ends whichever way the upload goes.
        new com.raltetix.qcmedia.ui.utils.FileUploadManager().upload(pic.getPath(), (ok, path) -> uploaded[0] = ok ? path : "failed");
        await(() -> uploaded[0] != null);
        // The server names a stored file image_ followed by digits, and the .jpg extension is
        // kept, for example image_17.jpg.
        assertTrue(uploaded[0], uploaded[0].matches(java.util.regex.Pattern.quote(server.url() + "haoapi/files/image_") + "\\d+\\.jpg"));
        // Downloading the returned URL proves the file was stored and is served back unchanged.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(uploaded[0]).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, r.body().bytes());
        }

        // The settle bean carries type 2 with company info, and both its image and its business
        // licence use the uploaded URL.
        com.raltetix.qcmedia.ui.bean.SettleBean bean = new com.raltetix.qcmedia.ui.bean.SettleBean();
        bean.setType(2);
        bean.setName("宝山新号");
        bean.setDescription("简介");
        bean.setImage(uploaded[0]);
        bean.setDepartmentId(11);
        com.raltetix.qcmedia.ui.bean.SettleCompanyInfo company = new com.raltetix.qcmedia.ui.bean.SettleCompanyInfo();
        company.setCompanyName("公司");
        company.setCompanyCode("91310000");
        company.setBusinessLicense(uploaded[0]);
        bean.setCompanyInfo(company);
        ActivityController<com.raltetix.qcmedia.ui.activity.SettleInLoginActivity> c = Robolectric.buildActivity(
                com.raltetix.qcmedia.ui.activity.SettleInLoginActivity.class, new Intent().putExtra("SettleBean", bean)).setup();
        com.raltetix.qcmedia.ui.activity.SettleInLoginActivity a = c.get();
        // Field views are found by resource name through getIdentifier, so the ids must keep these
        // names in the layout.
        String[][] fields = {{"et_account", "xinhao"}, {"et_password", "abc123"}, {"et_password_again", "abc123"}, {"et_name", "王五"}, {"et_phone", "13800000002"}};
        for (String[] f : fields) {
            ((TextView) a.findViewById(a.getResources().getIdentifier(f[0], "id", a.getPackageName()))).setText(f[1]);
        }
        a.findViewById(com.raltetix.qcmedia.ui.R.id.tv_finish).performClick();
        // A successful submit finishes the activity with RESULT_OK, and the records screen then
        // lists the single new application.
        await(a::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());

        com.raltetix.qcmedia.ui.activity.AppliesRecordActivity r = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.AppliesRecordActivity.class).setup().get();
        await(() -> count(r.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 1);

        Result<Object> taken = new Result<>();
        QCMedia.getService(ApiService.class).checkHao("宝山新号", taken);
        // Checking the submitted name again returns the duplicate-name error, so the application
        // really reached the server.
        assertEquals("该号名称已被申请", taken.await().error);
    }

    @Test
    public void uploadNamesExtensionlessFilesByKeyAndReportsAFailedConfig() throws Exception {
        login(2);
        // This file has no extension, so the stored name is image_ plus digits with no suffix.
        java.io.File pic = new java.io.File(new java.io.File(app.getCacheDir(), "com.bs.daily"), "compress_2");
        pic.getParentFile().mkdirs();
        java.nio.file.Files.write(pic.toPath(), new byte[]{4, 5});
        String[] up = new String[2];
        new com.raltetix.qcmedia.ui.utils.FileUploadManager().upload(pic.getPath(), (ok, path) -> up[0] = ok ? path : "failed");
        await(() -> up[0] != null);
        assertTrue(up[0], up[0].matches(java.util.regex.Pattern.quote(server.url() + "haoapi/files/image_") + "\\d+"));
        // Stopping the server makes the second upload fail, and the callback must report failure
        // instead of never being called.
        server.shutdown();
        new com.raltetix.qcmedia.ui.utils.FileUploadManager().upload(pic.getPath(), (ok, path) -> up[1] = ok ? "uploaded" : "failed");
        await(() -> up[1] != null);
        assertEquals("failed", up[1]);
        // A fresh StubServer is assigned to the inherited field so that the tests which follow
        // have a running server.
        server = new com.raltetix.stub.StubServer().start();
    }

    @Test
    public void appliesLoadMoreAfterAFailureAsksTheSamePage() throws Exception {
        login(1);
        // 21 applications are created for the logged-in user, one more than the first page shows,
        // so a second page exists.
        for (int i = 0; i < 21; i++) {
            Result<Object> r = new Result<>();
            QCMedia.getService(ApiService.class).haoApplies(new org.json.JSONObject("{\"type\":1,\"name\":\"n" + i + "\",\"departmentId\":11,\"image\":\"x\","
                    + "\"personalInfo\":{},\"accountInfo\":{\"loginName\":\"l" + i + "\",\"password\":\"abc123\"}}"), r);
            // A null code in the result means the request succeeded.
            assertNull(r.await().code);
        }
        com.raltetix.qcmedia.ui.activity.AppliesRecordActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.AppliesRecordActivity.class).setup().get();
        await(() -> count(a.getWindow().getDecorView(), R.id.recycleview) == 20);
        com.scwang.smartrefresh.layout.SmartRefreshLayout s = a.findViewById(R.id.smartRefreshLayout);
        // Clearing the user makes the next load-more fail with the login toast; the looper is
        // drained first so the screen settles before it.
        com.raltetix.core.manager.UserInfoManager.INSTANCE.clear();
        shadowOf(Looper.getMainLooper()).idle();
        s.autoLoadMore();
        await(() -> "请先登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        login(1);
        // After logging in again, load-more must ask for the page that failed, not skip past it,
        // so the list grows past 20 to include the 21st application.
        s.autoLoadMore();
        await(() -> count(a.getWindow().getDecorView(), R.id.recycleview) > 20);
    }

    @Test
    public void rankingHitsAHaoAndOpensTheRules() {
        login(1);
        com.raltetix.qcmedia.ui.activity.HaoRankingActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.HaoRankingActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = a.findViewById(com.raltetix.qcmedia.ui.R.id.recycleview);
        await(() -> rows.getChildCount() == 5);
        // Hitting the fourth ranked hao makes its hot value read 601人气 once the server answers.
        rows.getChildAt(3).findViewById(com.raltetix.qcmedia.ui.R.id.tv_hit).performClick();
        await(() -> "601人气".equals(((TextView) rows.getChildAt(3).findViewById(com.raltetix.qcmedia.ui.R.id.tv_hao_hotvalue)).getText().toString()));

        // The rules link opens WebViewActivity with the title 打榜规则, and the web view loads the
        // hit_rules page from the server.
        a.findViewById(com.raltetix.qcmedia.ui.R.id.tv_hit_rules).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        com.raltetix.qcmedia.ui.activity.WebViewActivity web = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.WebViewActivity.class, next).setup().get();
        assertEquals("打榜规则", ((TextView) web.findViewById(com.raltetix.qcmedia.ui.R.id.tv_title)).getText().toString());
        String url = shadowOf((android.webkit.WebView) web.findViewById(com.raltetix.qcmedia.ui.R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("haoapi/pages/hit_rules"));
    }

    @Test
    public void allHaosByDepartmentAndSearch() {
        com.raltetix.qcmedia.ui.activity.HaoFullActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.HaoFullActivity.class).setup().get();
        // The department list shows 3 entries, and the fragment for the selected department lists
        // 2 haos.
        await(() -> count(a.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.rv_organization) == 3);
        await(() -> a.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container) != null
                && count(a.getSupportFragmentManager().findFragmentById(com.raltetix.qcmedia.ui.R.id.container).getView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 2);
        ((TextView) a.findViewById(com.raltetix.qcmedia.ui.R.id.et_search)).setText("融媒");
        a.findViewById(com.raltetix.qcmedia.ui.R.id.tv_search).performClick();
        await(() -> a.findViewById(com.raltetix.qcmedia.ui.R.id.rv_search).getVisibility() == View.VISIBLE);
        assertEquals(1, count(a.getWindow().getDecorView(), com.raltetix.qcmedia.ui.R.id.rv_search));
    }

    @Test
    public void applicationRecordDetailShowsTheAudit() {
        login(1);
        com.raltetix.qcmedia.ui.activity.AppliesRecordDetailActivity a = Robolectric.buildActivity(com.raltetix.qcmedia.ui.activity.AppliesRecordDetailActivity.class,
                new Intent().putExtra("INTENT_KEY_APPLIES_ID", 1)).setup().get();
        TextView content = a.findViewById(com.raltetix.qcmedia.ui.R.id.tv_content);
        await(() -> content.getText().length() > 0);
        // The detail text joins the audit status and the audit opinion on separate lines, so the
        // check includes the newline between them.
        assertTrue(content.getText().toString(), content.getText().toString().contains("审核状态：未通过\n审核意见：材料不全"));
    }

    // ---------- job 6: collected media articles ----------
    @Test
    public void collectedArticlesShowInTheCollectTab() {
        login(1);
        Result<Object> r = new Result<>();
        // The article is collected through the service first, so the collect fragment finds it on
        // its first load.
        QCMedia.getService(com.raltetix.qcmedia.sdk.service.ArticleService.class).collect(103, 21, 2, r);
        assertNull(r.await().code);
        com.raltetix.qcmedia.ui.fragment.QCArticleCollectFragment f = host(new com.raltetix.qcmedia.ui.fragment.QCArticleCollectFragment(), new Bundle());
        await(() -> count(f.getView(), com.raltetix.qcmedia.ui.R.id.recycleview) == 1);
    }

    @Test
    public void collectTabShowsTheListWhenARefreshFindsItems() {
        login(1);
        com.raltetix.qcmedia.ui.fragment.QCArticleCollectFragment f = host(new com.raltetix.qcmedia.ui.fragment.QCArticleCollectFragment(), new Bundle());
        // With nothing collected, the fragment shows its empty-data view at first.
        await(() -> f.getView().findViewById(R.id.ll_empty_data).getVisibility() == View.VISIBLE);
        Result<Object> r = new Result<>();
        QCMedia.getService(com.raltetix.qcmedia.sdk.service.ArticleService.class).collect(103, 21, 2, r);
        assertNull(r.await().code);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        await(() -> count(f.getView(), R.id.recycleview) == 1);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.recycleview).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.ll_empty_data).getVisibility());
    }

    // ---------- job 7: circle ----------
    @Test
    public void circlePageLoadsAndPickedImagesReachIt() throws Exception {
        Bundle args = new Bundle();
        // The circle fragment loads the page URL given in its arguments.
        args.putString("INTENT_PAGE_URL", server.url() + "haoapi/pages/circle");
        com.raltetix.qcquan.QCQuanFragment f = host(new com.raltetix.qcquan.QCQuanFragment(), args);
        com.tencent.smtt.sdk.WebView web = f.getView().findViewById(com.raltetix.qcquan.R.id.webview);
        assertEquals(server.url() + "haoapi/pages/circle", web.getUrl());
        // Logging in while the page is open pushes the user into the page through a
        // javascript:setLogin call that carries the user JSON.
        login(1);
        org.robolectric.shadows.ShadowWebView inner = shadowOf((android.webkit.WebView) web.getView());
        // The page must not load plain-HTTP content inside HTTPS pages.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((android.webkit.WebView) web.getView()).getSettings().getMixedContentMode());
        assertTrue(inner.getLastLoadedUrl(), inner.getLastLoadedUrl().startsWith("javascript:setLogin( {\"custom\""));
        assertTrue(inner.getLastLoadedUrl(), inner.getLastLoadedUrl().contains("\"nickName\":\"小明\""));
        Object bridge = inner.getJavascriptInterface("JSInterface");
        // The bridge object registered as JSInterface is called through reflection with
        // setAccessible, as the page would call it, whatever the visibility of its class.
        java.lang.reflect.Method getLocation = bridge.getClass().getMethod("getLocation", String.class);
        getLocation.setAccessible(true);
        getLocation.invoke(bridge, "{\"location\":[121,31],\"rangs\":\"1000\"}");
        // The location answer is posted back to the page as a javascript:setLocation call after
        // the looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(inner.getLastLoadedUrl(), inner.getLastLoadedUrl().startsWith("javascript:setLocation("));
        // a link to another site opens outside, without the bridge; one on the page's own site loads here
        android.webkit.WebView view = (android.webkit.WebView) web.getView();
        assertTrue(inner.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/x"));
        // The external link loads nothing new in the page, so the last loaded URL is still the
        // setLocation script; it opens in another activity whose data is the clicked URL.
        assertTrue(inner.getLastLoadedUrl().startsWith("javascript:setLocation("));
        assertEquals(android.net.Uri.parse("https://example.org/x"), shadowOf(f.getActivity()).getNextStartedActivity().getData());
        inner.getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "haoapi/pages/circle?tab=2");
        // A link on the page's own server is loaded in the same web view.
        assertEquals(server.url() + "haoapi/pages/circle?tab=2", inner.getLastLoadedUrl());
        shadowOf(app).checkActivities(true);
        java.lang.reflect.Method goAdverLocation = bridge.getClass().getMethod("goAdverLocation", String.class);
        goAdverLocation.setAccessible(true);
        // With checkActivities on, a scheme that no app handles would throw if the bridge did not
        // catch it; the setting is then turned back off.
        goAdverLocation.invoke(bridge, "nope://x");    // no app for it: no crash
        shadowOf(app).checkActivities(false);

        // Multi mode with at most 9 images under request code 123 opens ImagePickerActivity.
        com.raltetix.qcquan.media.imagepicker.ImagePickerLauncher.selectImage(f.getActivity(), 123,
                com.raltetix.qcquan.media.imagepicker.option.DefaultImagePickerOption.getInstance().setMultiMode(true).setSelectMax(9));
        Intent toPicker = shadowOf(f.getActivity()).getNextStartedActivity();
        ActivityController<com.raltetix.qcquan.media.imagepicker.ImagePickerActivity> pc =
                Robolectric.buildActivity(com.raltetix.qcquan.media.imagepicker.ImagePickerActivity.class, toPicker).setup();
        // The picker starts the system GET_CONTENT chooser for a result, and the test answers it
        // with a file URI.
        org.robolectric.shadows.ShadowActivity.IntentForResult docs = shadowOf(pc.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, docs.intent.getAction());
        java.io.File src = new java.io.File(app.getCacheDir(), "pick.jpg");
        java.nio.file.Files.write(src.toPath(), new byte[]{9, 8, 7});
        shadowOf(pc.get()).receiveResult(docs.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(src)));
        assertTrue(pc.get().isFinishing());
        // The picked image comes back in extra_result_items as GLImage entries, and the path of
        // the first one holds the same bytes as the source file.
        java.util.ArrayList<?> items = (java.util.ArrayList<?>) shadowOf(pc.get()).getResultIntent().getSerializableExtra("extra_result_items");
        String path = ((com.raltetix.qcquan.media.model.GLImage) items.get(0)).getPath();
        assertArrayEquals(new byte[]{9, 8, 7}, java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()));
    }

    @Test
    public void multiPickKeepsAllItemsAfterThePickerIsRecreated() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        com.raltetix.qcquan.media.imagepicker.ImagePickerLauncher.selectImage(host, 123,
                com.raltetix.qcquan.media.imagepicker.option.DefaultImagePickerOption.getInstance().setMultiMode(true).setSelectMax(9));
        ActivityController<com.raltetix.qcquan.media.imagepicker.ImagePickerActivity> pc = Robolectric.buildActivity(
                com.raltetix.qcquan.media.imagepicker.ImagePickerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // The request code of the chooser started by the first picker instance is kept, so the
        // result can be delivered after the activity is recreated.
        int code = shadowOf(pc.get()).getNextStartedActivityForResult().requestCode;
        java.io.File a = new java.io.File(app.getCacheDir(), "a.jpg"), b = new java.io.File(app.getCacheDir(), "b.jpg");
        java.nio.file.Files.write(a.toPath(), new byte[]{1});
        java.nio.file.Files.write(b.toPath(), new byte[]{2});
        // The two URIs go in ClipData, the form used for a multi-select answer, with no single
        // data URI.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(a));
        clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(b)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Recreating the picker before the result arrives checks that the request it made survives
        // the new instance.
        pc.recreate();
        shadowOf(pc.get()).callOnActivityResult(code, android.app.Activity.RESULT_OK, picked);
        // Both clip items reach the result, so no item is lost when the picker is recreated.
        assertEquals(2, ((java.util.ArrayList<?>) shadowOf(pc.get()).getResultIntent().getSerializableExtra("extra_result_items")).size());
    }
}
