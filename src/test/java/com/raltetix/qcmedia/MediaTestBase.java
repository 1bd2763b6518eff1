/*
 * Shared Robolectric base for the qcmedia tests. Each test gets a new StubServer and the running
 * application. login() puts a server-issued token and user into UserInfoManager, and tearDown
 * resets process-wide singletons so tests do not leak into one another. Result collects one SDK
 * callback and await() polls for it while idling the main looper. Host and host() attach a
 * fragment to a real activity, and count reads a RecyclerView's item count.
 */
package com.raltetix.qcmedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltetix.core.bean.TokenBean;
import com.raltetix.core.bean.UserInfoBean;
import com.raltetix.core.manager.UserInfoManager;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** The app (App runs QCMedia.init) against the stand-in server, for the qcmedia tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class MediaTestBase {
    /**
     * Replaced for every test. A test that shuts it down must start a new one before tearDown.
     */
    StubServer server;
    Application app;

    /** Logs in as the app's login screen does (token and user saved, login broadcast sent). */
    String login(int userId) {
        // Builds the token and user JSON from server state and parses them with Gson into the
        // app's beans, as if they came back from a request.
        JsonObject user = server.state().userById(userId);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        UserInfoManager.INSTANCE.setToken(gson.fromJson(server.state().issueToken(user), TokenBean.class));
        UserInfoManager.INSTANCE.setUserInfo(gson.fromJson(server.state().userInfo(user), UserInfoBean.class));
        // Lets work posted by the two setters run on the main looper before the token is read
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        return UserInfoManager.INSTANCE.getToken().getAccessToken();
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        // The login is cleared and the looper drained before the server stops, so logout work runs
        // while the server is still up.
        UserInfoManager.INSTANCE.clear();
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
        // ARouter only tears down in debug mode, hence openDebug first. Its private debuggable
        // flag is then cleared by reflection, so the next test does not start in debug mode.
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        java.lang.reflect.Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
        debuggable.setAccessible(true);
        debuggable.set(null, false);
        // Drops the LocalBroadcastManager singleton, so receivers registered during this test get
        // none of the next test's broadcasts.
        java.lang.reflect.Field lbm = LocalBroadcastManager.class.getDeclaredField("mInstance");
        lbm.setAccessible(true);
        lbm.set(null, null);
        // Empties FileProvider's static cache of path strategies, which is filled from the
        // directories seen on first use.
        java.lang.reflect.Field fpc = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fpc.setAccessible(true);
        ((java.util.Map<?, ?>) fpc.get(null)).clear();
    }

    /** Idles the main looper until cond holds (Rx answers arrive there from the io thread). */
    static void await(BooleanSupplier cond) {
        // Gives up after 8 s. Each round idles the main looper, then sleeps 20 ms so the io thread
        // can post its answer.
        long end = System.currentTimeMillis() + 8000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after cond holds runs anything posted alongside the awaited answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Either callback sets done. On success code and error stay null; on failure data stays null.
     */
    static class Result<T> implements CallBack<T> {
        T data;
        Integer code;
        String error;
        boolean done;

        public void onSuccess(T d) {
            data = d;
            done = true;
        }

        public void onFailure(int c, String e) {
            code = c;
            error = e;
            done = true;
        }

        Result<T> await() {
            MediaTestBase.await(() -> done);
            return this;
        }
    }

    /** Host for the fragments the app embeds (tab / collections). */
    public static class Host extends AppCompatActivity {
    }

    <F extends Fragment> F host(F fragment, Bundle args) {
        // Arguments are set before the fragment is attached. commitNow makes its views exist by
        // the time it is returned.
        fragment.setArguments(args);
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static int count(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Gives 0 while no adapter is set. An id with no RecyclerView under root throws a
        // NullPointerException.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
